package c.b.b.a.a;

/**
 * Stand-in for Google Mobile Ads' video options, made from its builder a_2. The placeholder ads
 * have no video.
 */
public class s {

    public s(a_2 builder, Object extra) {
    }

    /** Video options builder. */
    public static class a_2 {
    }
}
