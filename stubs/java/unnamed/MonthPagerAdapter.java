// Stand-in for the months behind material's calendar list (MonthsPagerAdapter, Month and the
// calendar bounds, package-private in material 1.2.1): months counted from the first month shown,
// each with its title.
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MonthPagerAdapter {
    public final Bounds bounds;

    public MonthPagerAdapter(Month start) {
        bounds = new Bounds(start);
    }

    public Month getMonth(int position) {
        return bounds.start.plusMonths(position);
    }

    public static class Bounds {
        public final Month start;

        public Bounds(Month start) {
            this.start = start;
        }
    }

    public static class Month {
        public final int year;
        public final int month;
        public final String title;

        public Month(int year, int month) {
            this.year = year;
            this.month = month;
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, 1);
            title = new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(calendar.getTime());
        }

        public Month plusMonths(int months) {
            int total = year * 12 + month + months;
            return new Month(Math.floorDiv(total, 12), Math.floorMod(total, 12));
        }
    }
}
