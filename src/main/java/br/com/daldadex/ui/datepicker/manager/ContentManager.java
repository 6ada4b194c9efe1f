/*
 * Builds and refreshes the day models shown on one calendar page, keeps a start and end date for a
 * range, and reports range changes to one listener; being Parcelable, it can be written into a
 * Parcel.
 */
package br.com.daldadex.ui.datepicker.manager;

import android.os.Parcelable;

import java.util.Calendar;
import java.util.List;

import common.BaseManager;
import common.DayModel;
import common.MonthModel;

public interface ContentManager extends Parcelable, BaseManager {

	void setRangeListener(OnRangeChangeListener listener);

	void setRange(Calendar startDate, Calendar endDate);

	Calendar getStartDate();

	Calendar getEndDate();

	List<DayModel> updateDays(Calendar minDate, int viewMode, Calendar monthBeingDrawn, List<DayModel> monthItems);

	List<DayModel> buildDays(Calendar pageStart, Calendar monthBeingDrawn, Calendar maxDate, int viewMode);

	MonthModel createMonthModel(List<DayModel> monthItems);

	interface OnRangeChangeListener {
		 void onRangeChanged();
	}
}
