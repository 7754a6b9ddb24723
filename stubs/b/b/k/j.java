package b.b.k;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads logger: each call writes one line to the Android log.
 */
public class j {
    private static final String TAG = "Ads";

    public void B3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public void x3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public void H3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
