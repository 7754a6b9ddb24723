package app.ui.widgets;

import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.daltavia.ringtonesfrommusic.musiccutter.RM_SelectRingtone;

import java.io.File;

/**
 * OK of the picker's delete dialog: deletes the selected row's file and its media store row, then
 * re-queries the list so the row disappears.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final RM_SelectRingtone activity;

    public DeleteConfirmListener(RM_SelectRingtone activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter's cursor still sits on the row the context menu was opened for, so the
        // path and the URI are both read before anything is deleted.
        Cursor c = activity.cursorAdapter.getCursor();
        String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
        Uri uri = activity.getCurrentUri();

        new File(path).delete();
        activity.getContentResolver().delete(uri, null, null);

        // A requery, not a new cursor: the activity manages this one and re-queries it on
        // restart, which fails once it is closed.
        c.requery();
    }
}
