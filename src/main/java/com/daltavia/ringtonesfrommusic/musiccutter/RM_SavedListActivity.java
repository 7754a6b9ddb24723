package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.io.IOException;

/**
 * Lists, by title, the tones the cutter saved: the media store's audio rows whose artist is
 * R.string.artist_name. A tap plays the tone; a tap on the playing one stops it.
 */
public class RM_SavedListActivity extends Activity {
    public ListView listView;
    public Cursor savedTones;
    public MediaPlayer mediaPlayer;
    public String playingPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_list);
        // The cutter saves under external storage, so its rows are in that path's volume.
        Uri volume = MediaStore.Audio.Media.getContentUriForPath(Environment.getExternalStorageDirectory().getPath());
        savedTones = getContentResolver().query(volume,
                new String[] { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE },
                MediaStore.Audio.Media.ARTIST + " = ?", new String[] { getString(R.string.artist_name) },
                MediaStore.Audio.Media.TITLE);
        listView = findViewById(R.id.saved_list);
        // With none saved, the list is replaced by the empty text.
        listView.setEmptyView(findViewById(R.id.saved_empty));
        listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, savedTones,
                new String[] { MediaStore.Audio.Media.TITLE }, new int[] { android.R.id.text1 }, 0));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                savedTones.moveToPosition(position);
                play(savedTones.getString(savedTones.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
            }
        });
    }

    /**
     * Stops what is playing; starts the given tone unless it was the one playing.
     */
    public void play(String path) {
        boolean wasPlaying = mediaPlayer != null && path.equals(playingPath);
        stopPlaying();
        if (wasPlaying) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            playingPath = path;
        } catch (IOException e) {
            Log.e("Ringtone", "Couldn't play " + path, e);
            stopPlaying();
        }
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingPath = null;
    }

    @Override
    public void onDestroy() {
        stopPlaying();
        if (savedTones != null) {
            savedTones.close();
        }
        super.onDestroy();
    }
}
