/*
 * Shows the confirmation step for contracting the finances service, using the information and user
 * fields inherited from the base fragment. initViews builds the base views, styles the terms
 * button and registers this fragment as the presenter's listener. confirm shows loading and sends
 * the presenter a wrapper built from the user and the service information. The presenter answers
 * through onContractSuccess or onContractError. Every method also moves two shared static counters
 * modulo 128 and branches on their parity.
 */
package common;

import android.text.Spannable;
import android.widget.Button;

import br.com.daldadex.pf.feature.pfm.activity.MyFinancesContractReceiptActivity_;
import br.com.daldadex.pf.feature.pfm.activity.MyFinancesTermsActivity_;
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.model.User;

import java.util.Collections;
import java.util.List;

public class MyFinancesContractConfirmationFragment extends MyFinancesConfirmationBaseFragment implements MyFinancesContractPresenter.Listener {
	// State of the opaque predicates woven through every method; some branches deliberately fault
	private static int flowSeed = 1;
	/**
	 * Methods take turns writing flowSeed and flowState, each time storing a sum modulo 128, so
	 * both stay within 0..127.
	 */
	private static int flowState;
	/**
	 * Character table that decode copies its slice from, by start and length.
	 */
	private static char[] encodedChars = {};
	/**
	 * Must be set before initViews, which registers this fragment as its listener; onDestroyView
	 * clears that registration.
	 */
	protected MyFinancesContractPresenter presenter;
	protected br.com.daldadex.pf.ui.custom.LoadingOverlay loadingOverlay;
	protected Button termsButton;
	protected Button confirmButton;
	/**
	 * Saved by showLoading before the button is blanked so hideLoading can put the label back; it
	 * starts empty.
	 */
	protected CharSequence confirmButtonText = "";

	@Override
	public List<String> getOpKeys() {
		// With flowSeed at 1 this gives 20, so flowState becomes 20 and the even arm runs.
		int next = flowSeed + 19;
		flowState = next % 128;
		List<String> emptyList;
		if (next % 2 != 0) {
			// Both arms return an empty immutable list, so this screen supplies no operation keys.
			emptyList = Collections.emptyList();
			((MyFinancesContractConfirmationFragment) null).superHashCode();
		} else {
			emptyList = Collections.emptyList();
		}
		int after = flowSeed + 73;
		flowState = after % 128;
		int parity = after % 2;
		return emptyList;
	}

	@Override
	protected Screen getScreen() {
		int next = flowState + 29;
		flowSeed = next % 128;
		int parity = next % 2;
		// status must be non-null because equals is called on it.
		br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus status = information.getStatus();
		if (status.equals(br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus.SIGN_UP)) {
			return Screen.MY_FINANCES_SIGN_UP_CONFIRMATION;
		}
		int after = flowSeed + 73;
		flowState = after % 128;
		int afterParity = after % 2;
		// SIGN_UP and SIGN_UP_HAVE_ACCESS both lead to the sign-up confirmation screen; any other
		// status falls through to the try-now screen.
		if (status.equals(br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus.SIGN_UP_HAVE_ACCESS)) {
			return Screen.MY_FINANCES_SIGN_UP_CONFIRMATION;
		}
		return Screen.MY_FINANCES_TRY_NOW_CONFIRMATION;
	}

	@Override
	protected void initViews() {
		int next = flowState + 115;
		flowSeed = next % 128;
		int parity = next % 2;
		// Without information nothing is built and the presenter listener stays unset.
		if (information == null) {
			return;
		}
		setupBaseViews();
		setupTermsButton();
		// Registered after the views are built, so a presenter callback finds the button and
		// overlay ready.
		this.presenter.setListener(this);
		int after = flowState + 99;
		flowSeed = after % 128;
		int afterParity = after % 2;
	}

	protected void setupTermsButton() {
		int next = flowState + 1;
		flowSeed = next % 128;
		int parity = next % 2;
		String string = getContext().getString(R.string.my_finances_contract_confirmation_fragment_string);
		// Highlights the decoded substring inside the terms label with the given color and bold
		// font asset, and sets that styled text on the terms button.
		Spannable spannable = SpannableFactory.highlight(getContext(), string, decode(new byte[0], false, new int[0]).intern(), R.color.my_finances_contract_confirmation_fragment_spannable, "fonts/Example_Text_App_Bold.ttf");
		this.termsButton.setText(spannable);
		int after = flowState + 109;
		flowSeed = after % 128;
		if (after % 2 != 0) {
			return;
		}
		int trap = 92 / 0;
	}

	protected void openTerms() {
		int next = flowSeed + 69;
		flowState = next % 128;
		if (next % 2 != 0) {
			MyFinancesTermsActivity_.intent(getContext()).start();
			int length = ((Object[]) null).length;
		} else {
			MyFinancesTermsActivity_.intent(getContext()).start();
		}
		int after = flowSeed + 17;
		flowState = after % 128;
		int parity = after % 2;
	}

	protected void confirm() {
		int next = flowState + 7;
		flowSeed = next % 128;
		if (next % 2 != 0) {
			// Loading is shown before the request, so the confirm button is already disabled while
			// the request is pending.
			showLoading();
			this.presenter.requestContract(buildServiceManagementData());
		} else {
			showLoading();
			this.presenter.requestContract(buildServiceManagementData());
			int trap = 82 / 0;
		}
	}

	@Override
	public void onContractSuccess(MyFinancesContractResponse myFinancesContractResponse) {
		MyFinancesContractReceiptActivity_.IntentBuilder_ intentBuilder = MyFinancesContractReceiptActivity_.intent(getContext());
		MyFinancesInformation information = this.information;
		// The receipt activity receives the same information object and the server response, under
		// two decoded extra keys.
		intentBuilder.extra(decode(new byte[0], false, new int[0]).intern(), information).extra(decode(new byte[0], true, new int[0]).intern(), myFinancesContractResponse).start();
		// The host activity is finished only while the fragment is attached, since getActivity
		// returns null after detachment.
		if (isAdded()) {
			int next = flowSeed + 121;
			flowState = next % 128;
			int parity = next % 2;
			getActivity().finish();
			int after = flowState + 41;
			flowSeed = after % 128;
			int afterParity = after % 2;
		}
		int last = flowState + 119;
		flowSeed = last % 128;
		if (last % 2 != 0) {
			return;
		}
		int trap = 95 / 0;
	}

	@Override
	public void onDestroyView() {
		int next = flowSeed + 75;
		flowState = next % 128;
		if (next % 2 != 0) {
			// Unregistering before the base teardown keeps a late presenter reply from reaching a
			// fragment whose views are gone.
			this.presenter.setListener((MyFinancesContractPresenter.Listener) null);
			super.onDestroyView();
			((MyFinancesContractConfirmationFragment) null).superHashCode();
		} else {
			this.presenter.setListener((MyFinancesContractPresenter.Listener) null);
			super.onDestroyView();
		}
		int after = flowSeed + 29;
		flowState = after % 128;
		int parity = after % 2;
	}

	@Override
	public void onContractError() {
		int next = flowSeed + 21;
		flowState = next % 128;
		int parity = next % 2;
		// The alert comes first, then hideLoading restores the button label and overlay that
		// showLoading changed.
		showError();
		hideLoading();
		int after = flowSeed + 19;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	@Override
	public boolean handleErrorAndShouldContinueToDefault(ServiceError serviceError) {
		int next = flowSeed + 29;
		flowState = next % 128;
		int parity = next % 2;
		// Every service error is handled the same way as onContractError.
		onContractError();
		int after = flowState + 45;
		flowSeed = after % 128;
		if (after % 2 == 0) {
			int trap = 51 / 0;
			return false;
		}
		// Returning false tells the caller not to go on to its default error handling.
		return false;
	}

	protected User currentUser() {
		int next = flowSeed + 121;
		flowState = next % 128;
		int parity = next % 2;
		// Reads the inherited user field; buildServiceManagementData gets the account data through
		// this method.
		User user = this.user;
		int after = flowSeed + 37;
		flowState = after % 128;
		int afterParity = after % 2;
		return user;
	}

	protected br.com.daldadex.pf.feature.pfm.model.MyFinancesServiceManagementDataWrapper buildServiceManagementData() {
		br.com.daldadex.pf.feature.pfm.model.MyFinancesServiceManagementDataWrapper myFinancesServiceManagementDataWrapper = new br.com.daldadex.pf.feature.pfm.model.MyFinancesServiceManagementDataWrapper();
		User user = currentUser();
		// Account fields come from the user: agency, account, digit, segment, document as
		// CPF/CNPJ, and name.
		myFinancesServiceManagementDataWrapper.setAgency(user.getAgency());
		myFinancesServiceManagementDataWrapper.setAccount(user.getAccount());
		myFinancesServiceManagementDataWrapper.setDigit(user.getAccountDigit());
		myFinancesServiceManagementDataWrapper.setSegment(user.getSegment());
		myFinancesServiceManagementDataWrapper.setCpfCnpj(user.getDocument());
		myFinancesServiceManagementDataWrapper.setClientName(user.getName());
		myFinancesServiceManagementDataWrapper.setServiceCode(information.getServiceCode());
		myFinancesServiceManagementDataWrapper.setServiceDescription(information.getServiceDescription());
		myFinancesServiceManagementDataWrapper.setServiceValue(information.getValue());
		// Dates map by meaning, not name: chargeDate becomes the first charge date and
		// useLimitDate the validity date.
		myFinancesServiceManagementDataWrapper.setFirstChargeDate(information.getChargeDate());
		myFinancesServiceManagementDataWrapper.setLastChargeDate(information.getLastChargeDate());
		myFinancesServiceManagementDataWrapper.setValidityDate(information.getUseLimitDate());
		int next = flowSeed + 1;
		flowState = next % 128;
		if (next % 2 == 0) {
			return myFinancesServiceManagementDataWrapper;
		}
		int trap = 38 / 0;
		return myFinancesServiceManagementDataWrapper;
	}

	protected void showLoading() {
		int next = flowState + 103;
		flowSeed = next % 128;
		int parity = next % 2;
		// Calls must pair showLoading with hideLoading. A second showLoading would save the empty
		// label, and hideLoading would then leave the button blank.
		this.confirmButtonText = this.confirmButton.getText();
		this.confirmButton.setText("");
		this.confirmButton.setEnabled(false);
		this.loadingOverlay.setEnabled(false);
		this.loadingOverlay.show();
		int after = flowSeed + 53;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	protected void hideLoading() {
		int next = flowState + 99;
		flowSeed = next % 128;
		// Restores the label saved by showLoading; if showLoading never ran, the label becomes the
		// initial empty text.
		this.confirmButton.setText(this.confirmButtonText);
		this.confirmButton.setEnabled(true);
		this.loadingOverlay.setEnabled(true);
		this.loadingOverlay.hide();
		int after = flowSeed + 111;
		flowState = after % 128;
		if (after % 2 == 0) {
			return;
		}
		((MyFinancesContractConfirmationFragment) null).superHashCode();
	}

	protected void showError() {
		int next = flowState + 125;
		flowSeed = next % 128;
		// The host is cast to BaseActivity; when the fragment is detached getActivity is null and
		// no alert is shown.
		br.com.daldadex.pf.ui.activity.BaseActivity activity = (br.com.daldadex.pf.ui.activity.BaseActivity) getActivity();
		if (next % 2 != 0) {
			if (activity == null) {
				return;
			}
		} else {
			int length = ((Object[]) null).length;
			if (activity == null) {
				return;
			}
		}
		Alerts.showError(activity, getString(R.string.my_finances_contract_confirmation_fragment_error));
		int after = flowState + 95;
		flowSeed = after % 128;
		int parity = after % 2;
	}

	// Rebuilds a string from the encoded character table: params holds start, length, offset and rotation
	private static String decode(byte[] bytes, boolean reverse, int[] params) {
		int next = flowSeed + 99;
		flowState = next % 128;
		int parity = next % 2;
		int first = 0;
		int start = params[0];
		int length = params[1];
		int offset = params[2];
		int rotation = params[3];
		char[] source = encodedChars;
		char[] chars = new char[length];
		// Takes the slice of encodedChars from start for length characters; every later step works
		// on this copy.
		System.arraycopy(source, start, chars, 0, length);
		// Each output char is twice the input char, plus one where bytes holds 1, minus the
		// previous output. For example, chars 3,4 with bytes 1,0 give 7, then 8-7=1.
		if (bytes != null) {
			char[] decoded = new char[length];
			char previous = '\0';
			for (int index = 0; index < length; index++) {
				if (bytes[index] == 1) {
					decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
				} else {
					decoded[index] = (char) ((chars[index] << 1) - previous);
				}
				previous = decoded[index];
			}
			chars = decoded;
		}
		// Rotates left by rotation: the first rotation chars move to the end. For example, abcde
		// with rotation 2 becomes cdeab.
		if (rotation > 0) {
			int rotateNext = flowSeed + 53;
			flowState = rotateNext % 128;
			int rotateParity = rotateNext % 2;
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, chars, split, rotation);
			System.arraycopy(copy, rotation, chars, 0, split);
			int rotateAfter = flowSeed + 111;
			flowState = rotateAfter % 128;
			int rotateAfterParity = rotateAfter % 2;
		}
		// In the plain arm, index i takes the char at length-i-1, so for length 3 the order
		// becomes 2,1,0.
		if (reverse) {
			char[] reversed = new char[length];
			int index = 0;
			while (index < length) {
				int reverseNext = flowSeed + 19;
				flowState = reverseNext % 128;
				if (reverseNext % 2 != 0) {
					reversed[index] = chars[(length >> index) - 0];
					index += 43;
					continue;
				}
				reversed[index] = chars[length - index - 1];
				index++;
			}
			chars = reversed;
		}
		// Subtracts the offset from each char, starting at index first.
		if (offset > 0) {
			int offsetNext = flowSeed + 39;
			flowState = offsetNext % 128;
			if (offsetNext % 2 != 0) {
				first = 1;
			}
			for (; first < length; first++) {
				chars[first] -= params[2];
			}
		}
		return new String(chars);
	}

	@Override
	public String gaScreenName() {
		int next = flowState + 59;
		flowSeed = next % 128;
		if (next % 2 == 0) {
			int trap = 87 / 0;
		}
		// No analytics screen name is reported for this fragment.
		return null;
	}

	@Override
	public String tag() {
		int next = flowSeed + 23;
		flowState = next % 128;
		int parity = next % 2;
		int after = flowSeed + 91;
		flowState = after % 128;
		int afterParity = after % 2;
		// Returns null, so this fragment supplies no tag.
		return null;
	}

	private int superHashCode() {
		// Returns the base class hashCode.
		return super.hashCode();
	}
}
