package app.ringtone.ui.widgets;

import android.view.View;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

/**
 * Exit in the thank-you dialog: closes the dialog and the app.
 */
public class ExitDialogClickListener implements View.OnClickListener {
    public final RM_ExitActivity activity;

    public ExitDialogClickListener(RM_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thankYou.dismiss();
        activity.finishAffinity();
    }
}
