package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel order must match between writeToParcel and the Parcel constructor. The field constructor
 * leaves position at 0 and selected false.
 */
public class SavedItem implements Parcelable {
    public static final Parcelable.Creator<SavedItem> CREATOR = new ItemCreator();
    public long duration;
    public String title;
    public int kind;
    public int position;
    public int startOffset;
    public int priority;
    public boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ItemCreator implements Parcelable.Creator<SavedItem> {
        @Override
        public SavedItem[] newArray(int i) {
            return new SavedItem[i];
        }

        @Override
        public SavedItem createFromParcel(Parcel source) {
            return new SavedItem(source);
        }
    }

    public SavedItem(int kind, long duration, String title, int startOffset, int priority) {
        this.kind = kind;
        this.title = title;
        this.duration = duration;
        this.startOffset = startOffset;
        this.priority = priority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.kind);
        dest.writeString(this.title);
        dest.writeLong(this.duration);
        // The boolean is sent as byte 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeInt(this.startOffset);
        dest.writeInt(this.priority);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    public SavedItem(Parcel in) {
        this.kind = in.readInt();
        this.title = in.readString();
        this.duration = in.readLong();
        this.selected = in.readByte() != 0;
        this.position = in.readInt();
        this.startOffset = in.readInt();
        this.priority = in.readInt();
    }
}
