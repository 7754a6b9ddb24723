package c.b.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads task that makes an ad loader builder.
 */
public class ml2 {

    public ml2(hl2 client, Context context, String adUnitId, za adapterFactory) {
    }

    public dm2 b(Context context, boolean remote) {
        return new dm2();
    }
}
