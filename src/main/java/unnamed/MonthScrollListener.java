/*
 * Keeps a calendar's month label and current month in step with a scrolled month list, and
 * announces the label for accessibility once scrolling stops.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarFragment owner;
    public final MonthPagerAdapter adapter;
    public final MaterialButton button;

    public MonthScrollListener(CalendarFragment owner, MonthPagerAdapter adapter, MaterialButton button) {
        this.owner = owner;
        this.adapter = adapter;
        this.button = button;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The label is announced once, after scrolling settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.announceForAccessibility(this.button.getText());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position;
        // A negative dx takes the first visible position, any other dx the last, so the month that
        // is coming into view wins. Example: scrolling forward from month 3 switches to 4 as soon
        // as any part of 4 is visible.
        if (dx < 0) {
            position = this.owner.getLayoutManager().findFirstVisibleItemPosition();
        } else {
            position = this.owner.getLayoutManager().findLastVisibleItemPosition();
        }
        this.owner.currentMonth = this.adapter.getMonth(position);
        // The label is computed from bounds.start plus position months, not from the month stored
        // on the line above.
        this.button.setText(this.adapter.bounds.start.plusMonths(position).title);
    }
}
