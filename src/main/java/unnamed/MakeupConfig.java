/*
 * Builds the item array for each makeup list from swatch resource ids, with a none entry at index
 * 0. An item's value therefore equals its place in the list, matching MakeupState's ids, where 0
 * means none.
 */
package unnamed;

import beauty.makeupcamera.photoeditor.R;

/**
 * The makeup screen's lists, shared by every MakeupFrag: lipstick shades (typed array
 * R.array.lipstick_colors), blush shades (R.array.blush_colors), brow and lash styles and iris
 * colours, each led by a "none" entry.
 */
public class MakeupConfig {
    /**
     * primaryItems and secondaryItems must be filled before the first instance is created, since
     * the field initializers read them; a null array makes toItems throw.
     */
    public static MakeupConfig instance;
    public static int[] primaryItems;
    public static int[] secondaryItems;

    public final ColorItem[] lipstickItems = toItems(primaryItems);
    public final ColorItem[] blushItems = toItems(secondaryItems);
    public final ColorItem[] eyeBrowItems = toItems(new int[]{R.drawable.brow_thin, R.drawable.brow_medium, R.drawable.brow_thick});
    public final ColorItem[] eyeLashItems = toItems(new int[]{R.drawable.lash_short, R.drawable.lash_medium, R.drawable.lash_long});
    public final ColorItem[] irisItems = toItems(new int[]{R.drawable.iris_blue, R.drawable.iris_green, R.drawable.iris_hazel,
            R.drawable.iris_gray, R.drawable.iris_violet});

    public static ColorItem[] toItems(int[] swatches) {
        ColorItem[] items = new ColorItem[swatches.length + 1];
        // Resource id 0 marks none, and MakeupHelper.render skips id 0 before looking up a colour.
        // Example: three brow styles give four items, with values 0 to 3.
        items[0] = new ColorItem(0, 0);
        for (int i = 0; i < swatches.length; i++) {
            items[i + 1] = new ColorItem(i + 1, swatches[i]);
        }
        return items;
    }

    public ColorItem[] getLipstickItems() {
        return lipstickItems;
    }

    public ColorItem[] getBlushItems() {
        return blushItems;
    }

    public ColorItem[] getEyeBrowItems() {
        return eyeBrowItems;
    }

    public ColorItem[] getEyeLashItems() {
        return eyeLashItems;
    }

    public ColorItem[] getIrisItems() {
        return irisItems;
    }
}
