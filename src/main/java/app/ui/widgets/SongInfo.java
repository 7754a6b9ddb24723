package app.ui.widgets;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bundled tone: the library lists it, the adapter shows it and the player steps through a list
 * of them, which travels between the two as parcelables.
 */
public class SongInfo implements Parcelable {
    public final String title;
    public final String artist;
    public final String year;
    /** The raw resource id of the tone. */
    public final int resourceId;
    public final int iconResId;
    public final int playIconResId;
    /** The raw resource's name, which the player's android.resource URI ends with. */
    public final String fileName;

    public SongInfo(String title, String artist, String year, int resourceId, int iconResId, int playIconResId, String fileName) {
        this.title = title;
        this.artist = artist;
        this.year = year;
        this.resourceId = resourceId;
        this.iconResId = iconResId;
        this.playIconResId = playIconResId;
        this.fileName = fileName;
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readString());
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(year);
        dest.writeInt(resourceId);
        dest.writeInt(iconResId);
        dest.writeInt(playIconResId);
        dest.writeString(fileName);
    }
}
