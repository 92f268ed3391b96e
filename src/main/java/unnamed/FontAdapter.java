/*
 * Shows one "Abc" label per entry of fonts, each drawn in the typeface loaded from that asset
 * path. It reports the tapped path to fontSelectListener, which the owner sets after construction
 * and may leave null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of samples, one in each font asset; a tap hands the font's path to fontSelectListener.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FontSelectListener {
        void onFontSelected(String font);
    }

    public final String[] fonts;
    public final Context context;
    public FontSelectListener fontSelectListener;

    public FontAdapter(String[] fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Width follows the text and height fills the list. The padding of 24 is in pixels, not
        // dp.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 0, 24, 0);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20f);
        view.setText("Abc");
        // The subclass is anonymous only because RecyclerView.ViewHolder is abstract; it adds
        // nothing.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String font = fonts[position];
        ((TextView) holder.itemView).setTypeface(Typeface.createFromAsset(context.getAssets(), font));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets taps.
                if (fontSelectListener != null) {
                    fontSelectListener.onFontSelected(font);
                }
            }
        });
    }
}
