package app.ui.widgets;

import android.content.DialogInterface;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_SelectRingtone;

/**
 * Cancel of the picker's delete dialog: closes the dialog and keeps the file and its row.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final RM_SelectRingtone activity;

    public DeleteCancelListener(RM_SelectRingtone activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
