package b.b.k;

/**
 * Stand-in for the Google Mobile Ads class that holds the SDK's logger.
 */
public class k {
    public static final j i = new j();
}
