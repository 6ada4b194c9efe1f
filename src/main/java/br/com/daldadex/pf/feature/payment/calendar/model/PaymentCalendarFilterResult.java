/*
 * Holds the chosen payment-calendar filters: a list of status strings, a list of type strings and
 * an optional date range. Instances are built through Builder and passed as a Parcelable. Filters
 * can be removed one at a time and the dates cleared, while hasFilters reports whether any filter
 * is left.
 */
package br.com.daldadex.pf.feature.payment.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PaymentCalendarFilterResult implements Parcelable {

    private List<String> statusFilters;
    private List<String> typeFilters;
    private Calendar startDate;
    private Calendar endDate;

    private PaymentCalendarFilterResult(Builder builder) {
        // The lists are taken by reference from the builder, so removeStatus and removeType also
        // change any list the caller passed to statuses or types.
        this.statusFilters = builder.statuses;
        this.typeFilters = builder.types;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
    }

    protected PaymentCalendarFilterResult(Parcel in) {
        // The read order must match writeToParcel: statuses, types, start date, then end date.
        this.statusFilters = in.createStringArrayList();
        this.typeFilters = in.createStringArrayList();
        this.startDate = (Calendar) in.readSerializable();
        this.endDate = (Calendar) in.readSerializable();
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<String> getStatusFilters() {
        return statusFilters;
    }

    public boolean removeStatus(String status) {
        // List.remove(Object) removes only the first matching entry and returns false when the
        // status is absent. For example, ["A","A"] becomes ["A"].
        return statusFilters.remove(status);
    }

    public List<String> getTypeFilters() {
        return typeFilters;
    }

    public boolean removeType(String type) {
        return typeFilters.remove(type);
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void clearDates() {
        startDate = null;
        endDate = null;
    }

    public boolean hasStatuses() {
        return !statusFilters.isEmpty();
    }

    public boolean hasTypes() {
        return !typeFilters.isEmpty();
    }

    /**
     * A half-set range, with only start or only end, counts as no dates, so hasFilters ignores it.
     */
    public boolean hasDates() {
        return startDate != null && endDate != null;
    }

    public boolean hasFilters() {
        return hasDates() || hasStatuses() || hasTypes();
    }

    public static final class Builder {

        /**
         * Both lists default to empty so that hasStatuses and hasTypes work when the setters are
         * never called. Passing null to statuses or types replaces that default, and those checks
         * then throw NullPointerException.
         */
        private List<String> statuses = new ArrayList<>();
        private List<String> types = new ArrayList<>();
        private Calendar startDate;
        private Calendar endDate;

        private Builder() { }

        public Builder statuses(List<String> status) {
            this.statuses = status;
            return this;
        }

        public Builder types(List<String> status) {
            this.types = status;
            return this;
        }

        public Builder startDate(Calendar startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(Calendar endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Each build call creates a new result that shares the builder's current lists.
         */
        public PaymentCalendarFilterResult build() {
            return new PaymentCalendarFilterResult(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList writes a null list as a marker that createStringArrayList reads back as
        // null, and it copies a non-null list into a new ArrayList.
        dest.writeStringList(statusFilters);
        dest.writeStringList(typeFilters);
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
    }

    public static final Parcelable.Creator<PaymentCalendarFilterResult> CREATOR = new Parcelable.Creator<PaymentCalendarFilterResult>() {

        @Override
        public PaymentCalendarFilterResult createFromParcel(Parcel source) {
            return new PaymentCalendarFilterResult(source);
        }

        @Override
        public PaymentCalendarFilterResult[] newArray(int size) {
            return new PaymentCalendarFilterResult[size];
        }
    };
}
