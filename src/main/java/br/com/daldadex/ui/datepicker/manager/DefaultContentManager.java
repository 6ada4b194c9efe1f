/*
 * Builds day models for a calendar page and marks each with its range role from the stored start
 * and end dates. buildDays creates the days for the view mode, applyRangeState picks each range
 * role, and the subclass's prepareDay finishes each day; updateDays reuses an existing list and
 * recomputes only the current-month flag. setRange needs viewMode 2 and a listener set beforehand.
 */
package br.com.daldadex.ui.datepicker.manager;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import core.CalendarUtils;
import common.DayModel;
import common.MonthModel;
import common.R;

public abstract class DefaultContentManager implements ContentManager {

	protected Calendar startDate;
	protected Calendar endDate;
	protected OnRangeChangeListener rangeListener;
	protected int viewMode;

	@Override
	public MonthModel createMonthModel(List<DayModel> days) {
		return new MonthModel(R.id.item_day, days, viewMode);
	}

	@Override
	public List<DayModel> buildDays(Calendar pageStart, Calendar minDate, Calendar maxDate, int viewMode) {
		List<DayModel> days = new ArrayList<>();
		// In mode 2 this copy of minDate decides which days count as the current month; mode 1
		// replaces it with pageStart below.
		Calendar month = (Calendar) minDate.clone();
		Calendar current = (Calendar) pageStart.clone();
		Calendar max = (Calendar) maxDate.clone();

		Calendar startOfFirstWeek = null;
		Calendar endOfLastWeek = null;
		// mode 1 fills whole weeks around the month (at least six rows), mode 2 covers the week of pageStart
		switch (viewMode) {
			case 2:
				startOfFirstWeek = CalendarUtils.startOfWeek(current);
				endOfLastWeek = CalendarUtils.endOfWeek(current);
				current = startOfFirstWeek;
				break;
			case 1:
				current.set(Calendar.DAY_OF_MONTH, 1);
				startOfFirstWeek = CalendarUtils.startOfWeek(current);
				Calendar lastDay = CalendarUtils.endOfMonth(current);
				// Example: a month whose last day is in week 5 moves lastDay one week forward, so
				// the end of week 6 becomes the last cell; week numbers follow the Calendar's
				// first day of the week.
				if (lastDay.get(Calendar.WEEK_OF_MONTH) <= 5) {
					lastDay.add(Calendar.WEEK_OF_MONTH, 6 - lastDay.get(Calendar.WEEK_OF_MONTH));
				}
				endOfLastWeek = CalendarUtils.endOfWeek(lastDay);
				month = (Calendar) pageStart.clone();
				current = startOfFirstWeek;
				break;
			default:
				throw new InvalidParameterException("Invalid view mode parameter");
		}

		while (CalendarUtils.compareDates(current, endOfLastWeek) <= 0) {
			DayModel.Builder builder = new DayModel.Builder(current, max);

			if (month.get(Calendar.MONTH) == current.get(Calendar.MONTH)) {
				builder.markCurrentMonth();
			}

			builder.markSelectable();

			applyRangeState(current, builder);

			DayModel day = builder.build();
			// prepareDay runs after build, so the subclass sees the finished range state and month
			// flag.
			prepareDay(day);
			days.add(day);

			current.add(Calendar.DAY_OF_MONTH, 1);
		}
		return days;
	}

	// range states: 0 none, 1 start, 2 middle, 3 end, 4 single-day range
	private void applyRangeState(Calendar date, DayModel.Builder builder) {
		if (startDate == null || endDate == null) {
			builder.setRangeState(0);
		} else {
			// The single-day case is tested first; otherwise a range that starts and ends on the
			// same date would get state 1. Example with start on the 10th and end on the 12th: the
			// 10th gets 1, the 11th 2, the 12th 3 and the 9th 0.
			if (CalendarUtils.compareDates(startDate, endDate) == 0 && CalendarUtils.compareDates(date, startDate) == 0) {
				builder.setRangeState(4);
			} else if (CalendarUtils.compareDates(date, startDate) == 0) {
				builder.setRangeState(1);
			} else if (CalendarUtils.compareDates(date, startDate) > 0 && CalendarUtils.compareDates(date, endDate) < 0) {
				builder.setRangeState(2);
			} else if (CalendarUtils.compareDates(date, endDate) == 0) {
				builder.setRangeState(3);
			} else {
				builder.setRangeState(0);
			}
		}
	}

	@Override
	public List<DayModel> updateDays(Calendar pageStart, int viewMode, Calendar monthBeingDrawn, List<DayModel> days) {
		for (DayModel day : days) {
			prepareDay(day);
			// Only the MONTH field is compared, so the year of the date does not change the flag.
			if (viewMode == 2) {
				if (monthBeingDrawn.get(Calendar.MONTH) == day.getDate().get(Calendar.MONTH)) {
					day.setCurrentMonth(true);
				} else {
					day.setCurrentMonth(false);
				}
			} else {
				if (pageStart.get(Calendar.MONTH) == day.getDate().get(Calendar.MONTH)) {
					day.setCurrentMonth(true);
				} else {
					day.setCurrentMonth(false);
				}
			}
		}

		return days;
	}

	@Override
	public void setRangeListener(OnRangeChangeListener listener) {
		this.rangeListener = listener;
	}

	@Override
	public void setRange(Calendar startDate, Calendar endDate) {
		if (viewMode != 2) {
			throw new UnsupportedOperationException("Não é possivel setar o range pois o calendário está em modo de seleção de data.");
		}

		if (startDate != null) {
			// Stores a clone, so later changes to the caller's Calendar do not shift the range;
			// null clears that end.
			this.startDate = (Calendar) startDate.clone();
		} else {
			this.startDate = null;
		}

		if (endDate != null) {
			this.endDate = (Calendar) endDate.clone();
		} else {
			this.endDate = null;
		}

		// rangeListener must be set before this call.
		rangeListener.onRangeChanged();
	}

	@Override
	public Calendar getStartDate() {
		// Returns the stored instance, not a copy, so changing it changes the range used by later
		// builds.
		return startDate;
	}

	@Override
	public Calendar getEndDate() {
		return endDate;
	}

	public abstract void prepareDay(DayModel today);

	@Override
	public int getViewMode() {
		return viewMode;
	}

	@Override
	public void setViewMode(int viewMode) {
		this.viewMode = viewMode;
	}
}
