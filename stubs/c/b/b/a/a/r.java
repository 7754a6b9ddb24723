package c.b.b.a.a;

/**
 * Stand-in for Google Mobile Ads' video controller. b_4 stays null: the placeholder ads have no
 * video, so no callback is ever made.
 */
public class r {
    /** Lock for reading b_4. */
    public final Object a = new Object();
    /** Video delegate; null when the ad has no video. */
    public Object b_4;

    public void a(a_2 callbacks) {
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {

        public void a() {
        }
    }
}
