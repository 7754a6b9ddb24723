/*
 * Covers the path from the home cards through a category list into the music player, along with
 * the player's controls, its set-as buttons, the storage permission denial and TimeFormatter.
 * setUp makes every MediaPlayer report a 2000 ms tone and registers MediaStoreProvider under the
 * media authority, so media store queries and inserts reach it; tearDown shuts it down. library,
 * tapRow and player chain together: one test builds a category list, taps a row and opens the
 * player on the intent that tap started. Time-based checks step the paused main looper by set
 * amounts, so the assertions depend on the 2 s length.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.widgets.SongInfo;
import com.app.common.data.TimeFormatter;
import host.media.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeLibraryPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaStoreProvider media;

    @Before
    public void setUp() {
        // The second MediaInfo argument is the preparation delay; at 0 a prepared tone starts
        // without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // MediaStore URIs use the media authority, so the screens' content resolver calls and the
        // test's own queries go to this in-memory provider.
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void tearDown() {
        media.shutdown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * RM_HomeActivity.clickCount is static and is set before the screen is built, so the card
     * click sees the given count. The returned screen keeps the clicked card's intent, and any
     * permission request, for the caller to read.
     */
    private static RM_HomeActivity clickCard(int clickCount, int card) {
        RM_HomeActivity.clickCount = clickCount;
        RM_HomeActivity home = Robolectric.buildActivity(RM_HomeActivity.class).setup().get();
        // Drops the start of the permission request the home screen makes when it opens.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(card).performClick();
        return home;
    }

    /**
     * Throws if nothing was started, so callers use it only where a start is certain.
     */
    private static String target(RM_HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeCardsOpenTargetsWithInterstitialOnOddClicksUpTo13AndBackOpensStart() {
        // At counts 2 and 15 the target starts at once. At 13 the dialog shows first and nothing
        // starts until the looper runs.
        RM_HomeActivity home = clickCard(2, R.id.card_animal);
        // clearNextStartedActivities drops only started intents, so the permission request made on
        // open can still be read.
        assertTrue(shadowOf(home).getLastRequestedPermission().requestedPermissions.length > 0);
        Intent animal = shadowOf(home).getNextStartedActivity();
        assertEquals(RM_LibraryActivity.class.getName(), animal.getComponent().getClassName());
        assertEquals("animal", animal.getStringExtra("CATEGORY_NAME"));
        assertEquals(RM_MainActivity.class.getName(), target(clickCard(15, R.id.ringtone_maker)));

        home = clickCard(13, R.id.card_sms);
        assertTrue(RM_HomeActivity.dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The stand-in's load, display and dismissal are posted; the target opens after them.
        idle();
        assertFalse(RM_HomeActivity.dialog.isShowing());
        // The sms card opens the library with the category name notification.
        assertEquals("notification", shadowOf(home).getNextStartedActivity().getStringExtra("CATEGORY_NAME"));

        // Back opens the start screen and also finishes home.
        home.onBackPressed();
        assertEquals(RM_StartActivity.class.getName(), target(home));
        assertTrue(home.isFinishing());
    }

    /**
     * Idles after setup so the work the list posts on start has run before any assert reads the
     * adapter.
     */
    private RM_LibraryActivity library(String category) {
        Intent intent = new Intent(app, RM_LibraryActivity.class).putExtra("CATEGORY_NAME", category);
        RM_LibraryActivity library = Robolectric.buildActivity(RM_LibraryActivity.class, intent).setup().get();
        idle();
        return library;
    }

    /** Taps row i of the library's list and returns the player intent it starts. */
    private static Intent tapRow(RM_LibraryActivity library, int i) {
        // getView builds the row, because performItemClick needs a view; i is passed as both the
        // position and the id.
        ListView list = library.findViewById(R.id.ListView);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return shadowOf(library).getNextStartedActivity();
    }

    private RM_MusicPlayer player(Intent intent) {
        RM_MusicPlayer player = Robolectric.buildActivity(RM_MusicPlayer.class, intent).setup().get();
        idle();
        return player;
    }

    private static String tone(RM_MusicPlayer player) {
        return ((TextView) player.findViewById(R.id.tone_name)).getText().toString();
    }

    @Test
    public void categoryListsItsTonesAndTapOpensPlayerOnThatTone() {
        RM_LibraryActivity library = library("standard");
        ListView list = library.findViewById(R.id.ListView);
        // The standard category holds 28 tones, so the wrap-around tests below land on index 27.
        assertEquals(28, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(2, null, list).findViewById(R.id.SongName);
        assertEquals("Android new tone", name.getText().toString());

        // The extras reach the player as a parcel, as on a phone.
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a parcel and reading it back keeps only extras that survive
        // marshalling, the same way a real start does.
        tapRow(library, 2).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without SongInfo's class loader the SONGLIST parcelables could not be read back from the
        // unparcelled extras.
        intent.setExtrasClassLoader(SongInfo.class.getClassLoader());
        assertEquals(RM_MusicPlayer.class.getName(), intent.getComponent().getClassName());
        // pos carries the raw resource id and postions, spelled this way, carries the list index
        // of the tapped row.
        assertEquals(R.raw.android_new, intent.getIntExtra("pos", 0));
        assertEquals("android_new", intent.getStringExtra("filename"));
        assertEquals("Android new tone", intent.getStringExtra("SONGNAME"));
        assertEquals(2, intent.getIntExtra("postions", -1));
        ArrayList<SongInfo> songs = intent.getParcelableArrayListExtra("SONGLIST", SongInfo.class);
        assertEquals(28, songs.size());
        assertEquals("viber_sound", songs.get(27).fileName);
        assertEquals(R.raw.viber_sound, songs.get(27).resourceId);

        RM_MusicPlayer player = player(intent);
        assertEquals("Android new tone", tone(player));
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void unknownOrMissingCategoryShowsNoMusic() {
        // Covers an unknown name and an absent extra. The toast is reset on each pass so each pass
        // reads only its own toast.
        for (String category : new String[] { "jazz", null }) {
            ShadowToast.reset();
            RM_LibraryActivity library = library(category);
            assertEquals("No Music", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((ListView) library.findViewById(R.id.ListView)).getAdapter().getCount());
        }
    }

    @Test
    public void playPauseAndTimeLabels() {
        RM_MusicPlayer player = player(tapRow(library("funny"), 0));
        TextView label = player.findViewById(R.id.pause_text);
        // 320 ms lets the posted label updates run; the total label shows 0:02 for the 2000 ms
        // tone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(320));
        assertEquals("0:02", ((TextView) player.findViewById(R.id.songTotalDurationLabel)).getText().toString());

        player.findViewById(R.id.pause).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        // The label names what the next click will do: Play while paused and Pause while playing.
        assertEquals("Play", label.getText().toString());
        player.findViewById(R.id.pause).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Pause", label.getText().toString());
    }

    @Test
    public void nextAndPreviousWrapAndCompletionAdvances() {
        RM_MusicPlayer player = player(tapRow(library("standard"), 0));
        MediaPlayer first = player.mediaPlayer;
        // Previous from row 0 wraps to the last row. The old player is released, reaching END, and
        // a new one plays the resource URI built from the package and the file name.
        player.findViewById(R.id.icon_previous).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals("Veber theme sound", tone(player));
        assertEquals("android.resource://" + app.getPackageName() + "/raw/viber_sound", player.fileUri);
        assertTrue(player.mediaPlayer.isPlaying());
        // Next from the last row wraps back to row 0.
        player.findViewById(R.id.icon_next).performClick();
        assertEquals("Airtel Flute", tone(player));

        // The 2 s tone runs to its end and the next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("Android 2014", tone(player));
        assertEquals(1, player.songIndex);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void lettingGoOfDraggedSeekBarPlaysSameToneFromThere() {
        RM_MusicPlayer player = player(tapRow(library("standard"), 0));
        SeekBar bar = player.findViewById(R.id.seekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // The listener is driven by hand in the order a real drag produces: start tracking, a user
        // progress change, then stop tracking.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(1500);
        drag.onProgressChanged(bar, 1500, true);
        drag.onStopTrackingTouch(bar);
        idle();
        // Row 0 keeps playing after the drag, now from the dragged 1500 ms, and no other tone is
        // opened.
        assertEquals("Airtel Flute", tone(player));
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(1500, player.mediaPlayer.getCurrentPosition());
    }

    private static int pending() {
        // Counts the messages still waiting in the paused main looper's queue.
        return ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).internalGetSize();
    }

    @Test
    public void playingKeepsOneProgressChainAndLeavingReleasesPlayer() {
        // A 60 s tone cannot finish within the 10 s stepped below, so completion never changes the
        // count.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<RM_MusicPlayer> screen = Robolectric.buildActivity(RM_MusicPlayer.class,
                tapRow(library("animal"), 0)).setup();
        RM_MusicPlayer player = screen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int queued = pending();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // An equal count 5 s later shows the progress updates reschedule a single message rather
        // than adding one on each tick.
        assertEquals(queued, pending());

        MediaPlayer playing = player.mediaPlayer;
        player.onBackPressed();
        // After Back and the lifecycle teardown the player is released, and 2 s later nothing is
        // left in the queue to post another update.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, pending());
    }

    @Test
    public void previousOnEmptyListDoesNotCrash() {
        // An empty SONGLIST checks that Previous keeps index 0 and the pos tone keeps playing.
        Intent intent = new Intent(app, RM_MusicPlayer.class).putExtra("pos", R.raw.drum)
                .putParcelableArrayListExtra("SONGLIST", new ArrayList<SongInfo>());
        RM_MusicPlayer player = player(intent);
        player.findViewById(R.id.icon_previous).performClick();
        assertEquals(0, player.songIndex);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void setAsCopiesRawToneAndMakesItTheDefaultOfEachKind() throws Exception {
        // Mounted storage and a granted write permission let set-as go on to copying the tone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RM_MusicPlayer player = player(tapRow(library("notification"), 3));
        // The copy is named after the raw file name without an extension and goes in Ringtones
        // under external storage.
        File copy = new File(Environment.getExternalStorageDirectory() + "/Ringtones", "drum");
        byte[] raw;
        try (InputStream in = app.getResources().openRawResource(R.raw.drum)) {
            raw = in.readAllBytes();
        }
        // Entries at the same index go together: the button, the RingtoneManager kind it sets and
        // the media store flag column it should turn on.
        int[] buttons = { R.id.set_as_tone, R.id.sms_tone, R.id.alarm_tone };
        int[] kinds = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM };
        String[] flags = { "is_ringtone", "is_notification", "is_alarm" };
        for (int i = 0; i < 3; i++) {
            player.findViewById(buttons[i]).performClick();
            assertArrayEquals(raw, Files.readAllBytes(copy.toPath()));
            Uri row;
            // Exactly one internal-volume row with this path and the flag set to 1 must exist. Its
            // id, added to the URI, has to equal the default for that kind.
            try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                    new String[] { "_id" }, "_data = ? AND " + flags[i] + " = 1", new String[] { copy.getAbsolutePath() }, null)) {
                assertEquals(1, c.getCount());
                c.moveToFirst();
                row = Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, c.getString(0));
            }
            assertEquals(row, RingtoneManager.getActualDefaultRingtoneUri(player, kinds[i]));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // Each click updates the dialog; the message left after the loop belongs to the last
        // button, alarm.
        assertEquals("Alarm Tone set successfully", message.getText().toString());
    }

    @Test
    public void setAsWithToneThatCannotBeOpenedRegistersNothing() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Setting the file name to one with no raw resource makes the copy fail, so no dialog
        // shows and no default ringtone is set.
        Intent intent = tapRow(library("notification"), 3).putExtra("filename", "no_such_tone");
        RM_MusicPlayer player = player(intent);
        player.findViewById(R.id.set_as_tone).performClick();
        assertEquals("Feature is not working", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(player, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void refusedStoragePermissionShowsExplainingDialog() {
        RM_MusicPlayer player = player(tapRow(library("soundeffect"), 0));
        player.findViewById(R.id.set_as_tone).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
        // Without a grant, set-as asks for write storage; the test then answers the request with a
        // denial under code 90.
        player.onRequestPermissionsResult(90, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                new int[] { PackageManager.PERMISSION_DENIED });
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Required Storage permission to set Ringtone",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void timeIsMinutesAndTwoDigitSecondsWithHoursFirstWhenAny() {
        TimeFormatter formatter = new TimeFormatter();
        // Takes milliseconds: 65000 is 1 min 5 s, giving 1:05, and 3725000 is 1 h 2 min 5 s,
        // giving 1:02:05 with hours first.
        assertEquals("1:05", formatter.formatTime(65000));
        assertEquals("1:02:05", formatter.formatTime(3725000));
    }
}
