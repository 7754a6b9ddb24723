package c.b.b.a.e.a;

import c.b.b.a.a.c_2;

/**
 * Stand-in for the Google Mobile Ads wrapper of an ad listener.
 */
public class ok2 {

    public ok2(c_2 listener) {
    }
}
