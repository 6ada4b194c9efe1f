/*
 * Voucher list row that shows a date header for a voucher and builds the row's accessibility text.
 * bindVoucher formats the voucher's converted date through DateHelper, using a pattern returned by
 * unscramble. When the voucher has the e-mail indicator, the date is wrapped in a string resource.
 * The result is shown in headerText with a ViewStyler style. bindItem builds a plural content
 * description from the item count, the date and an optional prefix, and marks the row as a
 * heading. The static counters lastSlot and nextSlot are shared by all instances and advance on
 * each call.
 */
package br.com.daldadex.pf.ui.view.voucher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.AttributeSet;

import br.com.daldadex.pf.api.model.Voucher;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.Date;

import o.AccessibilityUtils;
import o.BlockCipher;
import support.DateHelper;
import support.ViewStyler;
import br.com.daldadex.pf.R;

public class VoucherHeaderItemView extends VoucherItemView {
	/**
	 * Filled by VoucherHeaderItemView_ after inflation; null before that.
	 */
	TypefacedTextView headerText;

	public VoucherHeaderItemView(final Context context) {
		super(context);
	}

	public VoucherHeaderItemView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public VoucherHeaderItemView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void bind(Object element) {
		// Advances the shared counter modulo 128; for example, lastSlot 0 gives state 87 and
		// nextSlot 87.
		int state = lastSlot + 87;
		nextSlot = state % 128;
		boolean trap = state % 2 == 0;
		bindVoucher((Voucher) element);
		if (trap) {
			((VoucherHeaderItemView) null).callSuperHashCode();
		}
	}

	public void bindVoucher(final Voucher voucher) {
		String monthYear;
		int state = nextSlot + 103;
		lastSlot = state % 128;
		// The parity of the counter picks the style id. Starting from nextSlot 1, state is 104,
		// which is even, so style 2 is applied; an odd state applies style 5. Both branches set
		// the same text.
		if (state % 2 != 0) {
			monthYear = buildDateText(voucher);
			headerText.setText(monthYear);
			ViewStyler.applyStyle(headerText, 5);
		} else {
			monthYear = buildDateText(voucher);
			headerText.setText(monthYear);
			ViewStyler.applyStyle(headerText, 2);
		}
		// Header rows are left non-clickable after each bind.
		setClickable(false);
	}

	public String buildDateText(final Voucher voucher) {
		int state = nextSlot + 11;
		lastSlot = state % 128;
		int parity = state % 2;
		Date date = voucher.getDateConverted();
		// The date pattern comes from unscramble and is interned before DateHelper formats the
		// voucher's converted date.
		String format = DateHelper.format(unscramble(new int[]{}, 12 - TextUtils.indexOf("", "")).intern(), date);
		// With the e-mail indicator set, the formatted date becomes the argument of
		// voucher_header_item_view_string; otherwise the bare date is returned.
		if (voucher.isEmailIndicator()) {
			format = getResources().getString(R.string.voucher_header_item_view_string, format);
			int next = lastSlot + 31;
			nextSlot = next % 128;
			int nextParity = next % 2;
		}
		return format;
	}

	@Override
	public void bindItem(final int countItems, final Voucher voucher, final int countUse) {
		String format;
		int state = lastSlot + 51;
		nextSlot = state % 128;
		int parity = state % 2;
		Date date = voucher.getDateConverted();
		String format2 = DateHelper.format(unscramble(new int[]{}, 21 - Color.blue(0)).intern(), date);
		// Without the e-mail indicator the prefix is the empty string, so the description starts
		// with the date.
		if (!voucher.isEmailIndicator()) {
			format = "";
		} else {
			int branch = lastSlot + 111;
			nextSlot = branch % 128;
			if (branch % 2 == 0) {
				Object[] objArr = new Object[1];
				objArr[1] = getContext().getString(R.string.voucher_header_item_view_obj_arr);
				format = String.format(unscramble(new int[]{}, 2 >> ImageFormat.getBitsPerPixel(0)).intern(), objArr);
			} else {
				Object[] objArr = {getContext().getString(R.string.voucher_header_item_view_obj_arr)};
				format = String.format(unscramble(new int[]{}, ImageFormat.getBitsPerPixel(0) + 5).intern(), objArr);
			}
			int next = lastSlot + 29;
			nextSlot = next % 128;
			int nextParity = next % 2;
		}
		// The plural form is chosen by countItems. Its arguments are, in order, the prefix, the
		// date and the count, and the filled text is lower-cased before being set on the row.
		String contentDesc = getResources().getQuantityString(R.plurals.voucher_header_item_view_content_desc, countItems);
		Object[] objArr2 = new Object[]{format, format2, Integer.valueOf(countItems)};
		contentDesc = String.format(contentDesc, objArr2);
		setContentDescription(contentDesc.toLowerCase());
		AccessibilityUtils.INSTANCE.setHeading(this);
	}

	/**
	 * Shared by all instances and updated on every bind, format and unscramble call. Each update
	 * takes a non-negative sum modulo 128, so both stay in 0 to 127.
	 */
	private static int lastSlot;
	private static int nextSlot = 1;
	/**
	 * Copied for each unscramble call, so the shared array stays unchanged.
	 */
	private static int[] key = {};

	/**
	 * Reads data two ints at a time, splits each int into a high and a low 16-bit char, and passes
	 * the four chars to BlockCipher.process with a copy of key. It returns the first length chars
	 * of the output. data.length must be even, and length must not exceed twice data.length.
	 */
	private static String unscramble(int[] data, int length) {
		int state = nextSlot + 23;
		lastSlot = state % 128;
		int parity = state % 2;
		char[] buffer = new char[4];
		char[] out = new char[data.length << 1];
		int[] key = VoucherHeaderItemView.key.clone();

		int step = nextSlot + 91;
		lastSlot = step % 128;
		int stepParity = step % 2;
		int bufferPos = 0;

		// Each pair of ints holds four chars that are decrypted in place
		while (bufferPos < data.length) {
			// For example, the int 0x00410042 yields 0x0041 as the high char and 0x0042 as the low
			// char.
			buffer[0] = (char) (data[bufferPos] >> 16);
			buffer[1] = (char) data[bufferPos];
			int nextPos = bufferPos + 1;
			buffer[2] = (char) (data[nextPos] >> 16);
			buffer[3] = (char) data[nextPos];
			BlockCipher.process(buffer, key, false);
			// Output offset is twice the input index; bufferPos 2 fills out[4] through out[7].
			out[bufferPos << 1] = buffer[0];
			out[(bufferPos << 1) + 1] = buffer[1];
			out[(bufferPos << 1) + 2] = buffer[2];
			out[(bufferPos << 1) + 3] = buffer[3];
			bufferPos += 2;
		}

		return new String(out, 0, length);
	}

	private int callSuperHashCode() {
		return super.hashCode();
	}
}
