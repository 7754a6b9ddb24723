package app.ringtone.ui.widgets;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

/**
 * Back in the thank-you dialog dismisses it and closes the app.
 */
public class ThankYouKeyListener implements DialogInterface.OnKeyListener {
    public final RM_ExitActivity activity;

    public ThankYouKeyListener(RM_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Acts once, on the key's release.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            activity.finishAffinity();
        }
        return true;
    }
}
