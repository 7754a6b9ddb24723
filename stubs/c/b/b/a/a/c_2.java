package c.b.b.a.a;

/**
 * Stand-in for Google Mobile Ads' AdListener: every callback is a no-op to override.
 */
public abstract class c_2 {

    public void t(int errorCode) {
    }

    public void z() {
    }

    public void C() {
    }

    public void x() {
    }

    /** The ad was closed. */
    public void q() {
    }

    public void m() {
    }

    public void F() {
    }

    public void v(m error) {
    }
}
