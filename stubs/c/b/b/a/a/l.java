package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.e.a.go2;
import c.b.b.a.e.a.ln2;

/**
 * Stand-in for Google Mobile Ads' interstitial ad. a loads on the main looper; once loaded, the
 * delegate's e answers true. e shows it: the ad is used up and the listener's q (closed) is posted.
 */
public class l {
    /** Delegate; its e is set when a load has run. */
    public final go2 a = new go2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;

    public l(Context context) {
    }

    /** Sets the ad unit id; the placeholder ad does not use it. */
    public void c(String adUnitId) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                a.e = new ln2();
                a.e.loaded = true;
            }
        });
    }

    public void e() {
        a.e.loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.q();
            }
        });
    }
}
