package unnamed;

import android.content.Context;

import beauty.makeupcamera.photoeditor.adapter.ColorAdapter;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * The makeup screen's filter list: one thumbnail per filter, the first selected, and the chosen
 * filter handed to the listener.
 */
public class FilterAdapter extends ColorAdapter {

    public interface Listener {
        void onFilterSelected(FilterType filterType);
    }

    public FilterAdapter(Context context, AVLoadingIndicatorView loadingView, FilterType[] filterTypes, Listener listener) {
        super(context, loadingView, 0, toItems(filterTypes), data -> listener.onFilterSelected(filterTypes[((ColorItem) data).value]));
    }

    public static ColorItem[] toItems(FilterType[] filterTypes) {
        ColorItem[] items = new ColorItem[filterTypes.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ColorItem(i, filterTypes[i].thumb);
        }
        return items;
    }
}
