/*
 * Drives the cutter screen under Robolectric with input files it builds byte by byte: an MP3 with
 * a tag and an Info frame, and a WAV with an odd-sized extra chunk. Each test starts the activity
 * with an edit intent whose data is a file path, a media store URI or the word record. It then
 * sets the range fields, clicks Save and works the save dialog through the save helper. Saved
 * files are read back from external storage, and the result row is checked against the media store
 * provider that setUp registers and tearDown shuts down, so each test sees only the rows it
 * creates.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.widgets.FileSaveDialog;
import app.ui.widgets.audio.AudioFile;
import host.media.MediaStoreProvider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RingtoneEditTest {
    /**
     * Written big-endian by ByteBuffer.putInt, so the four bytes land in header order; every frame
     * reuses it, so all frames share one size.
     */
    private static final int FRAME = 0xFFFB9064;  // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz: 417 bytes
    /**
     * Provider behind the media authority; the rows the activity inserts and the rows checkRow
     * queries both live here.
     */
    private MediaStoreProvider media;
    /**
     * App cache directory where input files are written; the outputs go to external storage
     * instead.
     */
    private File dir;

    @Before
    public void setUp() {
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        dir = RuntimeEnvironment.getApplication().getCacheDir();
    }

    @After
    public void tearDown() {
        media.shutdown();
    }

    @Test
    public void mp3CutToRangeIsSavedAsTypeAndReturned() throws Exception {
        // A 500-byte ID3v2 tag holding a false frame sync, an Info frame, then 40 silent frames.
        ByteBuffer b = ByteBuffer.allocate(510 + 41 * 417);
        // The last two size bytes are syncsafe, 7 bits each: 3 * 128 + 116 = 500. The FRAME
        // written right after the header, at offset 10, lies inside the tag and so is not a real
        // frame.
        b.put("ID3".getBytes()).put(new byte[] { 4, 0, 0, 0, 0, 3, 116 }).putInt(FRAME);
        // Frame 0, at offset 510, becomes the Info frame; frames 1 to 40 are the audio, 40 * 1152
        // / 44100 = 1.0449 s, shown as 1.044 below.
        for (int i = 0; i <= 40; i++) {
            b.putInt(510 + 417 * i, FRAME);
        }
        // 36 is the 4-byte header plus 32 bytes of side information, where the Info mark sits in a
        // stereo MPEG-1 frame.
        b.position(510 + 36);
        b.put("Info".getBytes());
        File song = write("Song.mp3", b.array());

        RingtoneEditActivity a = start(Uri.parse(song.getPath()));
        assertEquals("Song", a.titleView.getText().toString());
        // The end field starts at the full length, and 1.044 s matches 40 frames, not 41, so the
        // Info frame is not counted as audio.
        assertEquals("1.044", a.endInput.getText().toString());
        // Frames 4 to 19 start within [0.1 s, 0.5 s); the name follows the chosen type, alarm.
        save(a, "0.1", "0.5", 1, null);

        File out = new File(Environment.getExternalStorageDirectory(), "Alarms/Song Alarm.mp3");
        // The output is exactly the 16 audio frames, with no tag or Info frame copied.
        assertEquals(16 * 417, out.length());
        // Reopening the output counts 16 frames of 1152 samples each.
        assertEquals(16 * 1152, AudioFile.open(out.getPath()).numSamples);
        checkRow(a, out, "audio/mpeg", MediaStore.Audio.Media.IS_ALARM);
    }

    @Test
    public void wavCutKeepsSampleFramesAndRewritesHeaderSizes() throws Exception {
        // 8000 samples at 8 kHz: one second.
        File song = write("Song.wav", wav(8000));

        RingtoneEditActivity a = start(Uri.parse(song.getPath()));
        // 0.25 s to 0.75 s is samples 2000 to 6000 at 8 kHz, 4000 samples or 8000 bytes of 16-bit
        // audio.
        save(a, "0.25", "0.75", 0, "Cut");

        File out = new File(Environment.getExternalStorageDirectory(), "Music/Cut.wav");
        byte[] data = Files.readAllBytes(out.toPath());
        ByteBuffer h = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // The output header is again 56 bytes, with the data chunk size at offset 52 as in the
        // input.
        assertEquals(56 + 8000, data.length);
        // The RIFF size counts everything after its own 8 bytes.
        assertEquals(data.length - 8, h.getInt(4));
        assertEquals(8000, h.getInt(52));
        // Input bytes 56 + 4000 to 56 + 12000 hold samples 2000 to 6000, so the cut must be an
        // exact byte copy of that span.
        assertArrayEquals(Arrays.copyOfRange(wav(8000), 56 + 4000, 56 + 12000),
                Arrays.copyOfRange(data, 56, data.length));
        assertEquals(4000, AudioFile.open(out.getPath()).numSamples);
        checkRow(a, out, "audio/wav", MediaStore.Audio.Media.IS_MUSIC);
    }

    @Test
    public void badRangeOnlyShowsToast() throws Exception {
        RingtoneEditActivity a = start(Uri.parse(write("Song.wav", wav(8000)).getPath()));
        // Cases: an empty range, an end past the 1.000 s length, a negative start, and a start
        // that is not a number.
        String[][] ranges = { { "0.5", "0.5" }, { "0", "1.1" }, { "-0.1", "0.5" }, { "", "0.5" } };
        for (String[] range : ranges) {
            a.startInput.setText(range[0]);
            a.endInput.setText(range[1]);
            a.saveButton.performClick();
            assertEquals(a.getString(R.string.edit_range_error), ShadowToast.getTextOfLatestToast());
        }
        // shownToastCount counts every toast in the test, so this proves each click showed exactly
        // one.
        assertEquals(ranges.length, ShadowToast.shownToastCount());
        // No save dialog opened and the screen is not finishing, so the user stays on the range
        // fields.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(a.isFinishing());
    }

    @Test
    public void unsupportedOrUnreadableFileFinishesWithoutResult() throws Exception {
        // An unsupported extension over valid WAV bytes, a path that does not exist, text under a
        // .wav name, and 2000 zero bytes under .mp3, which hold no frame sync.
        String[] paths = {
                write("Song.ogg", wav(8000)).getPath(),
                new File(dir, "Missing.mp3").getPath(),
                write("Text.wav", "not a wave file".getBytes()).getPath(),
                write("Silence.mp3", new byte[2000]).getPath() };
        for (String path : paths) {
            RingtoneEditActivity a = start(Uri.parse(path));
            assertEquals(path, a.getString(R.string.edit_open_error), ShadowToast.getTextOfLatestToast());
            assertTrue(path, a.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
            assertNull(shadowOf(a).getResultIntent());
        }
        // Toasts add up across the loop's activities, so the count shows one per file.
        assertEquals(paths.length, ShadowToast.shownToastCount());
    }

    @Test
    public void contentUriOpensItsFile() throws Exception {
        // Only the DATA column is set; the activity has to resolve the inserted row's URI to that
        // path.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, write("Song.wav", wav(8000)).getPath());
        Uri row = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

        RingtoneEditActivity a = start(row);
        assertEquals("Song", a.titleView.getText().toString());
        // 8000 samples at 8000 Hz, formatted with three decimals.
        assertEquals(a.getString(R.string.edit_length, "1.000"), a.lengthView.getText().toString());
    }

    @Test
    public void recordingBecomesEditableWavAfterStop() throws Exception {
        // The permission is granted before the activity starts recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Released once the source has handed out all its bytes, so clicking Stop afterwards
        // captures the whole 0.1 s.
        final CountDownLatch heard = new CountDownLatch(1);
        // 0.1 s of 16-bit mono at 44.1 kHz, then nothing more.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // 8820 bytes = 4410 16-bit samples = 0.1 s at 44100 Hz.
            int left = 8820;

            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                // Hands out at most the requested size; once left reaches 0, each read returns 0
                // and the repeated countDown calls do nothing on a released latch.
                int n = Math.min(left, size);
                left -= n;
                if (left == 0) {
                    heard.countDown();
                }
                return n;
            }
        });

        // The word record as data starts a recording instead of opening a file.
        RingtoneEditActivity a = start(Uri.parse("record"));
        // While recording only Stop shows; Save appears after Stop.
        assertEquals(View.VISIBLE, a.stopButton.getVisibility());
        assertEquals(View.GONE, a.saveButton.getVisibility());
        assertTrue(heard.await(10, TimeUnit.SECONDS));
        a.stopButton.performClick();

        assertEquals(View.VISIBLE, a.saveButton.getVisibility());
        assertEquals(4410, a.audioFile.numSamples);
        // 4410 / 44100 = 0.100 s.
        assertEquals(a.getString(R.string.edit_length, "0.100"), a.lengthView.getText().toString());
    }

    @Test
    public void saveDialogNameFollowsTypeUntilEdited() {
        // The dialog is tested on its own, hosted by a bare activity.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FileSaveDialog d = new FileSaveDialog(a, a.getResources(), "Song", Message.obtain());
        d.show();
        // Spinner selection callbacks run from the main looper, so each change needs idle before
        // the name is read; the first selection names the file as a ringtone.
        idle();
        assertEquals("Song Ringtone", d.filenameInput.getText().toString());
        d.typeSpinner.setSelection(1);
        idle();
        assertEquals("Song Alarm", d.filenameInput.getText().toString());
        // Once the name is typed by hand, later type changes leave it as typed.
        d.filenameInput.setText("My tone");
        d.typeSpinner.setSelection(2);
        idle();
        assertEquals("My tone", d.filenameInput.getText().toString());
    }

    /** A 16-bit mono 8 kHz WAV of the given samples, with an odd (padded) LIST chunk before its data. */
    private static byte[] wav(int samples) {
        // Header: RIFF 12 bytes, fmt chunk 24, LIST chunk 12 (8 plus 3 bytes padded to 4), data
        // chunk header 8, 56 in all.
        ByteBuffer b = ByteBuffer.allocate(56 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size 48 + 2n is the file length minus 8; byte rate 16000 = 8000 Hz * 2 bytes, and
        // block align is 2.
        b.put("RIFF".getBytes()).putInt(48 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16)
                .put("LIST".getBytes()).putInt(3).put("ab\0\0".getBytes())
                .put("data".getBytes()).putInt(2 * samples);
        // Fills the samples with position * 7 truncated to a byte, a pattern with period 256, so a
        // cut that is off by anything but a multiple of 256 bytes fails the array compare.
        while (b.hasRemaining()) {
            b.put((byte) (b.position() * 7));
        }
        return b.array();
    }

    private File write(String name, byte[] data) throws IOException {
        // Overwrites any earlier file of that name and returns it.
        return Files.write(new File(dir, name).toPath(), data).toFile();
    }

    private static RingtoneEditActivity start(Uri data) {
        // Runs the activity through setup, to resumed and visible, with an ACTION_EDIT intent
        // carrying the data.
        return Robolectric.buildActivity(RingtoneEditActivity.class, new Intent(Intent.ACTION_EDIT, data))
                .setup().get();
    }

    /** Sets the range, clicks Save, picks the type (and a name) in the dialog and saves. */
    private static void save(RingtoneEditActivity a, String start, String end, int type, String name) {
        a.startInput.setText(start);
        a.endInput.setText(end);
        a.saveButton.performClick();
        // The dialog that Save just showed; idle then lets its first selection callback set the
        // default name.
        FileSaveDialog d = (FileSaveDialog) ShadowDialog.getLatestDialog();
        idle();
        // Selecting the type renames the file to match, so a given name is typed afterwards to
        // win.
        d.typeSpinner.setSelection(type);
        idle();
        if (name != null) {
            d.filenameInput.setText(name);
        }
        // The last idle lets the work posted by the dialog's save run before the result is
        // checked.
        d.findViewById(R.id.save).performClick();
        idle();
    }

    /** The result is OK with a media store row of the file, the cutter's artist and only flag set. */
    private static void checkRow(RingtoneEditActivity a, File out, String mime, String flag) {
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // All four type columns; exactly the expected one must be 1 and the rest 0.
        String[] flags = { MediaStore.Audio.Media.IS_MUSIC, MediaStore.Audio.Media.IS_ALARM,
                MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_RINGTONE };
        // The result intent's data is the new media store row's URI.
        Cursor c = a.getContentResolver().query(shadowOf(a).getResultIntent().getData(), null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(out.getAbsolutePath(), c.getString(c.getColumnIndex(MediaStore.Audio.Media.DATA)));
        assertEquals(mime, c.getString(c.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));
        assertEquals(out.length(), c.getLong(c.getColumnIndex(MediaStore.Audio.Media.SIZE)));
        // The artist is the app's own string resource, not a value from the input file.
        assertEquals(a.getString(R.string.artist_name), c.getString(c.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
        for (String f : flags) {
            assertEquals(f, f.equals(flag) ? 1 : 0, c.getInt(c.getColumnIndex(f)));
        }
        c.close();
    }

    private static void idle() {
        // Runs everything queued on the main looper, including posted UI callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
