/*
 * A toolbar fragment that supplies its title, tag, op keys and analytics screen name, and can show
 * a capture fragment inside the info container. Each method steps counter and stepIndex by a
 * constant mod 128, and the tag string is produced by decode, which maps indices through keyChars
 * with a fixed shift.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public class PaymentAlertCentralActivity_ extends ToolbarFragment {

	// State of the opaque branch checks spread through the methods; the failing branches throw on purpose.
	private static int counter;

	private static int stepIndex = 1;

	/**
	 * Both branches show CaptureFragment_ into R.id.info_container with the given view, so the
	 * result does not depend on the counter.
	 */
	void showFragment(View view) {
		int next = counter + 41;
		stepIndex = next % 128;
		if (next % 2 != 0) {
			CaptureFragment_$FragmentBuilder_.show(getFragmentManager(), R.id.info_container, view);
		} else {
			CaptureFragment_$FragmentBuilder_.show(getFragmentManager(), R.id.info_container, view);
			int length = ((Object[]) null).length;
		}
		next = counter + 63;
		stepIndex = next % 128;
	}

	@Override
	public String getToolBarTitle() {
		int next = counter + 93;
		stepIndex = next % 128;

		String title = getString(R.string.payment_alert_central_activity_title);
		next = stepIndex + 89;
		counter = next % 128;
		if (next % 2 == 0) {
			return title;
		}
		int length = ((Object[]) null).length;
		return title;
	}

	@Override
	public String tag() {
		int next = counter + 99;
		stepIndex = next % 128;

		// The padding argument is the index offset used by decode's payload branch.
		String tag = decode(new byte[]{}, null, null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127).intern();
		next = counter + 43;
		stepIndex = next % 128;
		return tag;
	}

	void reset() {
		int next = counter + 21;
		stepIndex = next % 128;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public List<String> getOpKeys() {
		int next = stepIndex + 87;
		counter = next % 128;

		next = counter + 79;
		stepIndex = next % 128;

		return null;
	}

	@Override
	public String gaScreenName() {
		int next = stepIndex + 123;
		counter = next % 128;
		if (next % 2 != 0) {
			return ScreenName.ITOKEN_APP_INFO.format(new String[1]);
		}
		return ScreenName.ITOKEN_APP_INFO.format();
	}

	public static final String placeholder = null;

	/**
	 * Picks one input by the flags: payload when useKeyChars is set, otherwise password2 when
	 * flagB is set, otherwise order. Each input is walked from last to first, used as an index
	 * into alphabet and shifted by delta, so the output is reversed. Example: payload {1,2} with
	 * padding 0 gives alphabet[2]-130 followed by alphabet[1]-130.
	 */
	private static String decode(byte[] payload, char[] password2, int[] order, int padding) {

		int next = counter + 25;
		stepIndex = next % 128;
		final char[] alphabet = keyChars;
		final int delta = shift;
		if (useKeyChars) {
			next = counter + 77;
			stepIndex = next % 128;
			char[] result = new char[payload.length];
			next = stepIndex + 89;
			counter = next % 128;

			for (int j = 0; j < payload.length; j++) {
				// This branch adds padding to the index, while the other two subtract it.
				result[j] = (char) ((alphabet[payload[payload.length - 1 - j] + padding]) - delta);
			}

			return new String(result);
		} else if (flagB) {
			char[] result = new char[password2.length];

			for (int j = 0; j < password2.length; j++) {
				next = counter + 43;
				stepIndex = next % 128;
				result[j] = (char) ((alphabet[password2[password2.length - 1 - j] - padding]) - delta);
			}

			return new String(result);
		} else {
			char[] result = new char[order.length];

			for (int k = 0; k < order.length; k++) {
				result[k] = (char) ((alphabet[order[order.length - 1 - k] - padding]) - delta);
				next = stepIndex + 107;
				counter = next % 128;
			}
			return new String(result);
		}
	}

	private static char[] keyChars = {};

	/**
	 * Starts true, so decode takes the payload branch unless this field changes.
	 */
	private static boolean useKeyChars = true;

	private static boolean flagB = true;

	private static int shift = 130;

}
