/*
 * Adapts an Android Filter to a cursor-backed source. performFiltering asks the source for a
 * cursor matching the constraint on the filter's worker thread, and publishResults hands that
 * cursor back on the UI thread through changeCursor. Suggestion text comes from the source's
 * convertToString.
 */
package app;

import android.database.Cursor;
import android.widget.Filter;

class CursorQueryFilter extends Filter {

	interface CursorSource {
		Cursor runQuery(CharSequence constraint);
		Cursor getCursor();
		CharSequence convertToString(Cursor cursor);
		void changeCursor(Cursor cursor);
	}

	CursorSource source;

	CursorQueryFilter(CursorSource cursorSource) {
		source = cursorSource;
	}

	@Override
	public CharSequence convertResultToString(Object resultValue) {
		return source.convertToString((Cursor) resultValue);
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		Cursor cursor = source.runQuery(constraint);
		FilterResults results = new FilterResults();

		if (cursor != null) {
			results.count = cursor.getCount();
			results.values = cursor;
		} else {
			results.count = 0;
			results.values = null;
		}

		return results;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		Cursor oldCursor = source.getCursor();
        // Skips a null result and the cursor already installed, so a query that returns the same
        // cursor does not call changeCursor.
        if (results.values != null && results.values != oldCursor) {
            source.changeCursor((Cursor) results.values);
        }
	}
}
