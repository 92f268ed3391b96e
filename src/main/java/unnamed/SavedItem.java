/*
 * A parcelable record of a saved image: its index, path, modification time, width, height,
 * drawable id and selection flag. writeToParcel writes all seven fields, and the Parcel
 * constructor reads them back. CREATOR rebuilds single items through that constructor and
 * allocates typed arrays for parcelled lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel order must match between writeToParcel and the Parcel constructor. The field constructor
 * leaves drawableId at 0 and selected false.
 */
public class SavedItem implements Parcelable {
    /**
     * Android finds this CREATOR field by name when unparcelling, so it has to stay public, static
     * and non-null.
     */
    public static final Parcelable.Creator<SavedItem> CREATOR = new ItemCreator();
    public long lastModified;
    public String path;
    public int index;
    public int drawableId;
    public int width;
    public int height;
    public boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ItemCreator implements Parcelable.Creator<SavedItem> {
        @Override
        public SavedItem[] newArray(int size) {
            return new SavedItem[size];
        }

        @Override
        public SavedItem createFromParcel(Parcel source) {
            return new SavedItem(source);
        }
    }

    public SavedItem(int index, long lastModified, String path, int width, int height) {
        this.index = index;
        this.path = path;
        this.lastModified = lastModified;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.path);
        dest.writeLong(this.lastModified);
        // The flag is written as a single byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.drawableId);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public SavedItem(Parcel in) {
        this.index = in.readInt();
        // readString returns null when null was written, so a null path survives the round trip as
        // null.
        this.path = in.readString();
        this.lastModified = in.readLong();
        this.selected = in.readByte() != 0;
        this.drawableId = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
    }
}
