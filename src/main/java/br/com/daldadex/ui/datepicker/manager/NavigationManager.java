/*
 * Declares how a paged calendar maps positions to dates and back, reports page bounds, title,
 * orientation and direction, and selects a day from code. Callers register listeners for day
 * clicks, page changes and completed ranges; being Parcelable, implementations can be written into
 * a Parcel.
 */
package br.com.daldadex.ui.datepicker.manager;

import android.os.Parcelable;

import java.util.Calendar;

import common.BaseManager;

public interface NavigationManager extends Parcelable, BaseManager  {

    Calendar getMinDate();

    Calendar getMaxDate();

    Calendar getCalendarAt(int position);

    int getPositionOf(Calendar calendar);

    Calendar getPageStart(int position);

    Calendar getPageEnd(int position);

    int getCurrentPosition();

    int getMinPosition();

    int getPositionOffset(int offset);

    int getPageCount();

    void setPage(int offset);

    String getTitle();

    void setOnDayClickListener(OnDayClickListener listener);

    void addOnDayClickListener(OnDayClickListener listener);

    void setDaySelected(Calendar calendar, boolean animation);

    void setOnPageChangeListener(OnPageChangeListener listener);

    void addOnPageChangeListener(OnPageChangeListener listener);

    void setOnRangeSelectedListener(OnRangeSelectedListener listener);

    boolean isReversed();

    boolean isHorizontal();

    Calendar getMonthAt(int position);

    interface OnDayClickListener {

        void onDayClick(Calendar day, boolean currentMonth);
    }

    interface OnPageChangeListener {
        void onPageChanged(int position);
    }

    interface OnRangeSelectedListener {
        /**
         * Receives both ends of a selected range in one call.
         */
        void onRangeSelected(Calendar startDate, Calendar endDate);
    }
}
