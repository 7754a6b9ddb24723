/*
 * Checks the song list screen against a media store provider holding four rows on two volumes,
 * registered fresh for each test. Tests start the picker, read rows through its cursor adapter,
 * and drive row clicks, context menu items and option menu items. They then check the editor
 * intent each one starts for result, the dialogs it shows, or what it writes to the store, the
 * file system and the default sound settings. Picker and provider are fields so tearDown can close
 * the picker's managed cursors and shut the provider after each test.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import host.media.MediaStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongPickerTest {
    private static final Uri EXT = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    private static final Uri INT = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    private MediaStoreProvider media;
    /**
     * Set by start; tearDown reads its managed cursors, so every test has to call start.
     */
    private RM_SelectRingtone picker;
    /**
     * External storage root; row paths and expected editor data are built from it.
     */
    private String dir;

    @Before
    public void setUp() {
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Storage is mounted for the list to load; the not-mounted test overrides this before
        // start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir = Environment.getExternalStorageDirectory().getPath();
        // Rows: external 1 Bravo, 2 Charlie (unsupported), 3 Alpha; internal 1 Delta.
        add(EXT, dir + "/b.mp3", "Bravo", MediaStore.Audio.Media.IS_MUSIC);
        add(EXT, dir + "/c.ogg", "Charlie", MediaStore.Audio.Media.IS_MUSIC);
        add(EXT, dir + "/a.wav", "Alpha", MediaStore.Audio.Media.IS_RINGTONE);
        // The internal volume numbers its rows on its own, so Delta is row 1 there.
        add(INT, "/system/media/d.mp3", "Delta", MediaStore.Audio.Media.IS_NOTIFICATION);
    }

    @After
    public void tearDown() {
        // Robolectric keeps the picker's managed cursors open.
        for (Cursor c : shadowOf(picker).getManagedCursors()) {
            c.close();
        }
        media.shutdown();
    }

    private void add(Uri volume, String path, String title, String type) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Audio.Media.DATA, path);
        v.put(MediaStore.Audio.Media.TITLE, title);
        v.put(MediaStore.Audio.Media.ARTIST, "Band");
        // type names one IS_ flag column; the other flags are left unset.
        v.put(type, 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(volume, v);
    }

    private void start() {
        picker = Robolectric.buildActivity(RM_SelectRingtone.class).setup().get();
        // Lets work the picker posted during setup run before the test reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the row's title, icon and row colour. */
    private void assertRow(int pos, String title, int icon, int colour) {
        // A fresh row view built for pos, with no view to recycle.
        View row = picker.cursorAdapter.getView(pos, null, picker.getListView());
        assertEquals(title, ((TextView) row.findViewById(R.id.row_title)).getText().toString());
        // Passing 0 skips the icon check.
        if (icon != 0) {
            ImageView img = row.findViewById(R.id.row_icon);
            assertEquals(icon, shadowOf(img.getDrawable()).getCreatedFromResId());
        }
        // colour is a resource id, resolved through the picker and compared with the row's
        // background colour.
        assertEquals(picker.getColor(colour), ((ColorDrawable) row.getBackground()).getColor());
    }

    /** The editor intent started for result: its data, checked against the request code. */
    private String editorData(int requestCode) {
        // Takes the next intent started for result, so each call sees the following one.
        ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(RingtoneEditActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_EDIT, next.intent.getAction());
        assertEquals(requestCode, next.requestCode);
        return next.intent.getDataString();
    }

    /** The context menu item as the system hands it over for the row at pos. */
    private void contextItem(int pos, int id) {
        // CursorAdapter.getItemId moves the adapter's cursor to pos, so a handler that reads the
        // current cursor row acts on that row.
        picker.cursorAdapter.getItemId(pos);
        picker.onContextItemSelected(new RoboMenuItem(id));
    }

    @Test
    public void listsSupportedFilesOfBothVolumesWithTypeAndMarksUnsupported() {
        start();
        // Both volumes in title order; Charlie is left out because its .ogg file is unsupported.
        assertEquals(3, picker.getListAdapter().getCount());
        assertRow(0, "Alpha", R.drawable.type_ringtone, R.drawable.type_bkgnd_ringtone);
        assertRow(1, "Bravo", R.drawable.type_music, R.drawable.type_bkgnd_music);
        assertRow(2, "Delta", R.drawable.type_notification, R.drawable.type_bkgnd_notification);

        // With showAll, a fresh query with an empty filter brings back Charlie, which sorts into
        // place at 2 with the unsupported background and no icon checked.
        picker.showAll = true;
        picker.cursorAdapter.changeCursor(picker.queryAudio(""));
        assertEquals(4, picker.getListAdapter().getCount());
        assertRow(2, "Charlie", 0, R.drawable.type_bkgnd_unsupported);
    }

    @Test
    public void rowEditAndContactItemsOpenCutter() {
        start();
        // Clicking Bravo's row opens the cutter on its file path under request code 1.
        shadowOf(picker.getListView()).performItemClick(1);
        assertEquals(dir + "/b.mp3", editorData(1));
        // Item 4 on Delta passes its internal path, also under code 1; item 7 on Alpha passes the
        // row's content URI under code 2.
        contextItem(2, 4);
        assertEquals("/system/media/d.mp3", editorData(1));
        contextItem(0, 7);
        assertEquals(ContentUris.withAppendedId(EXT, 3).toString(), editorData(2));
    }

    @Test
    public void recordAndSystemPickOpenCutterAndBackOpensHome() {
        start();
        // The record action passes the word record instead of a file.
        shadowOf(picker).clickMenuItem(R.id.action_record);
        assertEquals("record", editorData(1));

        shadowOf(picker).clickMenuItem(R.id.action_search_filter);
        Intent pick = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds back a picked external row, id 1 being Bravo, which the picker then opens in the
        // cutter by path.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(EXT, 1)));
        assertEquals(dir + "/b.mp3", editorData(1));

        // Back goes to the home screen and closes the picker.
        picker.onBackPressed();
        assertEquals(RM_HomeActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void deleteCancelKeepsAndConfirmRemovesFileAndRow() throws Exception {
        // The file must exist so the test can see it removed.
        new File(dir).mkdirs();
        assertTrue(new File(dir + "/b.mp3").createNewFile());
        start();
        contextItem(1, 5);
        // Cancel leaves both file and row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(dir + "/b.mp3").exists());
        assertEquals(3, picker.getListAdapter().getCount());

        contextItem(1, 5);
        // Confirm removes both the file and its list row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir + "/b.mp3").exists());
        assertEquals(2, picker.getListAdapter().getCount());
    }

    @Test
    public void defaultItemsSetDefaultRingtoneAndNotification() {
        start();
        // Item 6 on Alpha, a ringtone row, sets the default ringtone; on Delta, a notification
        // row, it sets the default notification to the internal row.
        contextItem(0, 6);
        assertEquals(ContentUris.withAppendedId(EXT, 3),
                RingtoneManager.getActualDefaultRingtoneUri(picker, RingtoneManager.TYPE_RINGTONE));
        contextItem(2, 6);
        assertEquals(ContentUris.withAppendedId(INT, 1),
                RingtoneManager.getActualDefaultRingtoneUri(picker, RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void storageNotMountedShowsErrorDialogAndCloses() {
        // Set after setUp mounted it, before the picker starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        start();
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(picker.getString(R.string.no_sdcard), shadowOf(error).getMessage().toString());
        // The dialog's positive button closes the picker.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void withoutMediaAccessPickerOpensWithEmptyList() {
        // Replaces the provider behind the media authority with one that denies every query.
        ShadowContentResolver.registerProviderInternal(MediaStoreProvider.AUTHORITY, new MediaStoreProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                throw new SecurityException("Permission Denial: reading media requires READ_MEDIA_AUDIO");
            }
        });
        start();
        // The denied query leaves the picker open with no rows.
        assertFalse(picker.isFinishing());
        assertEquals(0, picker.getListView().getCount());
    }
}
