package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of the photo viewer, one picture each; a tap on a picture goes to the listener.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<SavedItem> photos;
    public final View.OnClickListener listener;

    public PhotoPagerAdapter(Activity activity, ArrayList<SavedItem> photos, View.OnClickListener listener) {
        this.activity = activity;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setOnClickListener(listener);
        Glide.with(activity).load(photos.get(position).path).into(image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are made anew after a change, so a deleted picture leaves the pager. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
