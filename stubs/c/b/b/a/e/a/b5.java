package c.b.b.a.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads text assets of a unified native ad.
 */
public class b5 {
    private final String headline;
    private final String body;
    private final String callToAction;

    public b5(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String c() throws RemoteException {
        return headline;
    }

    public String e() throws RemoteException {
        return body;
    }

    public String f() throws RemoteException {
        return callToAction;
    }
}
