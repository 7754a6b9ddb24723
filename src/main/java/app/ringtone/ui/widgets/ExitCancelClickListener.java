package app.ringtone.ui.widgets;

import android.content.Intent;
import android.view.View;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_StartActivity;

/**
 * No on the exit screen: goes back to the start screen and closes this one.
 */
public class ExitCancelClickListener implements View.OnClickListener {
    public final RM_ExitActivity activity;

    public ExitCancelClickListener(RM_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RM_StartActivity.class));
        activity.finish();
    }
}
