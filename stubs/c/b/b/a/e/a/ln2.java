package c.b.b.a.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads interstitial state the delegate queries.
 */
public class ln2 {
    public boolean loaded;

    public boolean t0() throws RemoteException {
        return loaded;
    }
}
