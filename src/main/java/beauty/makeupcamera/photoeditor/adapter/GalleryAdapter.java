/*
 * Shows saved items as images in a RecyclerView, sizing each cell from the screen width and each
 * item's aspect ratio. Images load through Glide from a file path, or from a drawable id when the
 * path is null. When the adapter is selectable, a long press toggles an item's selected flag and
 * adds it to or removes it from selectedItems. While that list is non-empty, plain taps toggle
 * selection as well; otherwise a tap opens the item. Each bound cell carries its SavedItem as a
 * tag, which both listeners read.
 */
package beauty.makeupcamera.photoeditor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.R;

import butterknife.BindView;

import java.util.ArrayList;

import unnamed.PhotoManager;
import unnamed.SavedItem;
import unnamed.ItemCallback;
import butterknife.internal.DebouncingOnClickListener;
import com.bumptech.glide.Glide;

public class GalleryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SavedItem> items;
    public ItemCallback listener;
    /**
     * Null until the first long press on a selectable adapter; being non-empty is what switches
     * taps from opening items to toggling them.
     */
    public ArrayList<SavedItem> selectedItems;
    /**
     * Fixed at construction; when false, long presses are ignored and taps only open items.
     */
    public boolean selectable;
    /**
     * Cell width in pixels, used by every holder.
     */
    public int itemWidth;

    public GalleryAdapter(Context context, ArrayList<SavedItem> items, ItemCallback listener, boolean selectable) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectable = selectable;
        // The constructor throws NullPointerException when PhotoManager.getInstance() returns
        // null.
        if (PhotoManager.getInstance() == null) {
            throw new NullPointerException();
        }
        // The context must be an AppCompatActivity, or the cast on the next line throws
        // ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Three columns when items can be selected, otherwise full width
        if (selectable) {
            // For example, a screen 1080 px wide gives cells 360 px wide.
            itemWidth = metrics.widthPixels / 3;
        } else {
            itemWidth = metrics.widthPixels;
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, unlike the array in ColorAdapter.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        final SavedItem item = items.get(position);
        if (item.width != 0) {
            // Height is itemWidth * height / width. For example, width 1080 and height 1920 give
            // a scale of 0.5625, so a 360 px width gets a 640 px height. A width of 0 leaves the
            // height unchanged.
            float scale = (float) item.width / (float) item.height;
            holder.cont.getLayoutParams().height = (int) (itemWidth / scale);
            holder.cont.setLayoutParams(holder.cont.getLayoutParams());
        }
        if (item.path != null) {
            Glide.with(context).load(item.path).into(holder.imageView);
        } else {
            // With no path, the item is loaded from its drawable id instead.
            Glide.with(context).load(item.drawableId).into(holder.imageView);
        }
        // The item tag is what the click and long-press listeners read back, so it is reset on
        // each bind for recycled holders.
        holder.cont.setTag(item);
        // The overlay is restored from item.selected, so a recycled holder shows the state of its
        // current item.
        applySelectedState(item, holder.viewAlpha);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_gallery, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.viewAlpha)
        public View viewAlpha;
        @BindView(R.id.cont)
        public View cont;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            cont = itemView.findViewById(R.id.cont);
            viewAlpha = itemView.findViewById(R.id.viewAlpha);
            cont.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // While a selection is active a tap toggles selection, otherwise it opens the item
                    if (selectedItems != null && selectedItems.size() > 0) {
                        if (selectable) {
                            SavedItem tag = (SavedItem) view.getTag();
                            if (tag.selected) {
                                tag.selected = false;
                            } else {
                                tag.selected = true;
                            }
                            applySelectedState(tag, viewAlpha);
                            if (selectedItems == null) {
                                selectedItems = new ArrayList<>();
                            }
                            if (tag.selected) {
                                selectedItems.add(tag);
                            } else {
                                selectedItems.remove(tag);
                            }
                            // The listener receives the toggled SavedItem after selectedItems has
                            // already been updated.
                            listener.onSelectionChanged(view.getTag());
                        }
                    } else {
                        // Outside selection mode, the tap opens the item by passing its SavedItem
                        // to the listener.
                        listener.onItemClick(view.getTag());
                    }

                }
            });

            cont.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!selectable) {
                        // Returning false leaves the long press unconsumed, so nothing is selected
                        // in a non-selectable gallery.
                        return false;
                    }
                    SavedItem tag = (SavedItem) view.getTag();
                    if (tag.selected) {
                        tag.selected = false;
                    } else {
                        tag.selected = true;
                    }
                    applySelectedState(tag, viewAlpha);
                    if (selectedItems == null) {
                        selectedItems = new ArrayList<>();
                    }
                    if (tag.selected) {
                        selectedItems.add(tag);
                    } else {
                        selectedItems.remove(tag);
                    }
                    listener.onSelectionChanged(view.getTag());
                    // Returning true consumes the long press.
                    return true;
                }
            });
            // The width is set once when the holder is created; the height is set per bind from
            // the item's ratio.
            cont.getLayoutParams().width = itemWidth;
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the overlay keeps its place in the layout while hidden.
     */
    private void applySelectedState(SavedItem tag, View viewAlpha) {
        if (tag.selected) {
            viewAlpha.setVisibility(View.VISIBLE);
        } else {
            viewAlpha.setVisibility(View.INVISIBLE);
        }
    }
}
