/*
 * Plays a list of bundled raw-resource tones passed in by intent, and lets the user make the
 * current tone the system ringtone, notification tone or alarm. The screen offers play/pause, next
 * and previous with wrap-around, a seek bar, and elapsed and total time labels. onCreate reads the
 * intent extras, binds the views and click handlers, then starts the first tone through playSong,
 * which every track change and every completion reuses. Progress is driven by two runnables on one
 * shared Handler: progressUpdater every 320 ms, and notification once a second through
 * updateProgress. The save buttons pass checkStoragePermission first; when it must ask,
 * onRequestPermissionsResult resumes the same save through request code 90, 91 or 92.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.ui.widgets.PlayerNativeAdListener;
import app.ui.widgets.SongInfo;
import com.app.common.data.TimeFormatter;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the state shared by the click handlers, the runnables and saveAsRingtone: mediaPlayer,
 * handler, songIndex and the fileName and fileUri pair that names the current tone.
 */
public class RM_MusicPlayer extends Activity {
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity playerContext;
    public Button setAsToneButton;
    public Button smsToneButton;
    public Button alarmToneButton;
    /**
     * Set to 1, 2 or 4 just before a ringtone, notification or alarm save, both from the buttons
     * and from the permission callback.
     */
    public int toneType;
    public MediaPlayer mediaPlayer;
    public String songName;
    /**
     * Raw resource id of the tone to play first, read from the "pos" extra and passed straight to
     * playSong.
     */
    public int songPosition;
    /**
     * Index into songList of the tone now shown; next, previous and completion move it by one and
     * wrap at both ends.
     */
    public int songIndex;
    /**
     * Set by the field initializer to the activity itself; the permission-denied dialogs are built
     * with it.
     */
    public Context context = this;
    public Dialog popupDialog;
    /**
     * Chosen by saveAsRingtone from its type and shown in the success popup.
     */
    public String statusMessage;
    public String fileName;
    public String fileUri;
    public String resourceUriPrefix;
    public TextView toneNameView;
    public TextView currentDurationLabel;
    public TextView totalDurationLabel;
    public TextView pauseText;

    public Handler handler;
    public SeekBar seekBar;
    public ImageView pauseIcon;
    public ImageView nextIcon;
    public ImageView previousIcon;
    public TimeFormatter timeFormatter;
    /**
     * Each SongInfo supplies resourceId for playback, fileName for the saved copy and its URI, and
     * title for the label.
     */
    public ArrayList<SongInfo> songList;

    public LinearLayout adLinearLayout;
    public NativeAdLayout nativeAdLayout;
    public RelativeLayout adContainer;
    public NativeAd nativeAd;

    /**
     * Sets up the window, the optional native ad, the intent state, the views and the listeners,
     * and starts playback last, after every view playSong touches has been found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_music_player);
        playerContext = this;

        // The ad is only requested with a network; any exception while building it is logged so
        // the player still starts.
        if (isNetworkAvailable()) {
            try {
                if (isNetworkAvailable()) {
                    adContainer = findViewById(R.id.adplayer);
                    // The listener receives this activity; adContainer is looked up here, but
                    // nothing in this method adds the ad to it.
                    nativeAd = new NativeAd(RM_MusicPlayer.this, "YOUR_PLACEMENT_ID");
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new PlayerNativeAdListener(RM_MusicPlayer.this)).build());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        timeFormatter = new TimeFormatter();
        // getIntExtra falls back to 0 when an extra is missing, so without "postions" the list
        // index starts at the first entry.
        songPosition = getIntent().getIntExtra("pos", 0);
        songIndex = getIntent().getIntExtra("postions", 0);
        songName = getIntent().getStringExtra("SONGNAME");
        fileName = getIntent().getStringExtra("filename");
        resourceUriPrefix = "android.resource://" + getPackageName() + "/raw/";
        // fileUri points at this app's raw resource named fileName. Every track change updates fileName
        // and fileUri together so that saveAsRingtone copies the tone being shown.
        fileUri = resourceUriPrefix + fileName;

        songList = getIntent().getParcelableArrayListExtra("SONGLIST");


        pauseIcon = findViewById(R.id.pause);
        seekBar = findViewById(R.id.seekBar);
        setAsToneButton = findViewById(R.id.set_as_tone);
        smsToneButton = findViewById(R.id.sms_tone);
        alarmToneButton = findViewById(R.id.alarm_tone);
        pauseText = findViewById(R.id.pause_text);
        nextIcon = findViewById(R.id.icon_next);
        previousIcon = findViewById(R.id.icon_previous);
        currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        totalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        toneNameView = findViewById(R.id.tone_name);
        // The label starts from the SONGNAME extra; later track changes set it from
        // SongInfo.title, and saveAsRingtone reads it back as the MediaStore title.
        toneNameView.setText(songName);


        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                // looks for a connected network; the result is not used
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        break;
                    }
                }
            }
        }

        // Resuming calls updateProgress to restart the one-second chain, which ends on its own
        // while paused; the 320 ms updater keeps running either way.
        pauseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pauseIcon.setBackgroundResource(R.drawable.icon_play);
                    pauseText.setText("Play");
                } else {
                    mediaPlayer.start();
                    pauseIcon.setBackgroundResource(R.drawable.icon_pause);
                    pauseText.setText("Pause");
                    updateProgress();

                }
            }
        });

        nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With three songs and songIndex 2 the else branch runs and playback wraps to
                // index 0. playSong runs before songIndex moves, and the index is updated last.
                if (songIndex < songList.size() - 1) {
                    int nextPos = songList.get(songIndex + 1).resourceId;
                    mediaPlayer.reset();
                    playSong(nextPos);
                    fileName = songList.get(songIndex + 1).fileName;
                    toneNameView.setText(songList.get(songIndex + 1).title);
                    fileUri = resourceUriPrefix + fileName;
                    songIndex = songIndex + 1;
                } else {
                    // play first song
                    int nextPos = songList.get(0).resourceId;
                    mediaPlayer.reset();
                    playSong(nextPos);
                    fileName = songList.get(0).fileName;
                    toneNameView.setText(songList.get(0).title);
                    fileUri = resourceUriPrefix + fileName;
                    songIndex = 0;
                }
            }
        });


        previousIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back one tone; at index 0 it wraps to the last entry. With an empty list,
                // get(-1) throws before reset, the catch logs it and nothing changes.
                if (songIndex > 0) {
                    int pos = songList.get(songIndex - 1).resourceId;
                    mediaPlayer.reset();
                    playSong(pos);
                    toneNameView.setText(songList.get(songIndex - 1).title);
                    fileName = songList.get(songIndex - 1).fileName;
                    fileUri = resourceUriPrefix + fileName;
                    songIndex = songIndex - 1;
                } else {

                    try {
                        // wrap around to the last song
                        int lastIndex = songList.size() - 1;
                        int pos = songList.get(lastIndex).resourceId;
                        mediaPlayer.reset();
                        playSong(pos);
                        toneNameView.setText(songList.get(lastIndex).title);
                        fileName = songList.get(lastIndex).fileName;
                        fileUri = resourceUriPrefix + fileName;
                        songIndex = lastIndex;

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });


        // Each save button checks permission under its own request code. When permission is
        // already granted the save runs at once; otherwise the same save is repeated from
        // onRequestPermissionsResult after the user answers.
        setAsToneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkStoragePermission(90)) {
                    toneType = 1;
                    saveAsRingtone(0, RingtoneManager.TYPE_RINGTONE);
                }
            }
        });

        smsToneButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (checkStoragePermission(91)) {
                    toneType = 2;
                    saveAsRingtone(1, RingtoneManager.TYPE_NOTIFICATION);
                }
            }
        });

        alarmToneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkStoragePermission(92)) {
                    toneType = 4;
                    saveAsRingtone(2, RingtoneManager.TYPE_ALARM);
                }
            }
        });


        playSong(songPosition);
    }

    /**
     * Releases the previous player, then starts playback of raw resource pos, wires the seek bar
     * and schedules progress updates.
     */
    @SuppressLint("WrongConstant")
    public final void playSong(int pos) {
        // The log shows the starting resource id next to the one being played now.
        Log.d("POSITION", "selected" + songPosition + "\n next" + pos);
        // Looks up the same seek bar view again; the field already holds it from onCreate.
        seekBar = findViewById(R.id.seekBar);
        currentDurationLabel.setVisibility(View.VISIBLE);
        totalDurationLabel.setVisibility(View.VISIBLE);
        // A new Handler is created on every call. Runnables posted for the previous tone are
        // dropped with the previous handler.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        handler = new Handler();
        // The old player is released before a new one is created, so only one player holds audio
        // resources at a time.
        if (mediaPlayer != null) mediaPlayer.release();
        // MediaPlayer.create returns null when the resource cannot be prepared; then nothing
        // starts, no completion listener is set, and the runnables skip their work through their
        // null checks.
        mediaPlayer = MediaPlayer.create(this, pos);
        if (mediaPlayer != null) {
            // Using the duration in milliseconds as the max makes progress a position in
            // milliseconds: on a 30000 ms tone, progress 15000 is the midpoint.
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();

        }
        // This schedules the 320 ms updater. The updateProgress call below starts the one-second
        // chain while playback runs.
        handler.postDelayed(progressUpdater, 320);
        pauseIcon.setBackgroundResource(R.drawable.icon_pause);
        pauseIcon.setVisibility(View.VISIBLE);


        seekBar.setVisibility(View.VISIBLE);
        updateProgress();

        // The listener is attached again here because every call creates a new player.
        if (mediaPlayer != null)
            mediaPlayer.setOnCompletionListener(completionListener);
        // Each call replaces the bar's listener, so its callbacks always refer to the current
        // handler and player through the fields.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser separates drags from the setProgress calls made by the runnables, so
                // those programmatic updates never seek.
                if (fromUser) {
                    if (mediaPlayer != null)
                        mediaPlayer.seekTo(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the 320 ms updater from moving the thumb while the user drags it.
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The updater is removed before being posted again, so releasing the thumb never
                // leaves two 320 ms chains running.
                handler.removeCallbacks(progressUpdater);
                int progress = seekBar.getProgress();
                int totalDuration = mediaPlayer.getDuration();
                // The bar's progress is the position in milliseconds.
                if (mediaPlayer != null)
                    mediaPlayer.seekTo(progress);
                handler.postDelayed(progressUpdater, 320);
            }

        });

    }

    /**
     * Advances to the next tone when one finishes and wraps from the last back to the first, so
     * the list loops without end.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (songIndex < songList.size() - 1) {
                int nextId = songList.get(songIndex + 1).resourceId;
                mediaPlayer.reset();
                playSong(nextId);
                fileName = songList.get(songIndex + 1).fileName;
                toneNameView.setText(songList.get(songIndex + 1).title);
                fileUri = resourceUriPrefix + fileName;
                songIndex = songIndex + 1;
            } else {
                // play first song
                int nextId = songList.get(0).resourceId;
                mediaPlayer.reset();
                playSong(nextId);
                fileName = songList.get(0).fileName;
                toneNameView.setText(songList.get(0).title);
                fileUri = resourceUriPrefix + fileName;
                songIndex = 0;
            }
        }
    };
    /**
     * Reposts itself every 320 ms for as long as mediaPlayer is non-null, also while paused; it
     * stops when playSong or onDestroy clears the handler's queue.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                // Both values are milliseconds, which formatTime receives as longs.
                long totalDuration = mediaPlayer.getDuration();
                long currentDuration = mediaPlayer.getCurrentPosition();

                // Displaying Total Duration time
                totalDurationLabel.setText("" + timeFormatter.formatTime(totalDuration));
                // Displaying time completed playing
                currentDurationLabel.setText("" + timeFormatter.formatTime(currentDuration));
                // The bar's progress is the position in milliseconds, as its max is the duration.
                seekBar.setProgress((int) currentDuration);

                // Each run calls updateProgress, which drops the pending one-second run and posts
                // it again 1000 ms from now.
                updateProgress();
                handler.postDelayed(this, 320);
            }
        }
    };


    /**
     * Forwards to refreshProgress, which calls updateProgress and so posts this runnable again
     * while playing.
     */
    public Runnable notification = new Runnable() {
        public void run() {
            refreshProgress(RM_MusicPlayer.this);
        }
    };

    /**
     * Can be called from the click handlers, playSong and both runnables, because it always drops
     * any pending run before posting.
     */
    public final void updateProgress() {
        if (mediaPlayer != null) {
            // This writes the position in milliseconds, matching the setMax(duration) in playSong.
            seekBar.setProgress((int) mediaPlayer.getCurrentPosition());
            if (mediaPlayer.isPlaying()) {
                // Repeats once per second, but only while the player is playing. A paused player
                // ends this chain. The pending run is replaced, so there is only ever one chain.
                handler.removeCallbacks(notification);
                handler.postDelayed(notification, 1000);
            }
        }
    }

    /**
     * Static helper that forwards to the given player's updateProgress.
     */
    public static void refreshProgress(RM_MusicPlayer player) {
        player.updateProgress();
    }

    /**
     * getActiveNetworkInfo returns null without an active network, and the resulting exception,
     * like any other, is turned into false; true means connected or connecting.
     */
    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        try {
            return ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * The argument is only the request code, echoed back to onRequestPermissionsResult. A false
     * result means a prompt was shown, so the caller must not save yet.
     */
    @SuppressLint("WrongConstant")
    public boolean checkStoragePermission(final int i) {
        // Before API 23 permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.v("TAG", "Permission is Granted");
            return true;
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is Granted");
                return true;
            } else {
                Log.v("TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, i);
                return false;
            }
        }

    }

    /**
     * type 0, 1 or 2 selects the MediaStore flags and the message; mediatypes is the
     * RingtoneManager type whose default is replaced. Copy, insert and popup run in that order,
     * and each failure stops the method with a toast.
     */
    @SuppressLint("WrongConstant")
    public final void saveAsRingtone(int type, int mediatypes) {
        Log.d("File_name", "" + fileUri);
        try {
            // Switches the ringer to normal mode; any failure here is only logged and the save
            // goes on.
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The copy goes to the Ringtones folder on external storage under the bare fileName with
        // no extension added, and a file of the same name is overwritten.
        File get_file = new File(Environment.getExternalStorageDirectory() + "/Ringtones", fileName);
        if (!get_file.getParentFile().exists())
            get_file.getParentFile().mkdirs();
        // A failed createNewFile is only logged; the FileOutputStream below either creates the
        // file or fails into the copy's catch.
        if (!get_file.exists()) {
            try {

                get_file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // fileUri always pairs with fileName, so the resource opened here is the tone whose name
        // the copy takes.
        Uri original_uri = Uri.parse(fileUri);
        ContentResolver resolver = getContentResolver();
        AssetFileDescriptor asset = null;
        try {
            // When the tone cannot be opened or copied, nothing is registered and no success
            // popup is shown.
            asset = resolver.openAssetFileDescriptor(original_uri, "r");
        } catch (FileNotFoundException ex) {
            Toast.makeText(RM_MusicPlayer.this, "Feature is not working", Toast.LENGTH_LONG).show();
            return;
        }

        // try-with-resources closes both streams even when the copy fails.
        try (FileInputStream input = asset.createInputStream();
             FileOutputStream output = new FileOutputStream(get_file)) {

            byte[] buffer = new byte[1024];
            int size;

            // read returns -1 at end of stream; a 2500-byte tone is written as 1024, 1024 and 452
            // bytes.
            while ((size = input.read(buffer)) != -1) {
                output.write(buffer, 0, size);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(RM_MusicPlayer.this, "Feature is not working", Toast.LENGTH_LONG).show();
            return;
        }
        // The three branches differ only in the message and in which of IS_RINGTONE,
        // IS_NOTIFICATION or IS_ALARM is true; any other type leaves values empty and
        // statusMessage unchanged.
        ContentValues values = new ContentValues();
        if (type == 0) {
            statusMessage = "Ringtone set successfully";
            // DATA holds the copied file's absolute path, and TITLE takes the label text, so it
            // names the tone shown on screen.
            values.put(MediaStore.MediaColumns.DATA, get_file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, toneNameView.getText().toString());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, get_file.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        } else if (type == 1) {
            statusMessage = "Notification Tone set successfully";
            values.put(MediaStore.MediaColumns.DATA, get_file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, toneNameView.getText().toString());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, get_file.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        } else if (type == 2) {
            statusMessage = "Alarm Tone set successfully";
            values.put(MediaStore.MediaColumns.DATA, get_file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, toneNameView.getText().toString());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, get_file.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        }

        try {
            // The insert must come after the values are filled in and the file is copied, because
            // SIZE is read from the file's length. mediatypes picks which system default the new
            // MediaStore row becomes. The popup follows only when this succeeded.
            RingtoneManager.setActualDefaultRingtoneUri(getBaseContext(), mediatypes, resolver.insert(MediaStore.Audio.Media.getContentUriForPath(get_file.getAbsolutePath()), values));
            {
                // Both the close text and the button only dismiss the popup; they take no other
                // action.
                popupDialog = new Dialog(RM_MusicPlayer.this);
                popupDialog.setContentView(R.layout.ppopup);
                TextView txtclose = popupDialog.findViewById(R.id.txtclose);
                txtclose.setText("X");
                TextView tv_msg = popupDialog.findViewById(R.id.message);
                tv_msg.setText(statusMessage);
                Button btnfollow = popupDialog.findViewById(R.id.btnfollow);
                btnfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupDialog.dismiss();
                    }
                });

                txtclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popupDialog.dismiss();
                    }
                });

                // requireNonNull throws if the dialog has no window, which lands in the catch
                // below and shows the failure toast.
                Objects.requireNonNull(popupDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupDialog.show();
            }
        } catch (final Throwable t) {
            t.printStackTrace();
            Toast.makeText(RM_MusicPlayer.this, "Feature is not working", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops playback before the activity finishes; onDestroy then releases the player.
     */
    @Override
    public void onBackPressed() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Ends the progress updates and frees the player once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Request codes 90, 91 and 92 resume the ringtone, notification and alarm saves with the same
     * arguments as their buttons; any other code does nothing.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 90: {
                // An empty grantResults, as when the request is interrupted, is handled as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    toneType = 1;
                    saveAsRingtone(0, RingtoneManager.TYPE_RINGTONE);
                } else {
                    // A dialog is only built while the activity is not finishing.
                    if (!(((Activity) context).isFinishing())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Not cancelable, so the user has to pick one of the two buttons.
                        builder.setMessage("Required Storage permission to set Ringtone").setCancelable(false);
                        // "okay" asks again with the same code, so a later grant comes back to
                        // this case and saves the tone.
                        builder.setPositiveButton("okay", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                checkStoragePermission(90);
                            }
                        });


                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
                return;
            }

            case 91: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    toneType = 2;
                    saveAsRingtone(1, RingtoneManager.TYPE_NOTIFICATION);
                } else {
                    if (!(((Activity) context).isFinishing())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Required Storage permission to set SMS").setCancelable(false);
                        builder.setPositiveButton("okay", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                checkStoragePermission(91);
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                }
                return;
            }

            case 92: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    toneType = 4;
                    saveAsRingtone(2, RingtoneManager.TYPE_ALARM);
                } else {
                    if (!(((Activity) context).isFinishing())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Required Storage permission to set Alarm").setCancelable(false);
                        builder.setPositiveButton("okay", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                checkStoragePermission(92);
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                }
                return;
            }

        }
    }


}
