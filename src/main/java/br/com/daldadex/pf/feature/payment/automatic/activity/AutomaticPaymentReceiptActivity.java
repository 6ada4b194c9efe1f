/*
 * Shows the receipt screen after an automatic payment is suspended or cancelled, driven by a
 * single integer `state`. `initAction` picks the state from whichever response field is set (2365
 * for a suspend response, 2366 or 2367 for a cancel response, depending on `isScheduled`) and
 * builds the `ReceiptAction`. `updateStatus` and `onResume` then fill texts, icons and
 * accessibility descriptions for that state. Reloads go through `presenter.load` and come back in
 * `onEventMainThread`, which merges the result into `response`, rebuilds `receiptDetail` and
 * either opens the detail screen or hands off to `PaymentResultHandler`, depending on
 * `reloadPending`. `initAction` must run before any state-based method, and `showStatus` needs
 * `response` to be non-null.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.daldadex.pf.error.GenericErrorActivity_;
import br.com.daldadex.pf.feature.payment.automatic.interfaces.CancelAutomaticPaymentResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentReceiptDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentResponse;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import com.cyvaren.R;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import o.ActionDispatcher;
import common.AutomaticPaymentPresenter;
import common.DateFormats;
import support.DateHelper;
import common.ErrorResponse;
import common.PaymentResultHandler;
import common.ReceiptAction;
import common.ReceiptDetailFactory;
import common.ReceiptEvent;
import common.ReceiptMerger;
import common.SessionManager;
import common.TextViewHelper;
import common.TrackingEvent;
import common.ViewUtils;

public class AutomaticPaymentReceiptActivity extends BaseLoggedActivity {
	/**
	 * Chooses 2367 over 2366 in `initAction` when a cancel response is present, and is passed on
	 * when `receiptDetail` is rebuilt from that response.
	 */
	boolean isScheduled;

	/**
	 * Cancel response. Each `ReceiptEvent` is merged into it, and its id is the key for every
	 * `presenter.load` call.
	 */
	CancelAutomaticPaymentResponse response;

	/**
	 * When non-null, selects state 2365, and `bindCancelDetails` reads its dates and summary.
	 */
	SuspendAutomaticPaymentResponse suspendResponse;

	CardView cancelAllCard;

	CardView successCard;

	LinearLayout footerLayout;

	LinearLayout actionLayout;

	/**
	 * Created once in `initAction` from the final `state`, then handed to `PaymentResultHandler`
	 * for permission results and result handling.
	 */
	private ReceiptAction receiptAction;

	LinearLayout detailLayout;

	TextIconView cancelIcon;

	TextIconView pendingIcon;

	TextIconView closeIcon;

	ImageView secondaryIcon;

	ImageView statusIcon;

	TextView toolbarTitle;

	TextView titleText;

	TextView subtitleText;

	TextView valueText;

	TextView baseLabel;

	TextView actionLabel;

	TextView footerText;

	TextView titleView;

	TextView statusValue;

	TextView summaryText;

	TextView waitingLabel;

	TextView detailLabel;

	View headerView;

	String baseText;

	/**
	 * Summary text shown by `showStatus` for state 2367.
	 */
	String pendingMessage;

	/**
	 * Format pattern given one argument, the suspend date formatted by `DateFormats`.
	 */
	String messageFormat;

	AutomaticPaymentPresenter presenter;

	/**
	 * Set to true only in `updateStatus` for state 2366. `requestSuspend` then dispatches a
	 * different action string.
	 */
	private Boolean handled = false;

	/**
	 * Replaced whenever `showStatus` or `bindCancelDetails` runs, then passed to the detail screen
	 * and to `PaymentResultHandler`.
	 */
	AutomaticPaymentReceiptDetail receiptDetail;
	/**
	 * Stays 0 until `initAction` runs. The only values assigned are 2365, 2366 and 2367, and any
	 * other value falls to the default branches, which show nothing state-specific.
	 */
	private int state = 0;
	/**
	 * Counts retryable error screens. `checkRetryLimit` resets it to 0 once it reaches 3.
	 */
	private int retryCount = 0;
	/**
	 * Tells `onEventMainThread` what to do after a reload: true sends the result to
	 * `PaymentResultHandler`, false opens the detail screen.
	 */
	private boolean reloadPending = false;

	// Parity counters: stateA always stays odd and stateB even, so the branches that test them always take the same path.
	private static int stateA = 1;
	private static int stateB = 0;
	/**
	 * Subtracted from every character produced by `decodeChars`.
	 */
	private static int decodeOffset = 12;
	/**
	 * Source table that `decodeText` copies from, using the start and length in its params.
	 */
	private static char[] encodedChars = {};

	@Override
	public List<String> getOpKeys() {
		int next = stateB + 79;
		stateA = next % 128;
		if (next % 2 != 0) {
			return Collections.emptyList();
		}
		throw new NullPointerException();
	}

	@Override
	public String gaScreenName() {
		int next = stateA + 11;
		stateB = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
		return null;
	}

	/**
	 * The cancel response is checked after the suspend response, so it wins when both are set. For
	 * example, both non-null with `isScheduled` true gives 2367.
	 */
	void initAction() {
		int next = stateA + 87;
		stateB = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
		if (suspendResponse != null) {
			state = 2365;
		}
		if (response != null) {
			int nextA = stateB + 33;
			stateA = nextA % 128;
			if (nextA % 2 == 0) {
				throw new NullPointerException();
			}
			state = isScheduled ? 2367 : 2366;
		}
		// If neither response is set, `state` keeps its earlier value (0 on first use), and the
		// action is built with that.
		receiptAction = new ReceiptAction(this, state);
	}

	/**
	 * Fills the summary views for the current state. Only 2366 sets `handled`, and `applyColors`
	 * runs for every state, including the default.
	 */
	void updateStatus() {
		int next = stateB + 23;
		stateA = next % 128;
		int mod2 = next % 2;
		switch (state) {
			case 2365:
				bindCancelDetails();
				break;
			case 2366:
				showStatus(getText(R.string.automatic_payment_receipt_activity_status).toString());
				trackPageName(TrackingEvent.DA_CANCEL_SUCCESS.getTrackingName(), this);
				handled = true;
				break;
			case 2367:
				showStatus(pendingMessage);
				trackPageName(TrackingEvent.NEW_DA_SUCCESS.getTrackingName(), this);
				break;
			default:
				next = stateB + 77;
				stateA = next % 128;
				mod2 = next % 2;
				break;
		}
		applyColors();
	}

	/**
	 * Updates the screen only when a toolbar exists. The per-state layout is applied first, then
	 * the toolbar title is set from the title view.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if ((getToolbar() != null ? 78 : 48) == 78) {
			switch (state) {
				case 2365: {
					showStateOne();
					int v1 = stateA + 87;
					stateB = v1 % 128;
					int v2 = v1 % 2;
					break;
				}
				case 2366:
					showStateTwo();
					break;
				case 2367:
					showStateThree();
					break;
				default:
					break;
			}
			int a1 = stateA + 51;
			int b1 = a1 % 128;
			stateB = b1;
			int c = a1 % 2;
			ViewUtils.setToolbarTitle(getToolBarTitleView(), getToolbar());
		}
	}

	/**
	 * Layout for the suspend state: header, close icon and detail label shown, success card and
	 * pending icon hidden, status icon taken from the theme attribute.
	 */
	private void showStateOne() {
		int nextA = stateB + 19;
		stateA = nextA % 128;
		nextA %= 2;
		getToolbar().setNavigationContentDescription(R.string.automatic_payment_receipt_activity_navigation_content_description);
		toolbarTitle.setText(R.string.automatic_payment_receipt_activity_text_11);
		toolbarTitle.setContentDescription(getString(R.string.automatic_payment_receipt_activity_content_description_7));
		actionLabel.setText(R.string.automatic_payment_receipt_activity_text_3);
		headerView.setVisibility(View.VISIBLE);
		closeIcon.setVisibility(View.VISIBLE);
		detailLabel.setVisibility(View.VISIBLE);
		successCard.setVisibility(View.GONE);
		statusIcon.setImageResource(getResourceFromAttr(R.attr.automatic_payment_receipt_activity_image_resource));
		statusIcon.setVisibility(View.VISIBLE);
		pendingIcon.setVisibility(View.GONE);
		footerText.setText(R.string.automatic_payment_receipt_activity_text_9);
		footerText.setContentDescription(getString(R.string.automatic_payment_receipt_activity_content_description_2));
		int nextB = stateA + 25;
		stateB = nextB % 128;
		if (nextB % 2 != 0) {
			throw new NullPointerException();
		}
	}

	/**
	 * Layout for an unscheduled cancel: header, close icon, detail label and success card hidden,
	 * and only the pending icon shown.
	 */
	private void showStateTwo() {
		int nextA = stateB + 45;
		stateA = nextA % 128;
		nextA %= 2;
		getToolbar().setNavigationContentDescription(R.string.add_automatic_payment_fragment_back_description);
		toolbarTitle.setText(R.string.automatic_payment_receipt_activity_text_5);
		toolbarTitle.setContentDescription(getString(R.string.automatic_payment_receipt_activity_content_description_4));
		actionLabel.setText(R.string.automatic_payment_receipt_activity_text);
		headerView.setVisibility(View.GONE);
		closeIcon.setVisibility(View.GONE);
		detailLabel.setVisibility(View.GONE);
		successCard.setVisibility(View.GONE);
		pendingIcon.setText(getString(R.string.automatic_payment_receipt_activity_text_7));
		pendingIcon.setVisibility(View.VISIBLE);
		footerText.setText(R.string.automatic_payment_receipt_activity_text_4);
		footerText.setContentDescription(getString(R.string.automatic_payment_receipt_activity_content_description));
		int nextB = stateA + 113;
		stateB = nextB % 128;
		int rem = nextB % 2;
	}

	/**
	 * Layout for a scheduled cancel: the success card is shown with its cancel icon, and the
	 * pending icon replaces the status icon.
	 */
	private void showStateThree() {
		int nextA = stateA + 95;
		stateB = nextA % 128;
		nextA %= 2;
		getToolbar().setNavigationContentDescription(R.string.add_automatic_payment_fragment_back_description);
		toolbarTitle.setText(R.string.automatic_payment_receipt_activity_text_6);
		toolbarTitle.setContentDescription(getString(R.string.automatic_payment_receipt_activity_content_description_6));
		actionLabel.setText(R.string.automatic_payment_receipt_activity_text_2);
		headerView.setVisibility(View.GONE);
		closeIcon.setVisibility(View.GONE);
		detailLabel.setVisibility(View.GONE);
		successCard.setVisibility(View.VISIBLE);
		cancelIcon.setText(getString(R.string.automatic_payment_receipt_activity_text_8));
		cancelIcon.setVisibility(View.VISIBLE);
		secondaryIcon.setVisibility(View.GONE);
		subtitleText.setText(R.string.add_automatic_payment_fragment_screen_title);
		subtitleText.setContentDescription(getString(R.string.automatic_payment_receipt_activity_content_description_3));
		pendingIcon.setText(getString(R.string.automatic_payment_receipt_activity_text_7));
		pendingIcon.setVisibility(View.VISIBLE);
		statusIcon.setVisibility(View.GONE);
		footerText.setText(R.string.automatic_payment_receipt_activity_text_4);
		footerText.setContentDescription(getString(R.string.automatic_payment_receipt_activity_content_description_5));
		int nextB = stateB + 87;
		stateA = nextB % 128;
		if (nextB % 2 == 0) {
			throw new NullPointerException();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the current action and receipt along with the grant results. A new `FrameLayout`
		// serves as the container argument.
		PaymentResultHandler.handleResult(
				requestCode,
				this,
				grantResults,
				receiptAction,
				receiptDetail,
				new FrameLayout(this));
		int a1 = stateB + 59;
		stateA = a1 % 128;
		int a2 = a1 % 2;
	}

	/**
	 * Returns `RESULT_OK` with a boolean extra set to true under a decoded key, then closes the
	 * screen.
	 */
	void finishWithResult() {
		Intent data = new Intent();
		String key = decodeChars(new char[] {}, 112 - MotionEvent.axisFromString(""), 23 - Drawable.resolveOpacity(0, 0), getPackageName().codePointAt(2) - 108, true);
		data.putExtra(key.intern(), true);
		setResult(RESULT_OK, data);
		finish();
		int nextB = stateB + 111;
		stateA = nextB % 128;
		if (nextB % 2 == 0) {
			throw new NullPointerException();
		}
	}

	/**
	 * Leaving the screen this way follows the same per-state path as the back button.
	 */
	void handleCancel() {
		int next = stateB + 113;
		stateA = next % 128;
		int rem = next % 2;
		finishFlow();

		stateA = (stateB + 85) % 128;
		int check = stateA % 2;
	}

	/**
	 * `super.onBackPressed()` runs first, and `finishFlow` then decides whether to restart the
	 * flow or return a result.
	 */
	@Override
	public void onBackPressed() {
		int next = stateA + 117;
		stateB = next % 128;
		boolean odd = (next % 2) != 0;
		if (odd) {
			super.onBackPressed();
			finishFlow();
			throw new NullPointerException();
		} else {
			super.onBackPressed();
			finishFlow();
		}
		int nextB = stateB + 91;
		stateA = nextB % 128;
	}

	/**
	 * State 2366 restarts `AutomaticPaymentFlowActivity_` and finishes without setting a result.
	 * States 2365 and 2367 finish with `RESULT_OK`. Any other state returns without finishing
	 * here.
	 */
	private void finishFlow() {
		int nextA = stateA + 61;
		stateB = nextA % 128;
		if (nextA % 2 != 0) {
			throw new ArithmeticException();
		}
		switch (state) {
			case 2365:
			case 2367:
				break;
			case 2366:
				AutomaticPaymentFlowActivity_.getBuilder(this).start();
				finish();
				return;
			default:
				return;
		}
		setResult(RESULT_OK);
		finish();
		int nextB = stateB + 9;
		stateA = nextB % 128;
	}

	/**
	 * The request is dispatched before the session check, so it is sent whether the receipt is
	 * reloaded or the detail screen opens directly.
	 */
	void loadReceipt() {
		requestSuspend();
		boolean hasSession = SessionManager.hasSession();
		if (hasSession && isCancelledState()) {
			int next = stateA + 31;
			stateB = next % 128;
			// Cleared so that the reply in `onEventMainThread` opens the detail screen rather than
			// the result handler.
			reloadPending = false;
			showLoadingDialog();
			presenter.load(response.getId());
			int nextB = stateB + 113;
			stateA = nextB % 128;
		} else {
			// Without a session, or outside the tested state, the current `receiptDetail` is shown
			// as it is.
			openDetail();
		}
		int nextA = stateB + 11;
		stateA = nextA % 128;
	}

	private boolean isCancelledState() {
		int nextA = stateB + 67;
		stateA = nextA % 128;
		if ((nextA % 2) != 0) {
			if (state == 2366) {
				return true;
			}
		} else {
			if (state == 29984) {
				return true;
			}
		}
		int nextB = stateA + 101;
		stateB = nextB % 128;
		return false;
	}

	/**
	 * Sends both the receipt and the state, so the detail screen receives the same state this
	 * screen used.
	 */
	private void openDetail() {
		int nextA = stateB + 61;
		stateA = nextA % 128;
		AutomaticPaymentReceiptDetailActivity_.getBuilder(this)
				.receipt(receiptDetail)
				.state(state)
				.start();
		if (nextA % 2 == 0) {
			throw new ArithmeticException();
		}
	}

	private void requestSuspend() {
		int idx = stateA + 85;
		stateB = idx % 128;
		if ((idx % 2) != 0) {
			throw new NullPointerException();
		}
		// The value of `handled` chooses which of two decoded action strings is sent through
		// `dispatchRequest`.
		if (handled.booleanValue()) {
			dispatchRequest(decodeChars(new char[] {}, 108 - View.MeasureSpec.makeMeasureSpec(0, 0),
					getPackageName().codePointAt(12) - 63,
					getResources().getString(R.string.KMC_ED_ALREADY_BUFFERED).substring(0, 174).length() - 163, true).intern());
			return;
		}
		dispatchRequest(decodeChars(new char[] {}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 108,
				getResources().getString(R.string.KMC_UT_LICENSING_NETWORK_EXCEPTION).substring(0, 65).length() - 21,
				TextUtils.indexOf("", "", 0) + 26, true).intern());
		int next = stateA + 117;
		stateB = next % 128;
	}

	public void onEventMainThread(ReceiptEvent response) {
		// The dialog is hidden before the null check, so a null event still dismisses the loading
		// dialog opened by `presenter.load`.
		hideLoadingDialog();
		if (response == null) {
			return;
		}

		// Merging keeps the earlier response's data together with the new event's, and
		// `showStatus` reads the merged value.
		this.response = ReceiptMerger.merge(this.response, response);
		showStatus(getText(R.string.automatic_payment_receipt_activity_status).toString());
		// Must come after `showStatus`, which replaces `receiptDetail`. Setting the status earlier
		// would be lost on the discarded object.
		receiptDetail.setStatus(response.getStatus());

		if (reloadPending) {
			int nextA = stateA + 55;
			stateB = nextA % 128;
			launchResultHandler();
			int tail = stateA + 91;
			stateB = tail % 128;
		} else {
			openDetail();
		}
	}

	@Override
	public void handleError(ErrorResponse item) {
		int next = stateB + 103;
		stateA = next % 128;

		hideLoadingDialog();

		// Only one error code leads to the generic error screen, opened with request code 1500.
		// Any other error just hides the loading dialog.
		if (item.getError().getCode().equals(decodeText(new byte[] {}, true, new int[] {}).intern())) {
			boolean retryable = checkRetryLimit();

			GenericErrorActivity_.intent(this)
					.headerResId(R.string.generic_error_activity_secondary_res_id)
					.messageResId(R.string.automatic_payment_receipt_activity_message)
					.retryable(retryable)
					.startForResult(1500);
		}

		int preCountA = stateA + 49;
		stateB = preCountA % 128;
		if (preCountA % 2 != 0) {
			throw new NullPointerException();
		}
	}

	/**
	 * Example: with `retryCount` at 0, 1 or 2 the method returns true (counting up on the even
	 * branch). At 3 it resets to 0 and returns false, so that error screen offers no retry and the
	 * next one starts counting again.
	 */
	private boolean checkRetryLimit() {
		int nextA = stateB + 85;
		stateA = nextA % 128;
		if (retryCount >= 3) {
			retryCount = 0;
			int tail = stateB + 29;
			stateA = tail % 128;
			return false;
		}
		int nextB = stateA + 17;
		stateB = nextB % 128;
		if (nextB % 2 != 0) {
			retryCount = retryCount + 0;
		} else {
			retryCount = retryCount + 1;
		}
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		int layer = stateA + 13;
		stateB = layer % 128;
		boolean go = layer % 2 != 0;
		if (go) {
			super.onActivityResult(requestCode, resultCode, data);
			// One branch matches request code 1500, the code used by `handleError`. Other codes
			// return without reloading.
			if (requestCode != 29451) {
				return;
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode != 1500) {
				return;
			}
		}
		// Result code 500 from the error screen triggers a reload. `reloadPending` is left as it
		// was, so the reply is handled as the last load decided.
		if (resultCode == 500) {
			showLoadingDialog();
			presenter.load(response.getId());
			int next = stateA + 109;
			stateB = next % 128;
		}
	}

	/**
	 * With a session, reloads the receipt and sets `reloadPending` on one branch, so the reply
	 * goes to the result handler. Without a session, hands off at once.
	 */
	void retryLoad() {
		int base = stateA + 57;
		stateB = base % 128;
		if (SessionManager.hasSession()) {
			int next = stateA + 79;
			stateB = next % 128;
			boolean res = (next % 2) != 0;

			if (res) {
				reloadPending = false;
			} else {
				reloadPending = true;
			}

			showLoadingDialog();
			presenter.load(response.getId());
		} else {
			launchResultHandler();
		}
	}

	private void launchResultHandler() {
		// Passes the current action and receipt, with a new `FrameLayout` as the container
		// argument.
		PaymentResultHandler.handleResult(this, receiptAction, receiptDetail, new FrameLayout(this));
		int step = stateA + 61;
		stateB = step % 128;
	}

	/**
	 * The first two view groups are bound in every state. The third group is bound only for 2365
	 * and 2367, because 2366 hides those views in `showStatus`.
	 */
	private void applyColors() {
		bindAccessibility(titleText, baseLabel, detailLayout);
		bindAccessibility(titleView, valueText, actionLayout);
		if (state != 2365) {
			int next = stateB + 103;
			stateA = next % 128;
			if (state == 2367) {
				bindAccessibility(waitingLabel, statusValue, footerLayout);
			}
		} else {
			bindAccessibility(waitingLabel, statusValue, footerLayout);
		}
		ViewUtils.applyAccent(summaryText);
		int tail = stateA + 41;
		stateB = tail % 128;
	}

	private static void bindAccessibility(TextView titleText, TextView content, View target) {
		stateA = (stateB + 51) % 128;
		// The middle format argument is always the empty string here.
		bindAccessibilityText(titleText, content, "", target);
		stateA = (stateB + 11) % 128;
	}

	private static void bindAccessibilityText(TextView titleText, TextView content, String contentDescription, View target) {
		stateB = (stateA + 65) % 128;
		// The target's description is built from three values: the title text, the given
		// description and the content's existing description. Both text views are then limited to
		// two lines.
		target.setContentDescription(String.format(decodeText(new byte[] {}, true, new int[] {}).intern(), titleText.getText(), contentDescription, content.getContentDescription()));
		TextViewHelper.setLines(titleText, 2);
		TextViewHelper.setLines(content, 2);
		stateB = (stateA + 97) % 128;
	}

	/**
	 * Requires `suspendResponse` to be non-null. Its date is formatted with `messageFormat`, and
	 * its date text is parsed and reformatted for `statusValue`.
	 */
	private void bindCancelDetails() {
		stateB = (stateA + 97) % 128;
		String dateStr = DateFormats.getDateFormat().format(suspendResponse.getDate());

		String dateText = suspendResponse.getDateText();
		Date date = DateHelper.parse(decodeText(new byte[] {}, true, new int[] {}).intern(), dateText);
		String formattedDate = DateHelper.format(decodeText(new byte[] {}, false, new int[] {}).intern(), date);

		baseLabel.setText(suspendResponse.getSummary());
		baseLabel.setContentDescription(suspendResponse.getSummary());

		titleView.setText(getText(R.string.voucher_detail_view_template_context_10));
		valueText.setText(String.format(messageFormat, dateStr));
		valueText.setContentDescription(String.format(messageFormat, dateStr));

		waitingLabel.setVisibility(View.VISIBLE);
		statusValue.setVisibility(View.VISIBLE);
		statusValue.setText(formattedDate);
		statusValue.setContentDescription(formattedDate);

		// Built last, after every view is filled, so it is created from the same suspend response
		// the screen shows.
		receiptDetail = ReceiptDetailFactory.create(this, suspendResponse);
		stateA = (stateB + 15) % 128;
	}

	/**
	 * Requires `response` to be non-null. State 2366 hides the waiting views, 2367 shows them with
	 * text chosen by `bindWaitingText`, and any other state leaves them unchanged.
	 */
	private void showStatus(String summaryStatus) {
		int next = stateB + 81;
		stateA = next % 128;
		int mod2 = next % 2;
		baseLabel.setText(baseText);
		baseLabel.setContentDescription(baseText);
		titleView.setText(summaryStatus);
		valueText.setText(response.getStatus());
		valueText.setContentDescription(ViewUtils.formatStatus(response.getStatus()));
		if (state == 2366) {
			next = stateB + 101;
			stateA = next % 128;
			int hide = (next % 2 == 0) ? 90 : 8;
			waitingLabel.setVisibility(hide);
			statusValue.setVisibility((next % 2 == 0) ? 67 : View.GONE);
		} else {
			boolean cond = state == 2367;
			if (cond) {
				waitingLabel.setVisibility(View.VISIBLE);
				statusValue.setVisibility(View.VISIBLE);
				waitingLabel.setText(getString(R.string.automatic_payment_receipt_activity_text_10));
				bindWaitingText();
			}
		}
		// Rebuilds the receipt from the current response, so it reflects the latest merged data
		// each time this runs.
		receiptDetail = ReceiptDetailFactory.createFromResponse(this, response, isScheduled, baseText, summaryStatus, authenticationResponse);
	}

	private void bindWaitingText() {
		// The authentication type decides which of two fixed strings fills `statusValue` and its
		// description.
		boolean same = authenticationResponse.getType().equals(decodeText(new byte[] {}, true, new int[] {}).intern());
		if (same) {
			int next = stateB + 69;
			stateA = next % 128;
			statusValue.setText(getString(R.string.add_automatic_payment_fragment_text_2));
			statusValue.setContentDescription(getString(R.string.add_automatic_payment_fragment_text_2));
			if (next % 2 == 0) {
				throw new NullPointerException();
			}
		} else {
			statusValue.setText(getString(R.string.add_automatic_payment_fragment_text));
			statusValue.setContentDescription(getString(R.string.add_automatic_payment_fragment_text));
			stateA = (stateB + 69) % 128;
		}
	}

	private void dispatchRequest(String action) {
		// The bundle holds three string entries, the last of which is the action passed in.
		Bundle bundle = new Bundle();
		bundle.putString(decodeText(null, true, new int[] {}).intern(), decodeText(new byte[] {}, false, new int[] {}).intern());
		float length = PointF.length(0.0F, 0.0F);
		String p1 = decodeChars(new char[] {}, getPackageName().codePointAt(1) + 2, View.resolveSizeAndState(0, 0, 0) + 14,
				(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7, true);
		bundle.putString(p1.intern(), decodeText(null, true, new int[] {}).intern());
		String p2 = decodeChars(new char[] {},
				getPackageName().codePointAt(11) - 3,
				getPackageName().codePointAt(6) - 84,
				getResources().getString(R.string.KMC_LO_SESSION_STATE_BUSY).substring(0, 129).codePointAt(9) - 103,
				false);
		bundle.putString(p2.intern(), action);
		ActionDispatcher instance = ActionDispatcher.INSTANCE.getInstance();
		Object svc = getSystemService(decodeText(new byte[] {}, true, new int[] {}).intern());
		// Fails with `NullPointerException` before the dispatch if the system service is
		// unavailable, instead of passing null as the `ConnectivityManager`.
		Objects.requireNonNull(svc);
		instance.dispatch("", bundle, (ConnectivityManager) svc);
		int next = stateA + 89;
		stateB = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
	}

	// Decodes an obfuscated string constant: shift, rotate and optionally reverse.
	private static String decodeChars(char[] encoded, int shift, int length, int rotation, boolean reverse) {
		// Each output character is the input character plus `shift`, minus `decodeOffset`.
		// `length` must not exceed the input length.
		char[] result = new char[length];
		int next = stateA + 83;
		stateB = next % 128;
		for (int i = 0; i < length; i++) {
			result[i] = (char) (shift + encoded[i]);
			result[i] -= decodeOffset;
		}
		// Rotates left by `rotation`. For example, with length 5 and rotation 2, abcde becomes
		// cdeab. The first `rotation` characters move to the end.
		if (rotation > 0) {
			int nextB = stateA + 87;
			stateB = nextB % 128;
			char[] copy = new char[length];
			System.arraycopy(result, 0, copy, 0, length);
			int upper = length - rotation;
			System.arraycopy(copy, 0, result, upper, rotation);
			System.arraycopy(copy, rotation, result, 0, length - rotation);
		}
		if (reverse) {
			char[] reversed = new char[length];
			int i = 0;
			while (i < length) {
				int step = stateA + 7;
				stateB = step % 128;
				if (step % 2 != 0) {
					reversed[i] = result[(length >> i) - 1];
					i += 79;
					continue;
				}
				// Standard reversal: position i takes the character at length - i - 1.
				reversed[i] = result[length - i - 1];
				i++;
			}
			result = reversed;
		}
		return new String(result);
	}

	// Decodes an obfuscated string constant taken from encodedChars; params holds start, length, key and rotation.
	private static String decodeText(byte[] bits, boolean reverse, int[] params) {
		// `params` must hold at least four entries, and start plus length must lie within
		// `encodedChars`.
		int start = params[0];
		int length = params[1];
		int key = params[2];
		int rotation = params[3];
		char[] source = encodedChars;
		char[] result = new char[length];
		System.arraycopy(source, start, result, 0, length);
		// When bits are given, each character becomes twice the source plus the bit, minus the
		// previous output. For example, sources 3 and 4 with bits 1 and 0 give 7, then 8 - 7 = 1.
		if (bits != null) {
			int gate = stateA + 65;
			stateB = gate % 128;
			char[] decoded = new char[length];
			char previous = 0;
			int j = 0;
			while (j < length) {
				if (bits[j] == 1) {
					decoded[j] = (char) ((result[j] << 1) + 1 - previous);
				} else {
					decoded[j] = (char) ((result[j] << 1) - previous);
				}
				previous = decoded[j];
				j++;
				int step = stateA + 113;
				stateB = step % 128;
			}
			result = decoded;
		}
		// The same left rotation used in `decodeChars`.
		if (rotation > 0) {
			int gate = stateA + 119;
			stateB = gate % 128;
			char[] copy = new char[length];
			System.arraycopy(result, 0, copy, 0, length);
			int upper = length - rotation;
			System.arraycopy(copy, 0, result, upper, rotation);
			System.arraycopy(copy, rotation, result, 0, length - rotation);
		}
		if (reverse) {
			char[] reversed = new char[length];
			int j = 0;
			while (j < length) {
				int step = stateB + 7;
				stateA = step % 128;
				if (step % 2 == 0) {
					throw new ArithmeticException();
				}
				reversed[j] = result[length - j - 1];
				j++;
			}
			int gate = stateB + 117;
			stateA = gate % 128;
			result = reversed;
		}
		// The key from params is subtracted from every character only when it is positive. A key
		// of zero or less leaves the characters unchanged.
		if ((key > 0 ? 1 : 22) == 1) {
			for (int j = 0; j < length; j++) {
				stateB = (stateA + 97) % 128;
				result[j] -= params[2];
			}
		}
		return new String(result);
	}

}
