/*
 * Supplies "today" for a date-picker navigation manager from an injected Clock instead of reading
 * the system time directly. Instances are built through the parent, either from the date bounds
 * and item count or from a Parcel via CREATOR. Neither constructor sets clock, and the Parcel path
 * does not restore it, so setClock must be called before getToday, which dereferences it.
 */
package br.com.daldadex.pf.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.ui.datepicker.manager.DefaultNavigationManager;

import java.util.Calendar;

import o.Clock;

public class CalendarDefaultNavigationManager extends DefaultNavigationManager {
    public static final Parcelable.Creator<CalendarDefaultNavigationManager> CREATOR = new Parcelable.Creator<CalendarDefaultNavigationManager>() {
        @Override
        public CalendarDefaultNavigationManager createFromParcel(Parcel source) {
            return new CalendarDefaultNavigationManager(source);
        }

        @Override
        public CalendarDefaultNavigationManager[] newArray(int size) {
            return new CalendarDefaultNavigationManager[size];
        }
    };
    Clock clock;

    public CalendarDefaultNavigationManager(Calendar minimumDate, Calendar maximumDate, int itemExhibitionCount) {
        super(minimumDate, maximumDate, itemExhibitionCount);
    }

    protected CalendarDefaultNavigationManager(Parcel in) {
        super(in);
    }

    @Override
    public Calendar getToday() {
        return this.clock.now();
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }
}
