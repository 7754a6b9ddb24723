package c.b.b.a.a;

/**
 * Stand-in for Google Mobile Ads' ad request, made from its builder a_2.
 */
public class e {

    public e(a_2 builder) {
    }

    /** Request builder; the placeholder ads need no settings. */
    public static class a_2 {
    }
}
