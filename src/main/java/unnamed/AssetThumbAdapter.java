/*
 * Lists asset pictures as square thumbnails that are decoded when bound, and reports each tap with
 * the item's position and asset name to a listener that may be set after construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of square pictures from the assets, each as high as the list; a tap hands the asset to
 * itemListener.
 */
public class AssetThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemListener {
        void onItemClick(int position, String asset);
    }

    public final String[] assets;
    public final Context context;
    public final int size;
    /**
     * May stay null, in which case taps are ignored.
     */
    public ItemListener itemListener;

    public AssetThumbAdapter(String[] assets, Context context, int size) {
        this.assets = assets;
        this.context = context;
        this.size = size;
    }

    @Override
    public int getItemCount() {
        return assets.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // A tenth of the side is padding on each edge; with size 120, the picture is drawn in a 96
        // by 96 area inside the 120 cell.
        view.setPadding(size / 10, size / 10, size / 10, size / 10);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final String asset = assets[position];
        ((ImageView) holder.itemView).setImageBitmap(BitmapUtils.loadAssetBitmap(context, new int[]{size, size}, asset));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(holder.getAdapterPosition(), asset);
                }
            }
        });
    }
}
