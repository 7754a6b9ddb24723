/*
 * A click sends an ACTION_VIEW intent for a fixed web page and falls back to a long toast when the
 * intent cannot be delivered.
 */
package app.ringtone.ui.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

/**
 * Opens the privacy policy page, the same one the start screen opens.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final RM_ExitActivity activity;

    public PrivacyPolicyClickListener(RM_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy.html")));
        } catch (ActivityNotFoundException p) {
            // ActivityNotFoundException means no installed app handles the intent. The toast
            // replaces a crash, and the screen stays open.
            Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
