/*
 * Parcelable calendar content for a date-range filter. Only startDate and endDate are saved to and
 * restored from a Parcel.
 */
package br.com.daldadex.pf.feature.payment.calendar.content;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.ui.datepicker.manager.DefaultContentManager;

import java.util.Calendar;

import common.DayModel;

/**
 * Calendar content for choosing a filter date range; it highlights no days, so prepareDay does
 * nothing.
 */
public class PaymentCalendarFilterContent extends DefaultContentManager {

    public PaymentCalendarFilterContent() { }

    /**
     * Reads in the same order that writeToParcel writes: start date first, then end date.
     */
    protected PaymentCalendarFilterContent(Parcel in) {
        startDate = (Calendar) in.readSerializable();
        endDate = (Calendar) in.readSerializable();
    }

    public static final Parcelable.Creator<PaymentCalendarFilterContent> CREATOR = new Parcelable.Creator<PaymentCalendarFilterContent>() {

        @Override
        public PaymentCalendarFilterContent createFromParcel(Parcel in) {
            return new PaymentCalendarFilterContent(in);
        }

        @Override
        public PaymentCalendarFilterContent[] newArray(int size) {
            return new PaymentCalendarFilterContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as a null Serializable and comes back as null, so an unset range
        // survives the round trip.
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so this returns 0.
        return 0;
    }

    @Override
    public void prepareDay(DayModel item) { }
}
