package c.b.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads converter of a request into what the loader takes.
 */
public class vk2 {

    public static uk2 a(Context context, co2 request) {
        return new uk2();
    }
}
