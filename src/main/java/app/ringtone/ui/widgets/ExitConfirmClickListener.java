/*
 * Handles the exit screen's Yes button by showing the dialog held in the activity's thankYou
 * field, which must already be built.
 */
package app.ringtone.ui.widgets;

import android.view.View;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

/**
 * Yes on the exit screen: shows the thank-you dialog.
 */
public class ExitConfirmClickListener implements View.OnClickListener {
    public final RM_ExitActivity activity;

    public ExitConfirmClickListener(RM_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Showing the dialog leaves this activity open.
        activity.thankYou.show();
    }
}
