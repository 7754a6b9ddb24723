/*
 * Lists audio from both the external and internal media stores in one list, and lets the user open
 * a track in the ringtone editor, delete it, make it the default ringtone or notification, or open
 * it through the contact action. onCreate first checks the external storage state and stops with
 * an error dialog unless storage is fully mounted. It then requests a native ad when a network is
 * connected and builds a SimpleCursorAdapter over queryAudio(""). Every row action reads the row
 * that the adapter's cursor currently points to, not a row id passed in. When the editor returns
 * success under request code 1, this activity hands that result to its own caller and finishes.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MergeCursor;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import app.ui.widgets.audio.AudioFile;
import app.ui.widgets.DeleteCancelListener;
import app.ui.widgets.DeleteConfirmListener;
import app.ui.widgets.RingtoneNativeAdListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

public class RM_SelectRingtone extends ListActivity {
    /**
     * The last entry is a quoted string literal, so every external row carries its store's base
     * URI as a constant column. getCurrentUri looks that column up by the same quoted text to
     * rebuild the item's content URI after the two cursors are merged.
     */
    public static final String[] EXTERNAL_PROJECTION = new String[]
            { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.IS_RINGTONE,
                    MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION,
                    MediaStore.Audio.Media.IS_MUSIC, "\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\"", // Uri
    };
    /**
     * Same columns in the same order as EXTERNAL_PROJECTION, so the merged cursor's column indexes
     * line up across both parts. Only the trailing URI literal differs, and that difference tells
     * the two parts apart.
     */
    public static final String[] INTERNAL_PROJECTION = new String[]
            { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.IS_RINGTONE,
                    MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION,
                    MediaStore.Audio.Media.IS_MUSIC, "\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\"", // Uri
    };

    /**
     * When true, queryAudio matches every path instead of filtering by extension; onCreate sets it
     * to false.
     */
    public boolean showAll;

    public SimpleCursorAdapter cursorAdapter;
    /**
     * Request code for the system audio picker. onActivityResult separates it from the editor's
     * code 1 and the contact action's code 2.
     */
    public int pickRequestCode = 9;
    /**
     * File path of the track most recently chosen through the picker, written in onActivityResult.
     */
    public String lastPath = "";

    /**
     * The context RingtoneNativeAdListener inflates the ad unit with; set in onCreate.
     */
    public static Context ringtoneContext;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public RelativeLayout adContainer;
    public LinearLayout layout;

    /**
     * Builds a selection with ? placeholders and appends each argument to whereValList in the same
     * order as its placeholder. With two extensions e1 and e2 the loop yields "((_DATA LIKE ?) OR
     * (_DATA LIKE ?)", and the wrap produces "(((_DATA LIKE ?) OR (_DATA LIKE ?))) AND (_DATA NOT
     * LIKE ?)" with arguments "%.e1", "%.e2", "%espeak-data/scratch%".
     */
    public Cursor queryAudio(String filterString) {
        String where = null;
        String whereVal[];
        ArrayList<String> whereValList = new ArrayList<String>();

        if (showAll) {
            where = "(_DATA LIKE ?)";
            whereValList.add("%");
        }
        else {
            ArrayList<String> extensionList = AudioFile.audioExtensions;
            String[] extensions = extensionList.toArray(new String[extensionList.size()]);
            where = "(";
            for (String extension : extensions) {
                whereValList.add("%." + extension);

                // On the first pass the clause holds only "(", so the length test is false and no
                // leading " OR " is written.
                if (where.length() > 1)
                    where += " OR ";
                where += "(_DATA LIKE ?)";
            }
            where = "(" + where + ")) AND (_DATA NOT LIKE ?)";

            // Skip speech synthesizer scratch files
            whereValList.add("%espeak-data/scratch%");
        }

        // filterString must not be null. With "ab", title, artist and album are each matched
        // against "%ab%", so three copies are appended after the earlier arguments to fill the
        // three new placeholders in order.
        if (filterString.length() > 0)
        {
            String filterLike = "%" + filterString + "%";
            where = "(" + where + " AND (" + "(TITLE LIKE ?)" + " OR " + "(ARTIST LIKE ?)" + " OR " + "(ALBUM LIKE ?)" + "))";
            whereValList.add(filterLike);
            whereValList.add(filterLike);
            whereValList.add(filterLike);
        }
        whereVal = whereValList.toArray(new String[whereValList.size()]);

        // Query for external track
        managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, EXTERNAL_PROJECTION,
                where, whereVal, MediaStore.Audio.Media.TITLE_KEY);

        // Query for internal track
        managedQuery(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, INTERNAL_PROJECTION,
                where, whereVal, MediaStore.Audio.Media.TITLE_KEY);

        // External rows come first and internal rows after them. Each part is sorted by TITLE_KEY
        // on its own, so titles are not ordered across the two parts.
        Cursor audio = new MergeCursor(new Cursor[]{
                managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, EXTERNAL_PROJECTION,
                        where, whereVal, MediaStore.Audio.Media.TITLE_KEY),
                managedQuery(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, INTERNAL_PROJECTION,
                        where, whereVal, MediaStore.Audio.Media.TITLE_KEY)});
        // Ties the merged cursor to this activity's lifecycle, so the activity deactivates and
        // closes it.
        startManagingCursor(audio);
        return audio;
    }

    /**
     * Handles three request codes. pickRequestCode turns a picked track into an editor launch, 1
     * is the editor's own result, and any other code, including 2 from openContactPicker, matches
     * neither branch and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("PATH", "main");
        if(requestCode == pickRequestCode ){
            Log.d("PATH", "entered");
            if(resultCode == RESULT_OK ){
                try {
                    Context context = getApplicationContext();

                    // Any failure from here on, such as null data or an empty cursor, ends in the
                    // catch below, which tells the user the pick cannot be opened.
                    Uri uri = data.getData();

                    // Images.Media.DATA is the same shared _data column as the audio DATA column,
                    // so it yields the picked track's file path.
                    String[] projection = {MediaStore.Images.Media.DATA};

                    CursorLoader loader = new CursorLoader(context, uri, projection, null, null, null);
                    // Calling loadInBackground directly runs the query on the calling thread, here
                    // the main thread.
                    Cursor cursor = loader.loadInBackground();

                    int column_index =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();

                    lastPath = cursor.getString(column_index);
                    cursor.close();

                    Log.d("PATH", lastPath);
                    // The editor receives the picked file path as its data. Request code 1 routes
                    // its result to the branch below.
                    Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(lastPath));
                    intent.putExtra("was_get_content_intent", false);
                    intent.setClassName("com.daltavia.ringtonesfrommusic.musiccutter","com.daltavia.ringtonesfrommusic.musiccutter.RingtoneEditActivity");
                    startActivityForResult(intent, 1);
                }catch (Exception e ){
                    e.printStackTrace();
                    Toast.makeText(this, R.string.edit_open_error, Toast.LENGTH_SHORT).show();
                }
            }
        }

        else if (requestCode == 1 && resultCode == RESULT_OK) {

            // Passes the editor's result data to whoever started this screen, then closes the
            // list.
            setResult(RESULT_OK, data);
            finish();
        }
    }


    /**
     * The item ids 4 to 7 match the ids that onCreateContextMenu adds.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId())
        {
            case 4:
                openEditor();
                return true;

            case 5:
                Cursor c = cursorAdapter.getCursor();
                c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
                String artist = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                CharSequence message;
                CharSequence deleteMessage;
                // The confirmation text depends only on whether the artist equals the app's own
                // artist_name string.
                if(artist.equals(getResources().getText(R.string.artist_name))){
                    message= getResources().getText(R.string.confirm_delete);
                }else {
                    message =  getResources().getText(R.string.confirm_delete_non);
                }
                // The dialog title follows the first set flag in the order ringtone, alarm,
                // notification, music. For example, a track flagged as both alarm and notification
                // gets the alarm title.
                if (c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)) != 0) {
                        deleteMessage = getResources().getText(R.string.delete_ringtone);
                } else if (c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_ALARM)) != 0) {
                        deleteMessage = getResources().getText(R.string.delete_alarm);
                } else if (c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_NOTIFICATION)) != 0) {
                        deleteMessage = getResources().getText(R.string.delete_notification);
                } else if (c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_MUSIC)) != 0) {
                        deleteMessage = getResources().getText(R.string.delete_music);
                } else {
                        deleteMessage = getResources().getText(R.string.delete_audio);
                }
                // The dialog only asks for confirmation. Both button listeners receive this
                // activity, and any deletion happens inside the confirm listener.
                new AlertDialog.Builder(RM_SelectRingtone.this)
                        .setTitle(deleteMessage)
                        .setMessage(message)
                        .setPositiveButton(R.string.delete_ok_button,
                            new DeleteConfirmListener(this))
                        .setNegativeButton(R.string.delete_cancel_button,
                            new DeleteCancelListener(this))
                        .setCancelable(true)
                        .show();
                return true;

            case 6:
                // Set one of the default ringtone or default notification
                c = cursorAdapter.getCursor();
                int resId;
                // onCreateContextMenu offers item 6 only for ringtone or notification rows, so a
                // row without the ringtone flag reaches the notification branch here. A row
                // flagged as both is treated as a ringtone in both places.
                if (c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)) != 0)
                {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, getCurrentUri());
                    resId = R.string.default_ringtone_success_message;
                }
                else
                {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, getCurrentUri());
                    resId = R.string.default_notification_success_message;
                }
                Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();

                return true;

            case 7:
                return openContactPicker();

            default:
                return super.onContextItemSelected(item);
        }
    }

    /**
     * Each step after the storage check depends on setContentView having run, because the ad
     * container, list view and adapter all need the inflated layout.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);


        showAll = false;
        String status = Environment.getExternalStorageState();
        int readStatus = 0;  // 0: success, 1: no sd card, 2: read-only, 3: shared
        if (status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            // The External Storage is read-only
            readStatus = 2;
        } else if (status.equals(Environment.MEDIA_SHARED)) {
            // The External Storage is shared
            readStatus = 3;
        } else if (status.equals(Environment.MEDIA_MOUNTED)) {
            // We can read and write the media
            readStatus = 0;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            // to know is we can neither read nor write
            readStatus = 1;
        }


        // Any status other than 0 shows the dialog and returns before setContentView. No list,
        // adapter or context menu is set up, and the dialog's OK button finishes the activity.
        if (readStatus != 0) {
            CharSequence errorMessage;
            if (readStatus == 1) {
                errorMessage = getResources().getText(R.string.no_sdcard);
            } else if (readStatus == 3) {
                errorMessage = getResources().getText(R.string.sdcard_shared);
            } else {
                errorMessage = getResources().getText(R.string.sdcard_readonly);
            }
            showErrorDialog(errorMessage);
            return;
        }

        setContentView(R.layout.media_select);
        ringtoneContext = this;



            // Scan for a connected network; the native ad is requested only when one is found
            boolean connected = false;
            ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        // Stops at the first network found in the CONNECTED state. Networks that
                        // are only connecting do not count here.
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
            }
            if (connected) {
                // adContainer is looked up only when online, so it stays null otherwise.
                adContainer = findViewById(R.id.ad_layout_select);
                nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new RingtoneNativeAdListener(this)).build());
            }
            DelayedHandler establishmentTimeout = new DelayedHandler();
            Message msg = new Message();
            msg.what = 0;
            establishmentTimeout.sendMessageDelayed(msg, 10000);  // Ten seconds

            try {
                // _ID is bound twice, to the icon and to the options button, only so that the
                // ViewBinder below is called for those two views and can draw them itself.
                cursorAdapter = new SimpleCursorAdapter(this,
                            R.layout.media_select_row,
                            queryAudio(""),
                            new String[] {
                                    MediaStore.Audio.Media.ARTIST,
                                    MediaStore.Audio.Media.ALBUM,
                                    MediaStore.Audio.Media.TITLE,
                                    MediaStore.Audio.Media._ID,
                                    MediaStore.Audio.Media._ID },
                            new int[] { R.id.row_artist, R.id.row_album, R.id.row_title, R.id.row_icon, R.id.row_options_button });
                setListAdapter(cursorAdapter);

                // Lets the focusable options button inside each row take clicks separately from
                // the row itself.
                getListView().setItemsCanFocus(true);
                getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        openEditor();
                    }
                });

            }
            catch (SecurityException sx) {
                Log.e("Ringtone", sx.toString());
            }
            catch (IllegalArgumentException ax) {
                Log.e("Ringtone", ax.toString());
            }


        // Returning true means this binder has drawn the view itself; false leaves artist, album
        // and title to the adapter's default text binding. Without media access there is no
        // adapter, and the list stays empty.
        if (cursorAdapter != null) cursorAdapter.setViewBinder( new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int index) {

                // The click listener is attached again on every bind because list rows are
                // recycled for other tracks.
                if(view.getId() == R.id.row_options_button) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v){
                            openContextMenu(v);
                        }
                    });

                    return true;
                }

                else if(view.getId() == R.id.row_icon) {

                    ImageView img = (ImageView) view;

                        // The icon and the row background follow the first set flag, in the same
                        // order as the delete dialog.
                        if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)) != 0) {
                            img.setImageResource(R.drawable.type_ringtone);
                            ((View) img.getParent()).setBackgroundColor(getResources().getColor(R.drawable.type_bkgnd_ringtone));
                        } else if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_ALARM)) != 0) {
                            img.setImageResource(R.drawable.type_alarm);
                            ((View) img.getParent()).setBackgroundColor(getResources().getColor(R.drawable.type_bkgnd_alarm));
                        } else if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_NOTIFICATION)) != 0) {
                            img.setImageResource(R.drawable.type_notification);
                            ((View) img.getParent()).setBackgroundColor(getResources().getColor(R.drawable.type_bkgnd_notification));
                        } else if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_MUSIC)) != 0) {
                            img.setImageResource(R.drawable.type_music);
                            ((View) img.getParent()).setBackgroundColor(getResources().getColor(R.drawable.type_bkgnd_music));
                        }

                        // Highlight the unsupported audio file extension
                        View itemView = (View) img.getParent();
                        String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        // This runs after the type color is set, so for a file whose extension is
                        // not supported the unsupported background replaces the type background.
                        if (!AudioFile.isFileExtensionSupported(filePath)) {
                            itemView.setBackgroundColor(getResources().getColor(R.drawable.type_bkgnd_unsupported));
                        }
                    return true;
                }
                return false;
            }
        });

        // A long press on a row then calls onCreateContextMenu.
        registerForContextMenu(getListView());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.select_options, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Opens the system picker for external audio. The chosen item returns through
            // onActivityResult under pickRequestCode.
            case R.id.action_search_filter:
                startActivityForResult(
                        new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI),
                        pickRequestCode
                );

                return true;

            case R.id.action_record:
                try {
                    // Passes the literal "record" as the data URI instead of a file path, and
                    // sends the result to request code 1 like any other editor launch.
                    Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse("record"));
                    intent.putExtra("was_get_content_intent", false);
                    intent.setClassName("com.daltavia.ringtonesfrommusic.musiccutter","com.daltavia.ringtonesfrommusic.musiccutter.RingtoneEditActivity");
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    Log.e("Ringtone", "Couldn't start editor");
                }
                return true;

        }
        // Ids this menu does not handle report that the selection was not consumed.
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);

        // Sets the record item visible every time the menu is prepared.
        menu.findItem(R.id.action_record).setVisible(true);

        return true;
    }


    /**
     * Opens RM_HomeActivity and finishes, instead of returning to whichever activity started this
     * one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),RM_HomeActivity.class);
        startActivity(intent);
        finish();
    }


    public class DelayedHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Opens the editor with the row's content URI under request code 2, which onActivityResult
     * does not act on. It returns true on both the success and the failure path.
     */
    public final boolean openContactPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_EDIT, getCurrentUri());
            intent.setClassName("com.daltavia.ringtonesfrommusic.musiccutter","com.daltavia.ringtonesfrommusic.musiccutter.RingtoneEditActivity");
            startActivityForResult(intent, 2);
            return true;
        } catch (Exception e) {
            Log.e("Ringtone", "Couldn't open Choose Contact window");
        }
        return true;
    }

    public final Uri getCurrentUri() {
        Cursor c = cursorAdapter.getCursor();
        int internalMediaUriIdx = c.getColumnIndex("\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\"");
        if (internalMediaUriIdx == -1)
            internalMediaUriIdx = c.getColumnIndex("\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\"");
        String baseUri = c.getString(internalMediaUriIdx);
        String idStr = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
        return Uri.parse(baseUri + "/" + idStr);
    }

    /**
     * The dialog cannot be cancelled, so OK is its only exit, and OK always finishes the activity.
     */
    public final void showErrorDialog(CharSequence errorMessage) {
        new AlertDialog.Builder(RM_SelectRingtone.this)
            .setTitle(getResources().getText(R.string.alert_title_failure))
            .setMessage(errorMessage)
            .setPositiveButton(R.string.alert_ok_button, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            })
            .setCancelable(false)
            .show();
    }

    /**
     * Parses the row's file path as the data URI. Any failure, including a missing column, is
     * logged and shown as a toast instead of crashing.
     */
    public void openEditor() {
        Cursor c = cursorAdapter.getCursor();
        try {
            String str = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(str));
            intent.putExtra("was_get_content_intent", false);
            intent.setClassName("com.daltavia.ringtonesfrommusic.musiccutter","com.daltavia.ringtonesfrommusic.musiccutter.RingtoneEditActivity");
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Log.e("Ringtone", "Couldn't start editor");
            Toast.makeText(getApplicationContext(),"Something Went Wrong Try Again Later",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Edit and delete are always offered. Ringtone rows add the default-ringtone and contact
     * items. Notification rows that are not ringtones add only default-notification, and all other
     * rows get just the first two items.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);

        Cursor c = cursorAdapter.getCursor();
        menu.setHeaderTitle(c.getString(c.getColumnIndexOrThrow("title")));
        menu.add(0, 4, 0, R.string.context_menu_edit);
        menu.add(0, 5, 0, R.string.context_menu_delete);
        if (c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)) != 0)
        {
            menu.add(0, 6, 0, R.string.context_menu_default_ringtone);
            menu.add(0, 7, 0, R.string.context_menu_contact);
        }
        else if (c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_NOTIFICATION)) != 0)
        {
            menu.add(0, 6, 0, R.string.context_menu_default_notification);
        }
    }


}
