package c.b.b.a.a.u;

import c.b.b.a.a.r;

/**
 * Stand-in for Google Mobile Ads' unified native ad. The optional assets answer null when missing.
 */
public abstract class k {

    /** Advertiser name. */
    public abstract String a();

    /** Price. */
    public abstract String b();

    /** Star rating. */
    public abstract Double c();

    /** Store name. */
    public abstract String d();

    /** Video controller. */
    public abstract r e();

    /** Receives each loaded unified native ad. */
    public interface a_2 {
        void l(k ad);
    }
}
