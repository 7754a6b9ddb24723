package c.b.b.a.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads ad loader delegate. s1 always fills: on the main looper it
 * hands a placeholder unified native ad to the receiver.
 */
public class cm2 {
    private final o5 receiver;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public cm2(o5 receiver) {
        this.receiver = receiver;
    }

    public void s1(uk2 request) throws RemoteException {
        handler.post(new Runnable() {
            @Override
            public void run() {
                d5 ad = new d5(new b5("Sample headline", "Ad body text", "Install"));
                ad.b_4.add(new c3(new ColorDrawable(Color.LTGRAY)));
                ad.c_4 = new c3(new ColorDrawable(Color.GRAY));
                receiver.a.l(ad);
            }
        });
    }
}
