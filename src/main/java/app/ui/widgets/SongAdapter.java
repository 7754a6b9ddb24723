/*
 * Binds each SongInfo in the list to a list_item row that shows only the song title and its icon;
 * the row's artist and album views are hidden.
 */
package app.ui.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltavia.ringtonesfrommusic.musiccutter.R;

import java.util.ArrayList;

public class SongAdapter extends ArrayAdapter<SongInfo> {

    public SongAdapter(Activity activity, ArrayList<SongInfo> songs) {
        // Resource id 0 is enough here because getView always inflates its own row layout.
        super(activity, 0, songs);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a null convertView is inflated, with
        // attachToRoot false because the list attaches the row itself.
        View listItemView = convertView;
        if(listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }

        SongInfo currentSong = getItem(position);
        TextView artistNameView = listItemView.findViewById(R.id.ArtistName);
        artistNameView.setVisibility(View.GONE);


        TextView songNameView = listItemView.findViewById(R.id.SongName);
        songNameView.setText(currentSong.title);


        TextView albumView = listItemView.findViewById(R.id.Album);
        albumView.setVisibility(View.GONE);


        ImageView musicIconView = listItemView.findViewById(R.id.MusicIcon_ImageView);

        musicIconView.setImageResource(currentSong.iconResId);
        return listItemView;
    }

}
