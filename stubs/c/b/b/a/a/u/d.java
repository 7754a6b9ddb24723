package c.b.b.a.a.u;

import c.b.b.a.a.s;

/**
 * Stand-in for Google Mobile Ads' native ad options, made by its builder a_2.
 */
public class d {

    public d(a_2 builder) {
    }

    /** Native ad options builder. */
    public static class a_2 {
        /** Video options. */
        public s e;

        public d a() {
            return new d(this);
        }
    }
}
