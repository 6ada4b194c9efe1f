/*
 * afterTextChanged checks isChanging, then caps the text length, picks a mask through
 * isShortNumber and builds the formatted text with buildMask. It then hands that text, with the
 * shared validator and result builder, to applyMask. Texts with fewer than 12 digits take the
 * short mask.
 */
package o;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

/**
 * Formats the edited text with one of two masks, chosen by the number of digits it holds.
 */
public class PhoneMaskWatcher extends TextWatcherBase {
	private static int[] keys;
	// stateA and stateB are counters updated along the way; their parity steers some branches
	private static int stateB;
	private static final char[] shortMask;
	private static final char[] longMask;
	/**
	 * Caps input at the long mask's length, which is 18 characters for "##.###.###/####-##".
	 */
	private static final InputFilter[] lengthFilters;
	private static int stateA;
	/**
	 * One validator and one result builder per watcher are reused across every edit.
	 */
	private final PhoneValidator validator = ValidatorFactory.getValidator();
	private final PhoneValidator.Builder result = new PhoneValidator.Builder();

	static {
		stateA = 1;
		initKeys();
		shortMask = toText(new int[]{},
				View.MeasureSpec.makeMeasureSpec(0, 0) + 14).
				intern().
				toCharArray();
		longMask = "##.###.###/####-##"
				.toCharArray();
		lengthFilters = new InputFilter[]{new InputFilter.LengthFilter(
				longMask.length)};
		int step = stateB + 51;
		stateA = step % 128;
		int parity = step % 2;
	}

	public PhoneMaskWatcher() {
		super();
	}

	/**
	 * Same as the no-argument form, then applies the given appearance.
	 */
	public PhoneMaskWatcher(Appearance appearance) {
		super();
		setAppearance(appearance);
	}

	@Override
	public void afterTextChanged(Editable s) {
		int step = stateA + 79;
		stateB = step % 128;
		if (step % 2 == 0) {

			if (isChanging()) {

				return;

			}

		} else {

			boolean z = isChanging();
			int length = ((Object[]) null).length;
			if (z) {
				return;
			}

		}

		// The filter is set again on every change, so later edits cannot exceed the long mask's
		// length.
		s.setFilters(lengthFilters);

		final char[] mask;

		// Texts with 12 or more digits get the long mask; fewer digits get the short one.
		if (!isShortNumber(s)) {

			mask = longMask;

		} else {

			int next = stateA + 31;
			stateB = next % 128;
			int parity = next % 2;

			mask = shortMask;

		}

		final StringBuilder out = buildMask(s, mask);

		applyMask(validator, result, s, out);

	}

	private boolean isShortNumber(Editable s){
		boolean x = false;
		// Every non-digit is stripped before counting, so "12.345-678" counts as 8 digits and is
		// short.
		if (RegexUtils.Patterns.NON_DIGIT.matcher(s).replaceAll("").length() < 12) {
			int step = stateB + 89;
			stateA = step % 128;
			int parity = step % 2;
			x = true;
		}

		int step = stateB + 75;
		stateA = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}

		return x;
	}

    @SuppressWarnings("all")
	private static String
    toText(int[] elements, int length) {
        char[] block = new char[4];
        char[] out = new char[elements.length << 1];
        int[] key = keys.clone();
        for (int i = 0; i < elements.length; i += 2) {
            block[0] = ((char) (elements[i] >> 16));
            block[1] = ((char) elements[i]);
            block[2] = ((char) (elements[(i + 1)] >> 16));
            block[3] = ((char) elements[(i + 1)]);

            CharBlockCipher.process(block, key, false);

            int offset = i << 1;
            out[offset] = block[0];
            out[(offset + 1)] = block[1];
            out[(offset + 2)] = block[2];
            out[(offset + 3)] = block[3];

			int step = stateA + 99;
			stateB = step % 128;
			int parity = step % 2;
		}
		String text = new String(out, 0, length);
		int step = stateB + 105;
		stateA = step % 128;
		int parity = step % 2;
		return text;

    }

    static void initKeys() {
        keys = new int[] {};
    }
}
