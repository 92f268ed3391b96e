// Stand-in for material's MaterialCalendar, whose month list and current month are package-private
// in material 1.2.1: the layout manager of the scrolling month list and the month in view.
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CalendarFragment {
    public final LinearLayoutManager layoutManager;
    public MonthPagerAdapter.Month currentMonth;

    public CalendarFragment(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
