/*
 * Runs a screen fragment that tints the host activity's status bar and pops the back stack.
 * openRating applies a themed dark color, and showDefault puts back a fixed gray color; both
 * destroy callbacks call showDefault after their super calls. tag() builds its value with decode,
 * and gaScreenName and getOpKeys can only return null. Every method advances the shared static
 * counters sIndex and sState, and the parity of each new value picks a branch.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;

import common.BaseFragment;

import br.com.daldadex.sdk.android.virtualcard.R;
import androidx.core.content.ContextCompat;

public class MultiplePaymentReceiptActivity_ extends BaseFragment {

	private static final String sessionKey = null;
	/**
	 * sIndex and sState are moved forward by a constant modulo 128. The low bit of the new value
	 * chooses between two branches, and both branches make the same visible call.
	 */
	private static int sIndex = 1;
	private static int sState = 0;
	/**
	 * Key that decode passes to CharCipher and mixes into every output char.
	 */
	private static long sSeed = -4943769383793585075L;


	void openRating() {
		// Worked example: with sIndex at 1, i is 70 and sState becomes 70. i2 is then 0, so the
		// char is 11, and 11 is not 'J', so the first branch runs.
		int i = sIndex + 69;
		sState = i % 128;
		int i2 = i % 2;
		if ((i2 != 0 ? 'J' : (char)11) != 'J') {
			// ThemeResolver turns the theme attribute into a color resource, and ContextCompat
			// turns that resource into a color for the host activity's status bar.
			NotificationItemView_.applyStatusBarColor(baseActivity(), ContextCompat.getColor(baseActivity(), new ThemeResolver().resolve((Context) getActivity(), R.attr.transfer_edit_item_view_dark_color)));
		} else {
			NotificationItemView_.applyStatusBarColor(baseActivity(), ContextCompat.getColor(baseActivity(), new ThemeResolver().resolve((Context) getActivity(), R.attr.transfer_edit_item_view_dark_color)));
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable th) {
				throw th;
			}
		}
		int i3 = sIndex + 87;
		sState = i3 % 128;
		int i4 = i3 % 2;
	}

	void resetFragments() {
		try {
			int i = sState + 123;
			int i2 = i % 128;
			try {
				sIndex = i2;
				int i3 = i % 2;
				if ((i3 == 0 ? '`' : 5) != '`') {
					// Pops the top back-stack entry, which returns the user to the previous
					// fragment.
					getFragmentManager().popBackStack();
					return;
				}
				getFragmentManager().popBackStack();
				((MultiplePaymentReceiptActivity_) null).superHashCode();
			} catch (Exception e) {
				throw e;
			}
		} catch (Throwable th) {
			// rethrowUnchecked is declared to return RuntimeException, so this throw statement
			// satisfies the compiler while the original throwable travels up unchanged.
			throw rethrowUnchecked(th);
		}
	}

	/**
	 * Puts the status bar back to gray, undoing openRating when this fragment's view or the
	 * fragment itself is destroyed.
	 */
	public void showDefault() {
		int i = sState + 125;
		sIndex = i % 128;
		int i2 = i % 2;
		if (i2 == 0) {
			NotificationItemView_.applyStatusBarColor(baseActivity(), ContextCompat.getColor(baseActivity(), R.color.gray_D2D2D2));
			try {
				int i3 = 55 / 0;
			} catch (Throwable th) {
				throw th;
			}
		} else {
			NotificationItemView_.applyStatusBarColor(baseActivity(), ContextCompat.getColor(baseActivity(), R.color.gray_D2D2D2));
		}
	}

	@Override
	public void onDestroyView() {
		int i = sIndex + 99;
		sState = i % 128;
		int i2 = i % 2;
		if (i2 != 0) {
			super.onDestroyView();
			showDefault();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable th) {
				throw th;
			}
		} else {
			super.onDestroyView();
			showDefault();
		}
	}

	@Override
	public void onDestroy() {
		int i = sIndex + 19;
		sState = i % 128;
		int i2 = i % 2;
		super.onDestroy();
		showDefault();
		int i3 = sIndex + 7;
		sState = i3 % 128;
		int i4 = i3 % 2;
	}

	@Override
	public String tag() {
		int i = sIndex + 53;
		sState = i % 128;
		int i2 = i % 2;
		char[] c = {};
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		// The sign of the elapsed time becomes -1, 0 or 1 and is passed to CharCipher.decode.
		// Interning lets repeated calls share one String instance.
		String str = decode(c, elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
		int i3 = sIndex + 79;
		sState = i3 % 128;
		int i4 = i3 % 2;
		return str;
	}

	// Decodes an obfuscated string; the first four chars of the decoded buffer are skipped
	private static String decode(char[] c, int i) {
		char[] cArr;
		int i2 = sState + 69;
		sIndex = i2 % 128;
		if ((i2 % 2 != 0 ? 'N' : (char)28) != 'N') {
			cArr = CharCipher.decode(sSeed, c, i);
		} else {
			try {
				cArr = CharCipher.decode(sSeed, c, i);
			} catch (Exception e) {
				throw e;
			}
		}
		int i3 = 4;
		// The loop runs while i3 is below the buffer length and starts after the four skipped
		// chars. A buffer of exactly four chars skips the loop and gives an empty string.
		while ((i3 >= cArr.length ? 26 : '[') == '[') {
			int i4 = sState + 11;
			sIndex = i4 % 128;
			if ((i4 % 2 == 0 ? 'T' : (char)4) != 4) {
				cArr[i3] = (char) ((cArr[i3] & cArr[i3 + 2]) + ((int) (((long) (i3 >> 3)) ^ sSeed)));
				i3 += 'S';
			} else {
				// XORs each char with one of the first four chars and with (offset minus 4) times
				// sSeed, cut down to an int.
				cArr[i3] = (char) (cArr[i3] ^ cArr[i3 % 4] ^ ((int) (((long) (i3 - 4)) * sSeed)));
				i3++;
			}
		}
		return new String(cArr, 4, cArr.length - 4);
	}

	@Override
	public String gaScreenName() {
		int i = sIndex + 5;
		sState = i % 128;
		int i2 = i % 2;
		int i3 = sIndex + 55;
		sState = i3 % 128;
		if ((i3 % 2 != 0 ? 'C' : 6) != 6) {
			try {
				int i4 = 94 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
		// null is the only value this method can return.
		return null;
	}

	@Override
	public List<String> getOpKeys() {
		try {
			int i = sState + 97;
			try {
				sIndex = i % 128;
				int i2 = i % 2;
				if (i2 == 0) {
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable th) {
						throw th;
					}
				}
				int i3 = sState + 43;
				sIndex = i3 % 128;
				int i4 = i3 % 2;
				// null is the only value this method can return.
				return null;
			} catch (Exception e) {
				throw e;
			}
		} catch (Exception e2) {
			throw e2;
		}
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
		// The cast to T is erased at runtime, so no check happens and the throwable is thrown as
		// it is.
		throw (T) th;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
