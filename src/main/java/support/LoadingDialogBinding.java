/*
 * Holds an inflated layout whose root is a ConstraintLayout containing a progress bar; bind looks
 * the bar up by id and returns a holder exposing both.
 */
package support;

import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class LoadingDialogBinding implements ViewBinding {
	public final ContentLoadingProgressBar progressBar;

	private final ConstraintLayout layout;

	private LoadingDialogBinding(ConstraintLayout layout, ContentLoadingProgressBar progressBar) {
		this.layout = layout;
		this.progressBar = progressBar;
	}

	@Override
	public ConstraintLayout getRoot() {
		return layout;
	}

	/**
	 * The view passed in becomes the root layout itself, so it must be a ConstraintLayout or the
	 * cast fails.
	 */
	public static LoadingDialogBinding bind(View view) {
		stateA = (stateB + 109) % 128;
		// A missing progress bar raises NullPointerException whose message ends with the resource
		// name of the missing id, so the failure names the view that was not found.
		ContentLoadingProgressBar progressBar = view.findViewById(R.id.loadingDialog); if (progressBar == null) { String missingId = view.getResources().getResourceName(R.id.loadingDialog); throw new NullPointerException(decodeString(new byte[]{}, null, null, 127 - KeyEvent.getDeadChar(0, 0)).intern().concat(missingId));}
		LoadingDialogBinding holder = new LoadingDialogBinding((ConstraintLayout) view, progressBar);
		stateB = (stateA + 55) % 128;
		return holder;}

	private static boolean useCharArray = true;
	private static char[] keyTable = {};
	private static int keyShift = 201;
	private static boolean keyEnabled = (byte) 2 >= 0;
	/**
	 * Each update keeps these counters in 0 to 127 by taking the result modulo 128; for example,
	 * stateB 1 gives stateA (1 + 109) % 128 = 110 in bind.
	 */
	private static int stateA = 0;
	private static int stateB = 1;

	// Decodes an obfuscated string from whichever of the byte, int or char forms the flags select.
	private static String decodeString(byte[] bytes, char[] chars, int[] ints, int offset) {
		int step = stateB + 47;
		stateA = step % 128;
		char[] table = keyTable;
		int shift = keyShift;
		if (step % 2 != 0) {
			int fault = 41 / 0;
		}
		// keyEnabled is true because (byte) 2 >= 0 holds, so whenever execution reaches this point
		// the byte-array branch runs.
		if (keyEnabled) {
			int length = bytes.length;
			char[] result = new char[length];
			int index = 0;
			while (index < length) {
				int counter = stateA + 13;
				stateB = counter % 128;
				if (counter % 2 == 0) {
					result[index] = (char) (table[bytes[length / 0 / index] + offset] / shift);
					index += 65;
					continue;
				}
				// Input is read back to front: result[0] comes from the last byte, whose value
				// plus offset indexes the table, and shift is subtracted from that entry.
				result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
				index++;
			}
			return new String(result);
		}
		if (!useCharArray) {
			int length = ints.length;
			char[] result = new char[length];
			stateB = (stateA + 27) % 128;
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
			}
			return new String(result);
		}
		int length = chars.length;
		char[] result = new char[length];
		stateB = (stateA + 125) % 128;
		for (int index = 0; index < length; index++) {
			stateA = (stateB + 55) % 128;
			result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
		}
		return new String(result);
	}

}
