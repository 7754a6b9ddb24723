/*
 * Tests the main screen and the saved tones list. Main's create and Back buttons start their
 * screens straight away. Saved tones waits for a loaded interstitial to close, and opens the list
 * at once when none is loaded. The list is built from media store rows that addTone inserts into
 * the registered MediaStoreProvider; it shows only tones saved under the app's artist name, sorted
 * by title, and a tap plays or stops a tone. setUp registers the provider and sets a 2000 ms tone
 * length, and tearDown ends any list screen before shutting the provider down.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import host.media.MediaStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainAndSavedListTest {
    private MediaStoreProvider media;
    private ActivityController<RM_SavedListActivity> savedList;

    @Before
    public void setUp() {
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        // Only the list tests build savedList, so the other tests skip this teardown.
        if (savedList != null) {
            // Closes the list's cursor.
            savedList.pause().stop().destroy();
        }
        media.shutdown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads and removes the oldest started intent, giving null when none is waiting.
     */
    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Adds a row where the cutter saves: the volume of the external storage path. */
    private static void addTone(String title, String artist) {
        // Each row carries just its path, title and artist, with the Ringtones path used by the
        // cutter's ringtone type.
        Uri volume = MediaStore.Audio.Media.getContentUriForPath(Environment.getExternalStorageDirectory().getPath());
        ContentValues v = new ContentValues();
        v.put(MediaStore.Audio.Media.DATA, "/sdcard/Ringtones/" + title + ".mp3");
        v.put(MediaStore.Audio.Media.TITLE, title);
        v.put(MediaStore.Audio.Media.ARTIST, artist);
        RuntimeEnvironment.getApplication().getContentResolver().insert(volume, v);
    }

    @Test
    public void createOpensPickerAndBackOpensHome() {
        RM_MainActivity main = Robolectric.buildActivity(RM_MainActivity.class).setup().get();
        main.findViewById(R.id.create).performClick();
        assertEquals(RM_SelectRingtone.class.getName(), started(main));

        main.onBackPressed();
        assertEquals(RM_HomeActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void savedTonesShowsLoadedInterstitialThenOpensListWhenItCloses() {
        RM_MainActivity main = Robolectric.buildActivity(RM_MainActivity.class).setup().get();
        // Idling first lets the posted interstitial load finish, so the click shows the ad and
        // starts nothing yet.
        idle();
        main.findViewById(R.id.saved_tones).performClick();
        assertNull(started(main));

        // Running the looper shows and closes the ad; only then does the list screen start.
        idle();
        assertEquals(RM_SavedListActivity.class.getName(), started(main));
        // MainAdListener requested the next interstitial.
        assertTrue(RM_MainActivity.interstitialAd.a.e.loaded);
    }

    @Test
    public void savedTonesWithoutLoadedInterstitialOpensListAtOnce() {
        RM_MainActivity main = Robolectric.buildActivity(RM_MainActivity.class).setup().get();
        // As before the posted load has run.
        RM_MainActivity.interstitialAd.a.e = null;
        main.findViewById(R.id.saved_tones).performClick();
        assertEquals(RM_SavedListActivity.class.getName(), started(main));
    }

    @Test
    public void savedListShowsOnlySavedTonesByTitleAndTapPlaysOrStops() {
        // Only rows whose artist equals the app's artist_name string appear, so the third row is
        // left out.
        String artist = RuntimeEnvironment.getApplication().getString(R.string.artist_name);
        addTone("Beta", artist);
        addTone("Alpha", artist);
        addTone("Song", "Some Band");

        savedList = Robolectric.buildActivity(RM_SavedListActivity.class).setup();
        RM_SavedListActivity saved = savedList.get();
        ListView list = saved.findViewById(R.id.saved_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, saved.findViewById(R.id.saved_empty).getVisibility());
        // Beta was inserted before Alpha, yet Alpha is listed first, so the rows are sorted by
        // title rather than by insert order.
        assertEquals("Alpha", title(list, 0));
        assertEquals("Beta", title(list, 1));

        // Tapping a row plays its path and tapping another switches to it. Tapping the row that is
        // playing stops playback and clears mediaPlayer.
        shadowOf(list).performItemClick(1);
        assertTrue(saved.mediaPlayer.isPlaying());
        assertEquals("/sdcard/Ringtones/Beta.mp3", saved.playingPath);
        shadowOf(list).performItemClick(0);
        assertEquals("/sdcard/Ringtones/Alpha.mp3", saved.playingPath);
        shadowOf(list).performItemClick(0);
        assertNull(saved.mediaPlayer);
    }

    private static String title(ListView list, int pos) {
        // Builds the row through the adapter and reads its text1 view.
        View row = list.getAdapter().getView(pos, null, list);
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void savedListWithNoneSavedShowsEmptyText() {
        // The one row has a different artist, so the list is empty: the empty text shows and the
        // list itself is not visible.
        addTone("Song", "Some Band");
        savedList = Robolectric.buildActivity(RM_SavedListActivity.class).setup();
        RM_SavedListActivity saved = savedList.get();
        ListView list = saved.findViewById(R.id.saved_list);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.saved_empty).getVisibility());
        assertFalse(list.getVisibility() == View.VISIBLE);
    }
}
