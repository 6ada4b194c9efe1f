/*
 * Lets a source pass the system-window insets it fits, as a Rect, to a registered listener.
 */
package o;

import android.graphics.Rect;

public interface WindowInsetsSource {

	void setOnFitSystemWindowsListener(Listener listener);

	interface Listener {
		void onFitSystemWindows(Rect insets);
	}

}
