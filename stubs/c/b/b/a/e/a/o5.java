package c.b.b.a.e.a;

import c.b.b.a.a.u.k;

/**
 * Stand-in for the Google Mobile Ads wrapper of a unified native ad receiver.
 */
public class o5 {
    public final k.a_2 a;

    public o5(k.a_2 receiver) {
        this.a = receiver;
    }
}
