package unnamed;

/**
 * One entry of a makeup list: value is its place in the list, 0 for the entry that removes the
 * makeup; resId is its swatch drawable, 0 for that entry.
 */
public class ColorItem {
    public final int value;
    public final int resId;

    public ColorItem(int value, int resId) {
        this.value = value;
        this.resId = resId;
    }
}
