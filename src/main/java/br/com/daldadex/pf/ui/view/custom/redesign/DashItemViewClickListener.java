package br.com.daldadex.pf.ui.view.custom.redesign;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import common.DashboardTrackingKey;
import o.CharGrid;

class DashItemViewClickListener implements View.OnClickListener {
	// Rolling state shared by the click handler and the string decoder.
	private static int counter;
	private static int counterState = 1;
	private static char[] alphabet = {};
	private static char gridSize = '\u0002';
	private final DashItemView dashItemView;

	DashItemViewClickListener(DashItemView dashItemView) {
		this.dashItemView = dashItemView;
	}

	@Override
	public void onClick(View view) {
		int next = counter + 17;
		counterState = next % 128;
		if (next % 2 != 0) {
			if (view == null) {
				return;
			}
		} else {
			((DashItemViewClickListener) null).superHashCode();
			if (view == null) {
				return;
			}
		}
		if (DashItemView.getRefreshToken(this.dashItemView) != null) {
			int step = counter + 117;
			counterState = step % 128;
			DashItemView.getRefreshToken(this.dashItemView).onMenuItemClick(DashItemView.getStartOffset(this.dashItemView));
			String itemName = DashItemView.getStartOffset(this.dashItemView).getName()
					.replace(unscramble(1 - TextUtils.getOffsetBefore("", 0),
					(byte) (2 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), new char[]{}).intern(), "");
			DashItemView.trackEvent(this.dashItemView, DashboardTrackingKey.DASHBOARD_CLICKS,
					unscramble(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
					(byte) (Gravity.getAbsoluteGravity(0, 0) + 101), new char[]{}).intern());
			DashItemView.trackEvent(this.dashItemView, DashboardTrackingKey.DASHBOARD_CLICKED_ITEM, itemName);
			DashItemView.trackEvent(this.dashItemView, DashboardTrackingKey.DASHBOARD_BUTTON_NAME, itemName);
			int last = counterState + 111;
			counter = last % 128;
		}
	}

	// Decodes character pairs by Playfair substitution over the alphabet grid.
	private static String unscramble(int length, byte offset, char[] source) {
		char[] table = alphabet;
		char width = gridSize;
		char[] result = new char[length];
		if (length % 2 != 0) {
			int step = counter + 65;
			counterState = step % 128;
			if (step % 2 == 0) {
				length += 53;
				result[length] = (char) (source[length] >> offset);
			} else {
				length--;
				result[length] = (char) (source[length] - offset);
			}
			int after = counterState + 41;
			counter = after % 128;
		}
		if (length > 1) {
			for (int i = 0; i < length; i += 2) {
				char first = source[i];
				int j = i + 1;
				char second = source[j];
				if (first != second) {
					int firstRow = CharGrid.rowOf(first, width);
					int firstColumn = CharGrid.columnOf(first, width);
					int secondRow = CharGrid.rowOf(second, width);
					int secondColumn = CharGrid.columnOf(second, width);
					if (firstColumn != secondColumn) {
						if (firstRow != secondRow) {
							int firstIndex = CharGrid.cellIndex(firstRow, secondColumn, width);
							int secondIndex = CharGrid.cellIndex(secondRow, firstColumn, width);
							result[i] = table[firstIndex];
							result[j] = table[secondIndex];
							continue;
						}
						int step = counterState + 47;
						counter = step % 128;
						int firstShifted = CharGrid.shift(firstColumn, width);
						int secondShifted = CharGrid.shift(secondColumn, width);
						int firstIndex = CharGrid.cellIndex(firstRow, firstShifted, width);
						int secondIndex = CharGrid.cellIndex(secondRow, secondShifted, width);
						result[i] = table[firstIndex];
						result[j] = table[secondIndex];
						continue;
					}
					int step = counterState + 99;
					counter = step % 128;
					int firstShifted = CharGrid.shift(firstRow, width);
					int secondShifted = CharGrid.shift(secondRow, width);
					int firstIndex = CharGrid.cellIndex(firstShifted, firstColumn, width);
					int secondIndex = CharGrid.cellIndex(secondShifted, secondColumn, width);
					result[i] = table[firstIndex];
					result[j] = table[secondIndex];
					continue;
				}
				int step = counter + 107;
				counterState = step % 128;
				if (step % 2 == 0) {
					result[i] = (char) (first - offset);
					result[i / 0] = (char) (second / offset);
				} else {
					result[i] = (char) (first - offset);
					result[j] = (char) (second - offset);
				}
			}
		}
		return new String(result);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
