/*
 * A click builds a mailto SENDTO intent whose subject comes from the app's name, starts it, and
 * shows a toast if no app accepts it.
 */
package app.ringtone.ui.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.daltavia.ringtonesfrommusic.musiccutter.R;
import com.daltavia.ringtonesfrommusic.musiccutter.RM_ExitActivity;

/**
 * Feedback in the thank-you dialog: opens a mail to the developer, with the app's name in its
 * subject.
 */
public class SendFeedbackClickListener implements View.OnClickListener {
    public final RM_ExitActivity activity;

    public SendFeedbackClickListener(RM_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // SENDTO with a mailto URI offers only email apps, and the recipient comes from the URI
        // itself.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@privacy.example"));
        // If app_name were Cutter, the subject would read "Cutter feedback".
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Catching the exception keeps the activity running when no mail app is installed.
            Toast.makeText(activity, "No mail app found", Toast.LENGTH_LONG).show();
        }
    }
}
