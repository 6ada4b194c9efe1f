/*
 * Holds six day flags for a calendar cell and exposes each as a custom drawable state, so a
 * state-list drawable or color in the cell's style can react to them. Each setter stores its flag
 * and calls refreshDrawableState, which makes the framework call onCreateDrawableState again; that
 * override appends the state attribute of every flag that is true.
 */
package br.com.daldadex.ui.datepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import common.R;

public class DayTextView extends AppCompatTextView {

	/**
	 * All flags start false, so a new cell carries none of the custom states until a setter turns
	 * one on.
	 */
	private boolean today = false;
	private boolean rangeStart = false;
	private boolean rangeMiddle = false;
	private boolean rangeEnd = false;
	private boolean rangeSingle = false;
	private boolean currentMonth = false;

	private static final int[] TODAY_STATE = new int[]{R.attr.state_today};
	private static final int[] RANGE_START_STATE = new int[]{R.attr.state_range_start};
	private static final int[] RANGE_MIDDLE_STATE = new int[]{R.attr.state_range_middle};
	private static final int[] RANGE_END_STATE = new int[]{R.attr.state_range_end};
	private static final int[] RANGE_SINGLE_STATE = new int[]{R.attr.state_range_single};
	private static final int[] CURRENT_MONTH_STATE = new int[]{R.attr.state_current_month};

	public DayTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public DayTextView(Context context) {
		// Passes null attributes, so a view built in code gets only default styling.
		this(context, null);
	}

	public void setToday(boolean today) {
		this.today = today;
		refreshDrawableState();
	}

	public void setRangeStart(boolean rangeStart) {
		this.rangeStart = rangeStart;
		refreshDrawableState();
	}

	public void setRangeMiddle(boolean rangeMiddle) {
		this.rangeMiddle = rangeMiddle;
		refreshDrawableState();
	}

	public void setRangeEnd(boolean rangeEnd) {
		this.rangeEnd = rangeEnd;
		refreshDrawableState();
	}

	public void setRangeSingle(boolean rangeSingle) {
		this.rangeSingle = rangeSingle;
		refreshDrawableState();
	}

	public void setCurrentMonth(boolean currentMonth) {
		this.currentMonth = currentMonth;
		refreshDrawableState();
	}

	/**
	 * Asking for extraSpace plus six leaves one slot per custom state, so mergeDrawableStates has
	 * room even when all six flags are true; for example, with today and rangeStart set, two
	 * entries follow the framework's own states.
	 */
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// room for the six custom states below
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 6);

		if (today) {
			mergeDrawableStates(drawableState, TODAY_STATE);
		}

		if (rangeStart) {
			mergeDrawableStates(drawableState, RANGE_START_STATE);
		}

		if (rangeMiddle) {
			mergeDrawableStates(drawableState, RANGE_MIDDLE_STATE);
		}

		if (rangeEnd) {
			mergeDrawableStates(drawableState, RANGE_END_STATE);
		}

		if (rangeSingle) {
			mergeDrawableStates(drawableState, RANGE_SINGLE_STATE);
		}

		if (currentMonth) {
			mergeDrawableStates(drawableState, CURRENT_MONTH_STATE);
		}

		return drawableState;
	}
}
