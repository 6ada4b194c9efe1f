/*
 * List adapter that shows one MonthView per month across the year range from ringer.CardSelected()
 * to ringer.GradientDnsDTO(), and records the day the user taps. getView turns a position into a
 * year and month and packs them, with the selected day, into a params map for the view. A tap
 * comes back through Data, which updates the ringer and the stored selection; notifyDataSetChanged
 * then redraws the visible months. Subclasses supply the view through createMonthView.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.wdullaer.materialdatetimepicker.date.MonthView;

import java.util.HashMap;

public abstract class MonthAdapter extends BaseAdapter implements MonthView.Data {
   protected final silenceRinger ringer;
   private final Context context;
   private CalendarDay selectedDay;

   public MonthAdapter(Context context, silenceRinger ringer) {
      this.context = context;
      this.ringer = ringer;
      // init runs before setSelectedDay, so the selection briefly holds the current time before
      // ringer.TextIconView() replaces it. Because init is overridable, a subclass override runs
      // before that subclass's own fields are set.
      this.init();
      this.setSelectedDay(ringer.TextIconView());
   }

   public void setSelectedDay(CalendarDay day) {
      this.selectedDay = day;
      this.notifyDataSetChanged();
   }

   protected void init() {
      this.selectedDay = new CalendarDay(System.currentTimeMillis());
   }

   @Override
   public int getCount() {
      // One position per month of each year in the range, inclusive. For example, first year 10
      // and last year 12 give (12 - 10 + 1) * 12 = 36.
      return (this.ringer.GradientDnsDTO() - this.ringer.CardSelected() + 1) * 12;
   }

   @Override
   public Object getItem(int position) {
      // No item object is needed, because getView builds each month from its position alone.
      return null;
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   @Override
   public boolean hasStableIds() {
      return true;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      int noSelection = -1;
      MonthView monthView;
      HashMap params;
      // A recycled view reuses its tag as the params map when it has one; a new view starts with
      // null and gets a fresh map below.
      if (convertView != null) {
         monthView = (MonthView)convertView;
         params = (HashMap)monthView.getTag();
      } else {
         monthView = this.createMonthView(this.context);
         // Both -1 values are MATCH_PARENT, so each month fills the list cell.
         monthView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
         monthView.setClickable(true);
         monthView.setOnDayClickListener(this);
         params = null;
      }

      if (params == null) {
         params = new HashMap<>();
      }

      params.clear();
      // Months are zero-based as in Calendar; for example, position 14 gives month 2 in the second
      // year of the range.
      int month = position % 12;
      int year = position / 12 + this.ringer.CardSelected();
      // Only the month that holds the selection gets its day number; every other month gets -1.
      int selected = this.isSelected(year, month) ? this.selectedDay.day : noSelection;

      monthView.BaseActivity();
      params.put("selected_day", selected);
      params.put("year", year);
      params.put("month", month);
      params.put("", this.ringer.GradientCard0());
      monthView.setMonthParams(params);
      // Forces a redraw, because a recycled view may still show an earlier month.
      monthView.invalidate();
      return monthView;
   }

   private boolean isSelected(int year, int month) {
      return this.selectedDay.year == year && this.selectedDay.month == month;
   }

   @Override
   public void Data(MonthView view, CalendarDay day) {
      // A null day from the view is ignored and leaves the selection unchanged.
      if (day != null) {
         this.selectDay(day);
      }

   }

   protected void selectDay(CalendarDay day) {
      // The ringer is told first, then the adapter stores the day and refreshes its views.
      this.ringer.BaseActivity();
      this.ringer.GradientDnsDTO(day.year, day.month, day.day);
      this.setSelectedDay(day);
   }

   public abstract MonthView createMonthView(Context context);

   /**
    * Date triple using Calendar's conventions, with a zero-based month.
    */
   public static class CalendarDay {
      private java.util.Calendar calendar;
      public int year;
      public int month;
      public int day;

      public CalendarDay() {
         this.setTime(System.currentTimeMillis());
      }

      public CalendarDay(long timeInMillis) {
         this.setTime(timeInMillis);
      }

      public CalendarDay(java.util.Calendar calendar) {
         // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
         this.year = calendar.get(1);
         this.month = calendar.get(2);
         this.day = calendar.get(5);
      }

      public CalendarDay(int year, int month, int day) {
         this.set(year, month, day);
      }

      public void set(CalendarDay date) {
         this.year = date.year;
         this.month = date.month;
         this.day = date.day;
      }

      public void set(int year, int month, int day) {
         this.year = year;
         this.month = month;
         this.day = day;
      }

      private void setTime(long timeInMillis) {
         // Creates the Calendar only on first use and reuses it afterwards; the Calendar-based
         // constructor leaves this field null.
         if (this.calendar == null) {
            this.calendar = java.util.Calendar.getInstance();
         }

         this.calendar.setTimeInMillis(timeInMillis);
         this.month = this.calendar.get(2);
         this.year = this.calendar.get(1);
         this.day = this.calendar.get(5);
      }
   }
}
