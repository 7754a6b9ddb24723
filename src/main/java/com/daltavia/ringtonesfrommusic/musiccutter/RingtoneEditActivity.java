package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.widgets.FileSaveDialog;
import app.ui.widgets.audio.AudioFile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * The cutter. Started with ACTION_EDIT and, as data, a file path, a media content URI or "record"
 * (records from the microphone first). The user sets start and end in seconds; Save asks name and
 * type with FileSaveDialog, writes that part as a new tone and returns its media store row as the
 * result's data.
 */
public class RingtoneEditActivity extends Activity {
    public static final int RECORD_RATE = 44100;
    /** Folders under external storage by save type: 0 music, 1 alarm, 2 notification, 3 ringtone. */
    public static final String[] TYPE_FOLDERS = { "/Music", "/Alarms", "/Notifications", "/Ringtones" };

    public TextView titleView;
    public TextView lengthView;
    public EditText startInput;
    public EditText endInput;
    public Button saveButton;
    public Button stopButton;
    public AudioFile audioFile;
    public String title;
    public double startSeconds;
    public double endSeconds;
    public File recordFile;
    public AudioRecord audioRecord;
    public Thread recordThread;
    public volatile boolean recording;

    /**
     * Gets FileSaveDialog's answer: the name in obj (an Editable) and the type in arg1.
     */
    public Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            saveTone(msg.obj.toString(), msg.arg1);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rm_edit);
        titleView = findViewById(R.id.edit_title);
        lengthView = findViewById(R.id.edit_length);
        startInput = findViewById(R.id.edit_start);
        endInput = findViewById(R.id.edit_end);
        saveButton = findViewById(R.id.edit_save);
        stopButton = findViewById(R.id.edit_stop);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
                openFile(recordFile.getPath());
            }
        });

        Uri uri = getIntent().getData();
        if (uri.toString().equals("record")) {
            startRecording();
        } else {
            openFile(getPath(uri));
        }
    }

    /**
     * A content URI's file, from the media store's DATA column; any other data is the path itself.
     */
    public String getPath(Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return uri.toString();
        }
        String path = null;
        Cursor c = getContentResolver().query(uri, new String[] { MediaStore.Audio.Media.DATA }, null, null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                path = c.getString(0);
            }
            c.close();
        }
        return path;
    }

    /**
     * Reads the file and shows its title and length, with start 0 and end the length. An
     * unsupported or unreadable file shows an error and finishes without a result.
     */
    public void openFile(String path) {
        try {
            audioFile = AudioFile.open(path);
        } catch (Exception e) {
            Log.e("Ringtone", "Couldn't open " + path, e);
            Toast.makeText(this, R.string.edit_open_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String name = audioFile.file.getName();
        title = name.substring(0, name.lastIndexOf('.'));
        // Rounded down to milliseconds, so that the default end is within the length.
        String length = String.format(Locale.US, "%.3f", Math.floor(audioFile.getSeconds() * 1000) / 1000);
        titleView.setText(title);
        lengthView.setText(getString(R.string.edit_length, length));
        startInput.setText("0");
        endInput.setText(length);
        saveButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
    }

    /**
     * Checks start and end, then asks name and type; a bad range only shows a toast.
     */
    public void onSave() {
        try {
            startSeconds = Double.parseDouble(startInput.getText().toString());
            endSeconds = Double.parseDouble(endInput.getText().toString());
        } catch (NumberFormatException e) {
            startSeconds = 0;
            endSeconds = 0;
        }
        if (!(startSeconds >= 0 && startSeconds < endSeconds && endSeconds <= audioFile.getSeconds())) {
            Toast.makeText(this, R.string.edit_range_error, Toast.LENGTH_SHORT).show();
            return;
        }
        new FileSaveDialog(this, getResources(), title, Message.obtain(saveHandler)).show();
    }

    /**
     * Writes the cut to the type's folder as the name plus the source's extension, adds its media
     * store row with the one flag of the type, and returns the row to the caller.
     */
    public void saveTone(String name, int type) {
        File dir = new File(Environment.getExternalStorageDirectory() + TYPE_FOLDERS[type]);
        dir.mkdirs();
        File out = new File(dir, name + "." + audioFile.extension);
        try {
            audioFile.writeCut(out.getPath(), startSeconds, endSeconds);
        } catch (IOException e) {
            Log.e("Ringtone", "Couldn't write " + out, e);
            Toast.makeText(this, R.string.edit_save_error, Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, out.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, audioFile.extension.equals("mp3") ? "audio/mpeg" : "audio/wav");
        values.put(MediaStore.MediaColumns.SIZE, out.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.artist_name));
        values.put(MediaStore.Audio.Media.IS_MUSIC, type == 0);
        values.put(MediaStore.Audio.Media.IS_ALARM, type == 1);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == 2);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type == 3);
        Uri uri = getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(out.getAbsolutePath()), values);
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    /**
     * Records 16-bit mono PCM from the microphone into a WAV file in the cache folder, on a
     * background thread, until stopRecording.
     */
    public void startRecording() {
        recordFile = new File(getCacheDir(), "Recording.wav");
        int bufferSize = AudioRecord.getMinBufferSize(RECORD_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RECORD_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (Exception e) {
            Log.e("Ringtone", "Couldn't record", e);
            Toast.makeText(this, R.string.edit_record_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        recording = true;
        titleView.setText(R.string.edit_recording);
        saveButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
        final byte[] buffer = new byte[bufferSize];
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RandomAccessFile out = new RandomAccessFile(recordFile, "rw");
                    out.setLength(0);
                    // The header goes in once the size is known.
                    out.write(new byte[44]);
                    long size = 0;
                    while (recording) {
                        int n = audioRecord.read(buffer, 0, buffer.length);
                        if (n > 0) {
                            out.write(buffer, 0, n);
                            size += n;
                        }
                    }
                    out.seek(0);
                    out.write(AudioFile.wavHeader(RECORD_RATE, 1, size));
                    out.close();
                } catch (IOException e) {
                    Log.e("Ringtone", "Couldn't write " + recordFile, e);
                }
            }
        });
        recordThread.start();
    }

    /**
     * Ends the recording thread and releases the microphone.
     */
    public void stopRecording() {
        recording = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
        }
        audioRecord.stop();
        audioRecord.release();
    }

    @Override
    public void onDestroy() {
        if (recording) {
            stopRecording();
        }
        super.onDestroy();
    }
}
