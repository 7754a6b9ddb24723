package c.b.b.a.e.a;

import c.b.b.a.a.u.d;

/**
 * Stand-in for the Google Mobile Ads wrapper of native ad options.
 */
public class t2 {

    public t2(d options) {
    }
}
