/*
 * Ad callback tied to an RM_ExitActivity: of its seven overrides, only t, q and m do anything, and
 * each writes one error-level line under the tag "hiks"; the rest are empty.
 */
package app.ui.widgets;

import android.util.Log;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

public class ExitAdListener extends c.b.b.a.a.c_2 {
    public final RM_ExitActivity activity;

    public ExitAdListener(RM_ExitActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void t(int code) {
        // The code is logged exactly as received, with no mapping to text.
        Log.e("hiks","Failed to load native ad: "+ code);
    }

    @Override
    public void z() {

    }

    @Override
    public void C() {

    }

    @Override
    public void x() {

    }

    @Override
    public void q() {

        Log.e("hiks","native ad closed : ");
    }

    @Override
    public void m() {
        Log.e("hiks","native ad click : ");
    }

    @Override
    public void F() {

    }
}
