/*
 * Shows the confirmation screen for cancelling a personal-finance service and runs the
 * cancellation request. Data arrives through setInformation and the view through loadDetails;
 * whichever of the two comes last fills the footer, carousel and title, registers this fragment as
 * the presenter callback and logs the page view. Confirming locks the action button, builds a
 * request from the user and the stored information, and hands it to the presenter. The presenter
 * answers through onContractSuccess, which opens a receipt and closes the host activity, or
 * through the error callbacks, which set an error title and restore the button.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.activity.MyFinancesCancellationReceiptActivity_;
import br.com.daldadex.pf.feature.pfm.activity.MyFinancesTermsActivity_;
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesServiceManagementDataWrapper;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import common.BaseFragment;

public class MyFinancesCancellationFragment extends BaseFragment implements MyFinancesCancellationPresenter.Callback {
    // Control-flow counters: flowCounter always stays odd and flowSeed even,
    // so the branches guarded by their parity never run.
    private static int flowCounter = 1;
    private static int stringKeyInt;
    private static int flowSeed;
    private static long stringKeyLong = -8850374434016359905L;
    private static char stringKeyChar;

    protected br.com.daldadex.pf.feature.pfm.view.MyFinancesStimulusCarouselView stimulusCarousel;

    protected TextView titleText;

    protected TextView footerText;

    protected LinearLayout contractLayout;

    protected br.com.daldadex.pf.ui.custom.LoadingOverlay loadingOverlay;

    protected Button actionButton;

    /**
     * Receives cancelService requests; this fragment registers as its callback in loadDetails and
     * detaches in onDestroyView.
     */
    protected MyFinancesCancellationPresenter presenter;

    /**
     * Source for the title date, the request fields and the receipt extras; most methods read it
     * without a null check, so they depend on loadDetails having seen it set.
     */
    protected MyFinancesInformation information;

    /**
     * Set once the view is bound, so a later setInformation call fills the screen at once instead
     * of waiting.
     */
    protected boolean viewReady = false;

    /**
     * Holds the button label while the loading overlay is shown; it starts empty, so unlocking
     * before any lock would leave the button blank.
     */
    protected CharSequence savedButtonText = "";

    @Override
    public List<String> getOpKeys() {
        flowCounter = (flowSeed + 79) % 128;
        List<String> emptyList = Collections.emptyList();
        int i = flowCounter + 89;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            int unused = 2 / 0;
        }
        return emptyList;
    }

    /**
     * Entry point once the view exists: marks it ready, then populates the screen only if
     * information was already supplied; otherwise setInformation repeats this call later.
     */
    protected void loadDetails() {
        flowSeed = (flowCounter + 83) % 128;
        this.viewReady = true;
        // Without information, every step below would dereference null, so the whole setup waits
        // for setInformation.
        if (this.information != null) {
            int i = flowCounter + 61;
            flowSeed = i % 128;
            fillFooterText();
            showStimulusCarousel();
            updateTitle();
            // Registering here, after the screen is filled, means presenter results only arrive
            // once a title and button state exist to update.
            this.presenter.setCallback(this);
            trackCancellationPage();
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
    }

    /**
     * Shows the contract row with a formatted title when isExpired holds; otherwise hides the
     * whole row and leaves the title text untouched.
     */
    protected void updateTitle() {
        String string;
        if (isExpired()) {
            int i = flowSeed + 17;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                Object[] objArr = new Object[1];
                objArr[1] = buildContractLabel();
                string = getString(R.string.my_finances_cancellation_fragment_string, objArr);
            } else {
                string = getString(R.string.my_finances_cancellation_fragment_string, buildContractLabel());
            }
            this.titleText.setText(string);
            // Reuses the same text as the row's content description so screen readers announce the
            // full title.
            this.contractLayout.setContentDescription(string);
            flowCounter = (flowSeed + 87) % 128;
            return;
        }
        this.contractLayout.setVisibility(View.GONE);
    }

    /**
     * Returns true only when both dates parse and DateHelper.isAfter, called with true as its
     * third argument, reports that the contracting date is not after the use-limit date; an
     * unparseable date on either side gives false.
     */
    protected boolean isExpired() {
        // Reads information without a check, so this must only run after information is set, as
        // loadDetails ensures.
        Date contractingDate = DateHelper.parseDate(this.information.getContractingDate());
        Date useLimitDate = DateHelper.parseDate(this.information.getUseLimitDate());
        if (contractingDate != null) {
            flowCounter = (flowSeed + 11) % 128;
            if (useLimitDate != null) {
                boolean z = !DateHelper.isAfter(contractingDate, useLimitDate, true);
                int i = flowCounter + 81;
                flowSeed = i % 128;
                if (i % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return z;
            }
            return false;
        }
        return false;
    }

    /**
     * Hands the child fragment manager to the carousel so the fragments it hosts are scoped to
     * this fragment.
     */
    protected void showStimulusCarousel() {
        int i = flowCounter + 21;
        flowSeed = i % 128;
        this.stimulusCarousel.setup(getChildFragmentManager());
        if (i % 2 != 0) {
            int unused = 37 / 0;
        }
    }

    /**
     * Builds the footer from a resource message, with one decoded substring highlighted in a
     * resource colour and a bold font asset through SpannableHelper.
     */
    protected void fillFooterText() {
        flowCounter = (flowSeed + 89) % 128;
        String message = getContext().getString(R.string.my_finances_cancellation_fragment_message);
        Spannable spannable = SpannableHelper.highlight(getContext(), message, decodeString(new char[]{}, new char[]{}, (char) (38561 - (ViewConfiguration.getJumpTapTimeout() >> 16)), View.combineMeasuredStates(0, 0) + 1424494640, new char[]{}).intern(), R.color.previous_total_view_text_color, "fonts/Itau_Text_App_Bold.ttf");
        this.footerText.setText(spannable);
        flowCounter = (flowSeed + 67) % 128;
    }

    /**
     * May be called before or after the view is ready; storing first means loadDetails, whenever
     * it runs, finds the data.
     */
    public void setInformation(MyFinancesInformation myFinancesInformation) {
        this.information = myFinancesInformation;
        if (this.viewReady) {
            int i = flowCounter + 95;
            flowSeed = i % 128;
            loadDetails();
            if (i % 2 != 0) {
                int unused = 73 / 0;
            }
            flowSeed = (flowCounter + 123) % 128;
        }
    }

    /**
     * Formats the use-limit date with a decoded pattern for the title; returns an empty string
     * when no information is held.
     */
    protected String buildContractLabel() {
        int i = flowSeed + 111;
        flowCounter = i % 128;
        MyFinancesInformation myFinancesInformation = this.information;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (myFinancesInformation == null) {
            flowSeed = (flowCounter + 75) % 128;
            return "";
        }
        return DateHelper.formatDate(decodeString(new char[]{}, new char[]{}, (char) Color.argb(0, 0, 0, 0), -1 - (byte) KeyEvent.getModifierMetaStateMask(), new char[]{}).intern(), myFinancesInformation.getUseLimitDate());
    }

    @Override
    public void onDestroyView() {
        flowSeed = (flowCounter + 45) % 128;
        this.presenter.setCallback((MyFinancesCancellationPresenter.Callback) null);
        super.onDestroyView();
        int i = flowSeed + 29;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Logs the terms click before starting the terms activity from this fragment's context.
     */
    protected void openTermsScreen() {
        flowCounter = (flowSeed + 17) % 128;
        EventTracker.instance.trackClick(ClickEvent.MY_FINANCES_CANCELLATION_CONFIRMATION_TERMS_CLICK);
        MyFinancesTermsActivity_.intent(getContext()).start();
        int i = flowSeed + 87;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 30 / 0;
        }
    }

    /**
     * Despite the name, this does not cancel the service: it logs a question click and sends the
     * user to the home screen on the customer-service destination.
     */
    protected void cancel() {
        int i = flowSeed + 23;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            boolean added = isAdded();
            Object[] objArr = null;
            int length = objArr.length;
            if (!added) {
                return;
            }
        } else if (!isAdded()) {
            return;
        }
        EventTracker.instance.trackClick(ClickEvent.MY_FINANCES_CANCELLATION_CONFIRMATION_QUESTION_CLICK);
        // The same destination value feeds both the navigation tracker and the home screen's menu
        // item, so the two stay in step.
        NavigationTracker.track(HomeNavigationSource.Destination.DASHBOARD_ATENDIMENTO.getValue(), getActivity(), application);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
        br.com.daldadex.pf.ui.activity.HomeActivity_.intent(getActivity())
                .menuItem(HomeNavigationSource.Destination.DASHBOARD_ATENDIMENTO.getValue())
                .flags(67108864).start();
        flowSeed = (flowCounter + 51) % 128;
    }

    /**
     * Sends the actual cancellation: the button is locked first so a second tap cannot send a
     * duplicate request while this one is in flight.
     */
    protected void refreshDetails() {
        flowSeed = (flowCounter + 85) % 128;
        lockActionButton();
        this.presenter.cancelService(buildServiceWrapper());
        flowCounter = (flowSeed + 9) % 128;
    }

    @Override
    public void onContractSuccess(MyFinancesContractResponse myFinancesContractResponse) {
        flowSeed = (flowCounter + 31) % 128;
        MyFinancesCancellationReceiptActivity_.IntentBuilder_ intentBuilder = MyFinancesCancellationReceiptActivity_.intent(getContext());
        MyFinancesInformation myFinancesInformation = this.information;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        intentBuilder.extra(decodeString(new char[]{}, new char[]{}, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), -431401958 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}).intern(), myFinancesInformation)
                .extra(decodeString(new char[]{}, new char[]{}, (char) (android.os.Process.myTid() >> 22), ViewConfiguration.getDoubleTapTimeout() >> 16, new char[]{}).intern(), myFinancesContractResponse)
                .start();
        // The host activity is finished only while the fragment is still attached; a detached
        // fragment has no activity to close.
        if (isAdded()) {
            getActivity().finish();
        }
        int i = flowCounter + 123;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void onContractError() {
        int i = flowSeed + 3;
        flowCounter = i % 128;
        setToolbarTitle();
        unlockActionButton();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public boolean handleErrorAndShouldContinueToDefault(RequestError error) {
        flowCounter = (flowSeed + 1) % 128;
        onContractError();
        int i = flowCounter + 61;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            int unused = 31 / 0;
        }
        return false;
    }

    protected User getUser() {
        flowCounter = (flowSeed + 43) % 128;
        User user = this.user;
        flowSeed = (flowCounter + 69) % 128;
        return user;
    }

    /**
     * Combines account identity from the user (agency, account, digit, segment, document, name)
     * with service fields from information; both must be non-null.
     */
    protected MyFinancesServiceManagementDataWrapper buildServiceWrapper() {
        MyFinancesServiceManagementDataWrapper myFinancesServiceManagementDataWrapper = new MyFinancesServiceManagementDataWrapper();
        User user = getUser();
        myFinancesServiceManagementDataWrapper.setAgency(user.getAgency());
        myFinancesServiceManagementDataWrapper.setAccount(user.getAccount());
        myFinancesServiceManagementDataWrapper.setDigit(user.getAccountDigit());
        myFinancesServiceManagementDataWrapper.setSegment(user.getSegment());
        myFinancesServiceManagementDataWrapper.setCpfCnpj(user.getDocument());
        myFinancesServiceManagementDataWrapper.setClientName(user.getName());
        myFinancesServiceManagementDataWrapper.setServiceCode(this.information.getServiceCode());
        myFinancesServiceManagementDataWrapper.setServiceDescription(this.information.getServiceDescription());
        // The service value sent is the exemption value, and the validity date is the use-limit
        // date, not a charge date.
        myFinancesServiceManagementDataWrapper.setServiceValue(this.information.getExemptionValue());
        myFinancesServiceManagementDataWrapper.setFirstChargeDate(this.information.getChargeDate());
        myFinancesServiceManagementDataWrapper.setLastChargeDate(this.information.getLastChargeDate());
        myFinancesServiceManagementDataWrapper.setValidityDate(this.information.getUseLimitDate());
        flowSeed = (flowCounter + 7) % 128;
        return myFinancesServiceManagementDataWrapper;
    }

    /**
     * Saves the current label before clearing it so unlockActionButton can restore it, then shows
     * the loading overlay over the button.
     */
    protected void lockActionButton() {
        int i = flowSeed + 105;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.savedButtonText = this.actionButton.getText();
            this.actionButton.setText("");
            this.actionButton.setEnabled(false);
            this.loadingOverlay.setEnabled(false);
            this.loadingOverlay.show();
        } else {
            this.savedButtonText = this.actionButton.getText();
            this.actionButton.setText("");
            this.actionButton.setEnabled(true);
            this.loadingOverlay.setEnabled(true);
            this.loadingOverlay.show();
        }
    }

    /**
     * Puts back the label saved by lockActionButton and hides the overlay.
     */
    protected void unlockActionButton() {
        int i = flowSeed + 109;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        this.actionButton.setText(this.savedButtonText);
        this.actionButton.setEnabled(z);
        this.loadingOverlay.setEnabled(z);
        this.loadingOverlay.hide();
    }

    /**
     * Does nothing when the fragment is not attached; otherwise the host is cast to BaseActivity,
     * so any other host type would throw here.
     */
    protected void setToolbarTitle() {
        int i = flowCounter + 99;
        flowSeed = i % 128;
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (baseActivity == null) {
            int i1 = flowCounter + 105;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return;
        }
        ToolbarHelper.setTitle(baseActivity, getString(R.string.my_finances_contract_confirmation_fragment_error));
        flowCounter = (flowSeed + 65) % 128;
    }

    /**
     * Logs the confirmation page view with a single decoded key and value pair as extra data.
     */
    public void trackCancellationPage() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(decodeString(new char[]{}, new char[]{}, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Color.alpha(0) - 1862296336, new char[]{}).intern(),
                decodeString(new char[]{}, new char[]{}, (char) (56731 - TextUtils.indexOf("", '0')), (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1533146935, new char[]{}).intern());
        trackPage(PageEvent.MY_FINANCES_CANCELLATION_CONFIRMATION, hashMap);
        int i = flowSeed + 113;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Decodes an obfuscated string using the static keys.
    private static String decodeString(char[] encoded, char[] key, char seed, int offset, char[] step) {
        flowCounter = (flowSeed + 61) % 128;
        char[] keyState = (char[]) key.clone();
        char[] stepState = (char[]) step.clone();
        keyState[0] = (char) (seed ^ keyState[0]);
        stepState[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        flowSeed = (flowCounter + 51) % 128;
        for (int index = 0; index < length; index++) {
            flowSeed = (flowCounter + 87) % 128;
            KeystreamGenerator.next(keyState, stepState, index);
            // Key word index cycles as (index + 3) % 4, so position 0 uses word 3 and position 1
            // uses word 0; the cast keeps only the low 16 bits of the long-typed XOR.
            decoded[index] = (char) (encoded[index] ^ keyState[(index + 3) % 4] ^ stringKeyLong ^ stringKeyInt ^ stringKeyChar);
        }
        return new String(decoded);
    }

    @Override // o.BaseFragment
    public String gaScreenName() {
        int i = flowSeed + 93;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        flowCounter = (flowSeed + 51) % 128;
        return null;
    }

    @Override // o.BaseFragment
    public String tag() {
        flowCounter = (flowSeed + 75) % 128;
        flowCounter = (flowSeed + 55) % 128;
        return null;
    }
}
