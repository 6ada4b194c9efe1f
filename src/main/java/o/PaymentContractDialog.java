/*
 * Dialog fragment for a contract offer. refresh fills a title and a value line whose wording
 * depends on the information's status, then starts a stimulus carousel; onStart applies window
 * animations and a full-screen transparent layout, and confirm opens a confirmation screen before
 * dismissing. Two static counters, shared by all instances, are stepped modulo 128 in most
 * methods, and their parity picks branches, including the dim amount and whether decode reverses
 * its output. SIGN_UP and SIGN_UP_HAVE_ACCESS share the second set of strings, and every other
 * status uses the first.
 */
package o;

import android.app.Dialog;
import android.text.Spannable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.activity.MyFinancesContractConfirmationActivity_;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesStimulusCarouselView;
import support.BaseDialogFragment;

public class PaymentContractDialog extends BaseDialogFragment {
	// Counters stepped on every call; on some parities a method throws.
	private static int recoveryCounter = 1;
	/**
	 * Starts at 0; the two counters are written from each other and stay in 0..127.
	 */
	private static int phonesCounter;
	/**
	 * Source characters for decode, which copies a slice of them chosen by its params.
	 */
	private static char[] encodedChars = {};

    /**
     * Must be set before refresh, since setTitle reads it with no null check.
     */
    protected MyFinancesInformation information;
    protected MyFinancesStatus status;
    protected TextView titleView;
	protected TextView valueView;
    protected MyFinancesStimulusCarouselView stimulusCarousel;
    /**
     * Start position handed to the carousel when it is shown.
     */
    protected int stimulusIndex = 0;

	@Override
	public void onStart() {
		recoveryCounter = (phonesCounter + 21) % 128;
		Window window = getHostWindow();
		if (window != null) {
			int step = phonesCounter + 7;
			recoveryCounter = step % 128;
			// Animations are set before super.onStart, while the dialog window exists but has not
			// yet been shown.
			window.setWindowAnimations(R.style.payment_contract_dialog_window_animations);
			if (step % 2 == 0) {
				throw new NullPointerException();
			}
		}
		super.onStart();
		// Window sizing and dim run after super.onStart.
		this.configureWindow();
		int step = phonesCounter + 57;
		recoveryCounter = step % 128;
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
	}

	/**
	 * Returns null when the fragment has no dialog, otherwise that dialog's window.
	 */
	protected Window getHostWindow() {
		int step = phonesCounter + 103;
		recoveryCounter = step % 128;
		Dialog dialog = this.getDialog();
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
		if (dialog == null) {
			return null;
		}
		step = phonesCounter + 77;
		recoveryCounter = step % 128;
		Window window = dialog.getWindow();
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
		return window;
	}

	/**
	 * Order: title first, value text only when information is present, then the carousel.
	 */
	public void refresh() {
		int step = recoveryCounter + 89;
		phonesCounter = step % 128;
		this.setTitle();
		if (step % 2 != 0) {
			throw new NullPointerException();
		}
		if (information != null) {
			// Caches the status that setValueText reads, so setValueText depends on this
			// assignment.
			this.status = information.getStatus();
			this.setValueText();
		}
		this.showCarousel();
		step = recoveryCounter + 9;
		phonesCounter = step % 128;
		if (step % 2 != 0) {
			throw new NullPointerException();
		}
	}

	protected void setTitle() {
		int step = phonesCounter + 95;
		recoveryCounter = step % 128;
		final MyFinancesStatus status = this.information.getStatus();
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
		int titleResId;
		// SIGN_UP and SIGN_UP_HAVE_ACCESS both give the _2 title; any other status falls to the
		// base title, and a null status throws on equals.
		if (status.equals(MyFinancesStatus.SIGN_UP)) {
			titleResId = R.string.payment_contract_dialog_title_res_id_2;
		} else if (!status.equals(MyFinancesStatus.SIGN_UP_HAVE_ACCESS)) {
			titleResId = R.string.payment_contract_dialog_title_res_id;
		} else {
			phonesCounter = (recoveryCounter + 95) % 128;
			titleResId = R.string.payment_contract_dialog_title_res_id_2;
		}
		// The text to emphasize inside the title comes from decode with reversal on.
		final String value = decode(new byte[]{}, true, new int[]{}).intern();
		final String string = this.getContext().getString(titleResId);
		final Spannable applyStyle = TextStyler.applyStyle(this.getContext(), string, value, R.color.previous_total_view_text_color, "fonts/Itau_Text_App_Bold.ttf");
		this.titleView.setText(applyStyle);
		this.setupView(this.titleView);
		step = recoveryCounter + 109;
		phonesCounter = step % 128;
		if (step % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

    protected void setupView(final View view) {
		recoveryCounter = (phonesCounter + 45) % 128;
		ViewHelper.setupView(view);
		int step = recoveryCounter + 25;
		phonesCounter = step % 128;
		if (step % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

	/**
	 * Formats the amount as currency, picks the message template by status as setTitle does,
	 * styles the amount in bold with a color, and then sets the spoken description.
	 */
	protected void setValueText() {
		recoveryCounter = (phonesCounter + 27) % 128;
		final String value = this.getContext().getString(R.string.payment_contract_dialog_value, NumberFormatter.currency().format(this.information.getValue()));
		final int n;
		if (this.status.equals(MyFinancesStatus.SIGN_UP)) {
			n = R.string.payment_contract_dialog_string_2;
			recoveryCounter = (phonesCounter + 71) % 128;
		} else {
			phonesCounter = (recoveryCounter + 13) % 128;
			if (!this.status.equals(MyFinancesStatus.SIGN_UP_HAVE_ACCESS)) {
				n = R.string.payment_contract_dialog_string;
			} else {
				n = R.string.payment_contract_dialog_string_2;
				recoveryCounter = (phonesCounter + 71) % 128;
			}
		}
		// The chosen template takes the currency string as its format argument.
		final String string = this.getContext().getString(n, value);
		final Spannable applyStyle = TextStyler.applyStyle(this.getContext(), string, value, R.color.base_search_toolbar_activity_hint_text_color, "fonts/Itau_Text_App_Bold.ttf");
		this.valueView.setText(applyStyle);
		// Passes the same template id so the accessibility text matches the visible line but uses
		// ViewHelper.formatAmount's wording of the amount.
		this.setValueDescription(n);
	}

	protected void setValueDescription(int messageResId) {
		phonesCounter = (recoveryCounter + 107) % 128;
		final String formatAmount = ViewHelper.formatAmount(this.getContext(), this.information.getValue());
		final String string = this.getContext().getString(messageResId, formatAmount);
		this.valueView.setContentDescription(string);
		int step = recoveryCounter + 85;
		phonesCounter = step % 128;
		if (step % 2 != 0) {
			throw new NullPointerException();
		}
	}

	/**
	 * With phonesCounter 0, step is 109, which is odd, so dimAmount is 0 and the background is not
	 * dimmed; an even step gives full dimming.
	 */
	protected void configureWindow() {
		recoveryCounter = (phonesCounter + 89) % 128;
		final Window hostWindow = this.getHostWindow();
		if (hostWindow != null) {
			int step = phonesCounter + 109;
			recoveryCounter = step % 128;
			final WindowManager.LayoutParams attributes = hostWindow.getAttributes();
			final float dimAmount;
			if (step % 2 == 0) {
				dimAmount = 1.0f;
			} else {
				dimAmount = 0.0f;
			}
			attributes.dimAmount = dimAmount;
			hostWindow.setAttributes(attributes);
			// -1 is MATCH_PARENT for both width and height, and the transparent background lets
			// the dialog's own layout fill the screen.
			hostWindow.setLayout(-1, -1);
			hostWindow.setBackgroundDrawableResource(br.com.daldadex.sdk.android.virtualcard.R.color.transparent);
		}
	}

	/**
	 * Re-reads the status from information rather than using the cached field, and shows the
	 * carousel through the child fragment manager at stimulusIndex.
	 */
	protected void showCarousel() {
		recoveryCounter = (phonesCounter + 19) % 128;
		this.stimulusCarousel.setIsFromContractDialog(true);
		this.stimulusCarousel.setStatus(this.information.getStatus());
		this.stimulusCarousel.show(this.getChildFragmentManager(), this.stimulusIndex);
		int step = phonesCounter + 105;
		recoveryCounter = step % 128;
		if (step % 2 == 0) {
			throw new NullPointerException();
		}
	}

	protected void dismissDialog() {
		recoveryCounter = (phonesCounter + 111) % 128;
		// getDialog() must be non-null here, so this runs only while the dialog exists.
		this.getDialog().dismiss();
		recoveryCounter = (phonesCounter + 25) % 128;
	}

	/**
	 * The confirmation screen is started before the dialog is dismissed.
	 */
	protected void confirm() {
		phonesCounter = (recoveryCounter + 95) % 128;
		this.openConfirmation();
		this.dismissDialog();
		recoveryCounter = (phonesCounter + 51) % 128;
	}

	protected void openConfirmation() {
		int step = recoveryCounter + 71;
		phonesCounter = step % 128;
		MyFinancesContractConfirmationActivity_.Builder build = MyFinancesContractConfirmationActivity_.getBuilder(this.getContext());
		// The first builder argument comes from decode, reversed only when step is even.
		build.build(decode(new byte[]{}, step % 2 == 0, new int[]{}).intern(), this.information).show();
	}

	// Rebuilds a string from encodedChars: bit decoding, rotation, optional reversal and shift.
	private static String decode(byte[] bits, boolean reverse, int[] params) {
		// params holds offset, length, shift and rotation in that order; length characters are
		// copied from encodedChars starting at offset.
		int offset = params[0];
		int length = params[1];
		int shift = params[2];
		int rotation = params[3];
		char[] charArray = new char[length];
		System.arraycopy(encodedChars, offset, charArray, 0, length);
		// Each output char is twice the input char, plus one when the bit counts as set, minus the
		// previous output; inputs 50 (set) then 60 (clear) give 101, then 120 - 101 = 19. Which
		// byte value counts as set flips with counter parity.
		if (bits != null) {
			char[] decoded = new char[length];
			char previous = '\0';
			for (int i = 0; i < length; i++) {
				int step = recoveryCounter + 31;
				phonesCounter = step % 128;
				boolean setBit = step % 2 != 0 ? bits[i] == 0 : bits[i] == 1;
				if (setBit) {
					decoded[i] = (char) (((charArray[i] << 1) + 1) - previous);
				} else {
					decoded[i] = (char) ((charArray[i] << 1) - previous);
				}
				previous = decoded[i];
			}
			charArray = decoded;
		}
		// Rotates left, moving the first rotation chars to the end: abcde with rotation 2 becomes
		// cdeab; a rotation larger than length gives a negative split and arraycopy throws.
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(charArray, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, charArray, split, rotation);
			System.arraycopy(copy, rotation, charArray, 0, split);
		}
		// Reversal runs after rotation, so swapping these two steps changes the result.
		if (reverse) {
			char[] reversed = new char[length];
			recoveryCounter = (phonesCounter + 117) % 128;
			for (int i = 0; i < length; i++) {
				recoveryCounter = (phonesCounter + 59) % 128;
				reversed[i] = charArray[length - i - 1];
				recoveryCounter = (phonesCounter + 31) % 128;
			}
			charArray = reversed;
		}
		// Last step: every char is lowered by the shift value.
		if (shift > 0) {
			recoveryCounter = (phonesCounter + 81) % 128;
			for (int i = 0; i < length; i++) {
				charArray[i] = (char) (charArray[i] - params[2]);
			}
		}
		return new String(charArray);
	}
}
