/*
 * Shows color swatches in a RecyclerView, drawing a bordered frame around the row at
 * selectedPosition and a gray rounded frame around every other row. Each bind stores the row's
 * ColorItem and its position as tags on the frame. The holder's click listener reads those tags
 * back, moves the selection, rebinds all rows and hands the ColorItem to the ClickHandler. While
 * loadingView is visible, taps change nothing, so a new choice waits until that indicator is
 * hidden.
 */
package beauty.makeupcamera.photoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import beauty.makeupcamera.photoeditor.R;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import unnamed.ClickHandler;
import unnamed.ColorItem;

public class ColorAdapter extends RecyclerView.Adapter {
    public Context context;
    public ColorItem[] colors;
    public ClickHandler listener;
    /**
     * Index of the highlighted row; it starts at the constructor value and afterwards changes only
     * through taps in FilterHolder.
     */
    public int selectedPosition;
    public AVLoadingIndicatorView loadingView;

    public ColorAdapter(Context context, AVLoadingIndicatorView loadingView, int selectedPosition, ColorItem[] colors, ClickHandler listener) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.loadingView = loadingView;
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so the list shows no rows instead of failing.
        return colors == null ? 0 : colors.length;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FilterHolder h = (FilterHolder) holder;
        if (selectedPosition == position) {
            h.frame.setBackgroundResource(R.drawable.fr_border_effect);
        } else {
            h.frame.setBackgroundResource(R.drawable.fr_rounded_gray);
        }
        // A resId of 0 marks the entry with no color, which is drawn with the remove icon instead
        // of a swatch.
        if (colors[position].resId == 0) {
            Glide.with(context).load(R.drawable.remove).into(h.ivColor);
        } else {
            Glide.with(context)
                    .load(colors[position].resId)
                    .into(h.ivColor);
        }

        // Both tags are rewritten on every bind because holders are recycled; the click listener
        // depends on them matching the row shown now.
        h.frame.setTag(colors[position]);
        h.frame.setTag(R.id.STYLE_POSITION, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.element_filter2, parent, false));
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivStyle)
        public ImageView ivColor;
        @BindView(R.id.frame)
        public View frame;

        public FilterHolder(View itemView) {
            super(itemView);
            // The fields are assigned here by direct lookup.
            frame = itemView.findViewById(R.id.frame);
            ivColor = itemView.findViewById(R.id.ivStyle);
            frame.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    int position = (Integer) view.getTag(R.id.STYLE_POSITION);
                    // Ignore taps while loading or on the already selected color
                    if (loadingView.getVisibility() != View.VISIBLE && position != selectedPosition) {
                        selectedPosition = position;
                        // Rebinding every row moves the border: with row 2 selected, a tap on row
                        // 5 gives row 5 fr_border_effect and row 2 fr_rounded_gray.
                        notifyDataSetChanged();
                        listener.handle(view.getTag());
                    }
                }
            });
        }
    }
}
