/*
 * Calendar content manager that marks payment days as selected. addDates converts each PaymentDate
 * to a Calendar and stores it in a set, and onBindItem selects every calendar item whose converted
 * date is in that set. Adding or clearing dates refreshes the adapter. The set is written to and
 * read from a Parcel together with the start and end dates.
 */
package br.com.daldadex.pf.feature.payment.calendar.content;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.ui.datepicker.manager.DefaultContentManager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import o.CalendarItem;
import o.CalendarUtils;
import o.PaymentDate;

public class PaymentCalendarContent extends DefaultContentManager {

    private HashSet<Calendar> selectedDates = new HashSet<Calendar>();


    public PaymentCalendarContent() {
    }

    /**
     * The read order must match writeToParcel: selected dates first, then start date, then end
     * date.
     */
    protected PaymentCalendarContent(Parcel in) {
        selectedDates = (HashSet<Calendar>) in.readSerializable();
        startDate = (Calendar) in.readSerializable();
        endDate = (Calendar) in.readSerializable();
    }

    public static final Parcelable.Creator<PaymentCalendarContent> CREATOR = new Parcelable.Creator<PaymentCalendarContent>() {

        @Override
        public PaymentCalendarContent createFromParcel(Parcel in) {
            return new PaymentCalendarContent(in);
        }

        @Override
        public PaymentCalendarContent[] newArray(int size) {
            return new PaymentCalendarContent[size];
        }
    };

    public void addDates(List<PaymentDate> dates) {
        for (PaymentDate payment : dates) {
            selectedDates.add(CalendarUtils.toCalendar(payment.getDate()));
        }

        // The adapter refreshes only when the list was non-empty. Dates already in the set
        // collapse into one entry but still trigger a refresh.
        if (!dates.isEmpty())
            adapter.notifyDataSetChanged();
    }

    public void clearDates() {
        // Clearing an already empty set skips the adapter refresh.
        if (!selectedDates.isEmpty()) {
            selectedDates.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindItem(CalendarItem item) {
        // The match relies on Calendar equality, so both sides go through the same
        // CalendarUtils.toCalendar conversion. An item whose date is not in the set is left as it
        // is and is never deselected here.
        if (selectedDates.contains(CalendarUtils.toCalendar(item.getDate()))) {
            item.setSelected(true);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(selectedDates);
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
