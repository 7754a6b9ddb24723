package c.b.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads singleton that holds the ad client b.
 */
public class pl2 {
    public static pl2 j = new pl2();
    public hl2 b = new hl2();
}
