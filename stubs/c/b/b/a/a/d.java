package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.e.a.cm2;

/**
 * Stand-in for Google Mobile Ads' AdLoader: holds the context and the loader delegate b_4.
 */
public class d {
    public final Context a;
    public final cm2 b_4;

    public d(Context context, cm2 delegate) {
        this.a = context;
        this.b_4 = delegate;
    }
}
