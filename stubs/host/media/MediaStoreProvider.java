// Stand-in for the phone's media provider (MediaStore, authority "media") under Robolectric.
package host.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the phone's media provider under Robolectric. Robolectric's own FakeMediaProvider
 * refuses inserts that carry _data, which the player and the cutter make, as a phone with legacy
 * storage takes them. This one keeps the audio rows of the external and internal volumes
 * (content://media/external/audio/media and content://media/internal/audio/media, and their
 * /<id> rows) in an in-memory SQLite database, one table per volume. Tests and the start example
 * register it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media") and call
 * shutdown() when done, which closes the database.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    private static final int AUDIO = 1;
    private static final int AUDIO_ID = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (String volume : new String[] { "external", "internal" }) {
            MATCHER.addURI(AUTHORITY, volume + "/audio/media", AUDIO);
            MATCHER.addURI(AUTHORITY, volume + "/audio/media/#", AUDIO_ID);
        }
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Quoted literals in the projection, such as the picker's "\"content://...\"", come
        // back as that string on every row.
        String table = table(uri);
        if (MATCHER.match(uri) == AUDIO_ID) {
            selection = DatabaseUtils.concatenateWhere(selection, MediaStore.Audio.Media._ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(
                    selectionArgs, new String[] { uri.getLastPathSegment() });
        }
        return helper.getReadableDatabase().query(table, projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        values = new ContentValues(values);
        // title_key is the title's sort key, as the phone makes it, so sorting by it orders by
        // title.
        String title = values.getAsString(MediaStore.Audio.Media.TITLE);
        if (!values.containsKey(MediaStore.Audio.Media.TITLE_KEY) && title != null) {
            values.put(MediaStore.Audio.Media.TITLE_KEY, MediaStore.Audio.keyFor(title));
        }
        long id = helper.getWritableDatabase().insert(table, null, values);
        if (id == -1) {
            return null;
        }
        return ContentUris.withAppendedId(
                MediaStore.Audio.Media.getContentUri(uri.getPathSegments().get(0)), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = table(uri);
        if (MATCHER.match(uri) == AUDIO_ID) {
            selection = DatabaseUtils.concatenateWhere(selection, MediaStore.Audio.Media._ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(
                    selectionArgs, new String[] { uri.getLastPathSegment() });
        }
        return helper.getWritableDatabase().update(table, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        if (MATCHER.match(uri) == AUDIO_ID) {
            selection = DatabaseUtils.concatenateWhere(selection, MediaStore.Audio.Media._ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(
                    selectionArgs, new String[] { uri.getLastPathSegment() });
        }
        return helper.getWritableDatabase().delete(table, selection, selectionArgs);
    }

    /**
     * A row's own MIME type, or null when the row is missing; the audio table's type for a
     * volume URI.
     */
    @Override
    public String getType(Uri uri) {
        if (MATCHER.match(uri) == AUDIO) {
            return MediaStore.Audio.Media.CONTENT_TYPE;
        }
        return rowValue(uri, MediaStore.Audio.Media.MIME_TYPE);
    }

    /**
     * Opens the row's _data file in the given mode ("r", "w", "rw", "wt" ...).
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = rowValue(uri, MediaStore.Audio.Media.DATA);
        if (path == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Closes the database; a test calls it when it is done with the provider.
     */
    @Override
    public void shutdown() {
        helper.close();
    }

    /**
     * One column of the row a /<id> URI names, or null when there is no such row.
     */
    private String rowValue(Uri uri, String column) {
        if (MATCHER.match(uri) != AUDIO_ID) {
            throw new IllegalArgumentException("Not a media row: " + uri);
        }
        Cursor c = query(uri, new String[] { column }, null, null, null);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * The table of the URI's volume: "audio_external" or "audio_internal".
     */
    private static String table(Uri uri) {
        if (MATCHER.match(uri) == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return "audio_" + uri.getPathSegments().get(0);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // A null name keeps the database in memory.
            super(context, null, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String volume : new String[] { "external", "internal" }) {
                db.execSQL("CREATE TABLE audio_" + volume + " ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "_data TEXT, "
                        + "title TEXT, "
                        + "title_key TEXT, "
                        + "artist TEXT, "
                        + "album TEXT, "
                        + "mime_type TEXT, "
                        + "_size INTEGER, "
                        + "duration INTEGER, "
                        + "is_ringtone INTEGER NOT NULL DEFAULT 0, "
                        + "is_alarm INTEGER NOT NULL DEFAULT 0, "
                        + "is_notification INTEGER NOT NULL DEFAULT 0, "
                        + "is_music INTEGER NOT NULL DEFAULT 0)");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
