/*
 * Builds a dialog where the user picks a file name and one of four sound types, then hands both
 * back through a Message supplied by the caller. The name field starts as the prefix, a space and
 * the selected type label. Changing the type rewrites the name only while the user has not edited
 * it. Save fills the message, sends it to its target and dismisses; Cancel only dismisses, so
 * nothing is sent.
 */
package app.ui.widgets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.daltavia.ringtonesfrommusic.musiccutter.R;

import java.util.ArrayList;

public class FileSaveDialog extends Dialog {
    public Message message;
    public EditText filenameInput;
    public Spinner typeSpinner;
    /**
     * Index of the type label the current default name was built from; updateFilename compares
     * against it to tell an untouched name from one the user edited.
     */
    public int lastTypeIndex;
    public String prefix;
    public ArrayList<String> typeNames;

    public android.view.View.OnClickListener saveListener =
            new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    // obj receives the field's live text object rather than a String copy, and
                    // arg1 the spinner position, which follows typeNames order (0 music through 3
                    // ringtone).
                    message.obj = filenameInput.getText();
                    message.arg1 = typeSpinner.getSelectedItemPosition();
                    message.sendToTarget();
                    dismiss();
                }
            };
    public android.view.View.OnClickListener cancelListener =
            new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            };

    @SuppressLint("ResourceType")
    public FileSaveDialog(Context context, Resources res, String prefix, Message completedMessage) {
        super(context);

        setContentView(R.layout.rm_file_save);
        setTitle(res.getString(R.string.file_save_title));

        // The insertion order fixes the positions that Save sends as arg1.
        typeNames = new ArrayList<>();
        typeNames.add(res.getString(R.string.type_music));
        typeNames.add(res.getString(R.string.type_alarm));
        typeNames.add(res.getString(R.string.type_notification));
        typeNames.add(res.getString(R.string.type_ringtone));

        filenameInput = findViewById(R.id.filename);
        this.prefix = prefix;

        ArrayAdapter<String> typeAdapter =
                new ArrayAdapter<String>(
                        context, android.R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner = findViewById(R.id.ringtone_type);
        typeSpinner.setAdapter(typeAdapter);
        // Position 3 is the ringtone label, and lastTypeIndex must match it before the first
        // comparison in updateFilename.
        typeSpinner.setSelection(3);
        lastTypeIndex = 3;
        updateFilename(false);

        typeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(
                            AdapterView<?> parent, View view, int position, long id) {
                        updateFilename(true);
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        findViewById(R.id.save).setOnClickListener(saveListener);
        findViewById(R.id.cancel).setOnClickListener(cancelListener);


        message = completedMessage;
    }

    public void updateFilename(boolean onlyIfUnchanged) {
        if (onlyIfUnchanged) {
            // With prefix "Song" and lastTypeIndex 3, a field still holding "Song " plus the
            // ringtone label passes and is rewritten for the new type; if the user typed "Mine",
            // the method returns and both the text and lastTypeIndex stay as they are.
            if (!(prefix + " " + typeNames.get(lastTypeIndex)).contentEquals(filenameInput.getText())) {
                return;
            }
        }
        int type = typeSpinner.getSelectedItemPosition();
        filenameInput.setText(prefix + " " + typeNames.get(type));
        lastTypeIndex = typeSpinner.getSelectedItemPosition();
    }
}
