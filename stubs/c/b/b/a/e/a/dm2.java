package c.b.b.a.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads ad loader builder. Only the unified native ad receiver is
 * kept: options and the ad listener change nothing for the placeholder ad.
 */
public class dm2 {
    private o5 receiver;

    public void g6(o5 receiver) throws RemoteException {
        this.receiver = receiver;
    }

    public void a4(t2 options) throws RemoteException {
    }

    public void N0(ok2 listener) throws RemoteException {
    }

    /** Builds the loader delegate. */
    public cm2 X4() throws RemoteException {
        return new cm2(receiver);
    }
}
