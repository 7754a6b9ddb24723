package c.b.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads interstitial delegate. e is null until a load has run.
 */
public class go2 {
    public ln2 e;
}
