package c.b.b.a.e.a;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads native ad image.
 */
public class c3 {
    public final Drawable b_4;

    public c3(Drawable drawable) {
        this.b_4 = drawable;
    }
}
