/*
 * Shows the details of one automatic debit payment and lets the user suspend it with a card
 * password. updateHasDetail caches whether detail is set, and setupDialogController then builds
 * the password dialog and, if a detail exists, fills the content view and reveals the suspend
 * button. A confirmed password goes through suspendPayment to the suspension service, and
 * onEventMainThread receives the resulting AutomaticDebitSuspension event, clears the loading and
 * dialog state and opens the result screen. applyVisibility switches the toolbar title, scroll
 * view and button in or out of accessibility while an overlay is shown, and closeFlow ends the
 * activity with result 2.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import br.com.daldadex.pf.api.model.DebitCardPassword;
import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentRequest;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.List;

import o.ActivityNavigator;
import o.AutomaticDebitSuspension;
import o.BlockCipher;
import support.ContractWrapper;
import support.DialogController;
import support.ErrorDisplay;
import support.ErrorItem;
import support.FragmentLauncher;
import support.ScreenConfig;
import support.StatusDialog;
import support.SuspensionRequests;
import support.SuspensionService;
import support.ToolbarHelper;
import support.TrackingScreen;
import androidx.core.view.ViewCompat;
import br.com.daldadex.pf.R;

/**
 * Password dialog callbacks come from DialogController.Callbacks, and the operation-key list,
 * hidden items, tab bar flag and analytics name come from ScreenConfig.Provider.
 */
public class AutomaticPaymentDetailActivity extends BaseLoggedActivity implements
        DialogController.Callbacks, ScreenConfig.Provider {

    // Counters that drive the parity checks spread through this class.
    private static int stepNext;
    /**
     * Cipher key for decode, which clones it on every call so the shared array never changes.
     */
    private static int[] key;
    /**
     * Immutable one-element list, built once in the static initializer and returned by both
     * getOpKeyList and getOpKeys.
     */
    private static final List<String> opKeys;
    private static int stepCurrent;
    private DialogController dialogController;
    /**
     * Cached result of updateHasDetail; every method that touches detail checks this flag instead
     * of detail itself.
     */
    private boolean hasDetail;
    SuspensionService suspensionService;
    AutomaticPaymentDetail detail;
    Button suspendButton;
    ScrollView scrollView;
    ViewGroup contentView;
    /**
     * Kept from suspendPayment so that onEventMainThread can pass the same request, with its
     * password, to the result screen.
     */
    private SuspendAutomaticPaymentRequest suspendRequest;
    /**
     * Its id keys both the suspension service call and the result navigation, so it must be set
     * before either runs.
     */
    NextPayment nextPayment;

    static {
        stepCurrent = 1;
        initKey();
        // The decoded text is interned and wrapped in an unmodifiable singleton list.
        opKeys = Collections.singletonList(decode(new int[]{}, KeyEvent.getDeadChar(0, 0) + 32).intern());
        int step1 = stepNext + 73;
        stepCurrent = step1 % 128;
        if (step1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Must run before setupDialogController, onResume and the click handlers, because they read
     * only the cached flag; if detail changes later, the flag stays stale until this is called
     * again.
     */
    void updateHasDetail() {
        int step1 = stepCurrent + 71;
        stepNext = step1 % 128;
        int i = step1 % 2;
        boolean hasDetail;
        if (detail != null) {
            int step2 = stepCurrent + 113;
            stepNext = step2 % 128;
            int i1 = step2 % 2;
            hasDetail = true;
        } else {
            hasDetail = false;
        }
        this.hasDetail = hasDetail;
    }

    /**
     * The dialog controller is created even when no detail exists, because handleError,
     * handleResult and the event handler call it unconditionally.
     */
    void setupDialogController() {
        dialogController =
                new DialogController(this, buildStatusDialog());
        if (hasDetail) {
            int step1 = stepNext + 117;
            stepCurrent = step1 % 128;
            if (step1 % 2 == 0) {
                loadDetailView();
                int _tmp = 5 / 0;
            } else {
                loadDetailView();
            }
            int step2 = stepCurrent + 101;
            stepNext = step2 % 128;
            int i = step2 % 2;
        }
    }

    /**
     * Fills every text slot of the status dialog from string resources and uses the activity's
     * current title as the toolbar title.
     */
    private StatusDialog buildStatusDialog() {
        StatusDialog statusDialog = new StatusDialog.Builder()
                .setTitle(getString(R.string.automatic_payment_detail_activity_title))
                .setMessage(getString(R.string.automatic_payment_detail_activity_message))
                .setPositiveText(getString(R.string.automatic_payment_detail_activity_positive_text))
                .setNegativeText(getString(R.string.automatic_payment_detail_activity_negative_text))
                .setSecondaryText(getString(R.string.automatic_payment_detail_activity_secondary_text))
                .setToolbarTitle(getTitle().toString())
                .setDescription(getString(R.string.automatic_payment_detail_activity_description))
                .build();
        int step = stepCurrent + 19;
        stepNext = step % 128;
        if (step % 2 != 0) {
            ((AutomaticPaymentDetailActivity) null).superHashCode();
        }
        return statusDialog;
    }

    @Override
    public List<String> getOpKeyList() {
        int step1 = stepNext + 47;
        stepCurrent = step1 % 128;
        int i = step1 % 2;
        List<String> list = opKeys;
        int step2 = stepCurrent + 55;
        stepNext = step2 % 128;
        int i1 = step2 % 2;
        return list;
    }

    /**
     * Returns an empty list, so no items are hidden on this screen.
     */
    @Override
    public List<String> getHiddenItems() {
        int step1 = stepNext + 107;
        stepCurrent = step1 % 128;
        int i = step1 % 2;
        List<String> list = Collections.emptyList();
        int step2 = stepNext + 59;
        stepCurrent = step2 % 128;
        if (step2 % 2 == 0) {
            int _tmp = 23 / 0;
        }
        return list;
    }

    @Override
    public void handleError(ErrorItem errorItem) {
        int step1 = stepNext + 51;
        stepCurrent = step1 % 128;
        if (step1 % 2 == 0) {
            hideLoadingDialog();
            boolean handled = dialogController.handle(errorItem, this, "");
            int _tmp = 86 / 0;
            if (!handled) {
                super.handleError(errorItem);
            }
        } else {
            hideLoadingDialog();
            if (!dialogController.handle(errorItem, this, "")) {
                super.handleError(errorItem);
            }
        }
        // Service errors are also shown through ErrorDisplay, even when the dialog controller has
        // already handled them.
        if (errorItem instanceof ErrorItem.ServiceError) {
            ErrorDisplay.show(this, (ErrorItem.ServiceError) errorItem);
            int step2 = stepCurrent + 47;
            stepNext = step2 % 128;
            int i = step2 % 2;
        }
        int step3 = stepCurrent + 93;
        stepNext = step3 % 128;
        int i1 = step3 % 2;
    }

    /**
     * Request code 1 opens the fragment in the show container, and Activity.RESULT_CANCELED (0)
     * refreshes the dialog. Every code then reaches closeFlow; for example, code 2 takes neither
     * branch but still finishes the activity with result 2.
     */
    protected void handleResult(int requestCode, Intent data) {
        int step1 = stepCurrent + 49;
        stepNext = step1 % 128;
        int i = step1 % 2;
        if (requestCode == 1) {
            int step2 = stepNext + 29;
            stepCurrent = step2 % 128;
            int i1 = step2 % 2;
            FragmentLauncher.show(getSupportFragmentManager(), this, R.id.automatic_payment_detail_activity_show);
        } else if (requestCode == Activity.RESULT_CANCELED) {
            dialogController.refresh();
            int step2 = stepNext + 69;
            stepCurrent = step2 % 128;
            int i1 = step2 % 2;
        }
        closeFlow(requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar can be absent, so all accessibility setup is skipped in that case.
        if (getToolbar() != null) {
            int step1 = stepNext + 9;
            stepCurrent = step1 % 128;
            int i = step1 % 2;
            if (hasDetail) {
                int step2 = stepCurrent + 37;
                stepNext = step2 % 128;
                int i1 = step2 % 2;
                // Only safe when hasDetail is true, since detail supplies the navigation
                // description.
                getToolbar().setNavigationContentDescription(detail.getDescription());
            }
            // Orders accessibility traversal so the title is read after the toolbar, then marks
            // the title, scroll view and button as important (1 is
            // IMPORTANT_FOR_ACCESSIBILITY_YES).
            ToolbarHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());
            ViewCompat.setImportantForAccessibility(toolbarTitle, 1);
            ViewCompat.setImportantForAccessibility(scrollView, 1);
            ViewCompat.setImportantForAccessibility(suspendButton, 1);
        }
    }

    @Override
    public List<String> getOpKeys() {
        int step1 = stepNext + 55;
        stepCurrent = step1 % 128;
        List<String> list = opKeys;
        if (step1 % 2 == 0) {
            int _tmp = 1 / 0;
        }
        int step2 = stepCurrent + 53;
        stepNext = step2 % 128;
        int i = step2 % 2;
        return list;
    }

    @Override
    public void onContinueClicked(String password) {
        int step1 = stepCurrent + 57;
        stepNext = step1 % 128;
        if (step1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (hasDetail) {
            int step2 = stepCurrent + 45;
            stepNext = step2 % 128;
            int i = step2 % 2;
            suspendPayment(password);
        }
        int step3 = stepCurrent + 15;
        stepNext = step3 % 128;
        if (step3 % 2 != 0) {
            int _tmp = 21 / 0;
        }
    }

    @Override
    public void cancel() {
        int step1 = stepCurrent + 83;
        stepNext = step1 % 128;
        // The visibility flag comes from the parity of the step counter, not from any dialog
        // state.
        applyVisibility(step1 % 2 == 0);
    }

    /**
     * Lets the base class handle back navigation first and then updates the accessibility state of
     * the main views.
     */
    @Override
    public void onBackPressed() {
        int step1 = stepNext + 31;
        stepCurrent = step1 % 128;
        if (step1 % 2 != 0) {
            super.onBackPressed();
            applyVisibility(true);
        } else {
            super.onBackPressed();
            applyVisibility(false);
        }
    }

    /**
     * Opens the fragment in the same show container as request code 1, then applies accessibility
     * visibility for the main views.
     */
    public void showSuccessFragment() {
        int step1 = stepNext + 37;
        stepCurrent = step1 % 128;
        boolean visibility;
        if (step1 % 2 != 0) {
            FragmentLauncher.show(getSupportFragmentManager(), this, R.id.automatic_payment_detail_activity_show);
            visibility = false;
        } else {
            FragmentLauncher.show(getSupportFragmentManager(), this, R.id.automatic_payment_detail_activity_show);
            visibility = true;
        }
        applyVisibility(visibility);
        int step2 = stepNext + 117;
        stepCurrent = step2 % 128;
        int i = step2 % 2;
    }

    void finishWithResult(int resultCode, Intent data) {
        // On RESULT_OK the data intent goes back to the caller before finishing; closeFlow still
        // runs afterwards, so result code 2 also finishes, with no data.
        if (resultCode == Activity.RESULT_OK) {
            int step1 = stepNext + 83;
            stepCurrent = step1 % 128;
            setResult(Activity.RESULT_OK, data);
            finish();
            if (step1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        closeFlow(resultCode);
        int step2 = stepNext + 57;
        stepCurrent = step2 % 128;
        if (step2 % 2 == 0) {
            ((AutomaticPaymentDetailActivity) null).superHashCode();
        }
    }

    private void closeFlow(int resultCode) {
        // Result 2 is passed on unchanged so the caller can tell that the whole flow ended; other
        // codes leave the activity open.
        if (resultCode == 2) {
            int step1 = stepNext + 103;
            stepCurrent = step1 % 128;
            int i = step1 % 2;
            setResult(2);
            finish();
            int step2 = stepCurrent + 105;
            stepNext = step2 % 128;
            int i1 = step2 % 2;
        }
        int step3 = stepCurrent + 1;
        stepNext = step3 % 128;
        if (step3 % 2 != 0) {
            ((AutomaticPaymentDetailActivity) null).superHashCode();
        }
    }

    /**
     * The event payload itself is not read; hasDetail, suspendRequest and nextPayment carry all
     * the state the result screen needs.
     */
    public void onEventMainThread(AutomaticDebitSuspension event) {
        int step1 = stepCurrent + 49;
        stepNext = step1 % 128;
        if (step1 % 2 != 0) {
            hideLoadingDialog();
            dialogController.clear();
            int _tmp = 61 / 0;
        } else {
            hideLoadingDialog();
            dialogController.clear();
        }
        if (hasDetail) {
            SuspensionRequests.navigateToResult(this, suspendRequest, detail, nextPayment.getId());
        }
        int step2 = stepNext + 19;
        stepCurrent = step2 % 128;
        if (step2 % 2 == 0) {
            ((AutomaticPaymentDetailActivity) null).superHashCode();
        }
    }

    private void suspendPayment(String password) {
        // Navigation is prepared and loading shown before the request is built, so the spinner
        // covers the whole service call.
        ActivityNavigator.prepareSuspension(this);
        showLoadingDialog();
        // The request is stored in a field before the service call so that onEventMainThread can
        // find it when the completion event arrives.
        suspendRequest = SuspensionRequests.buildRequest(nextPayment);
        suspendRequest.setPassword(new DebitCardPassword(password));
        suspensionService.suspendPayment(nextPayment.getId(), suspendRequest);
        int step1 = stepCurrent + 1;
        stepNext = step1 % 128;
        if (step1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Needs a non-null detail, which is why setupDialogController calls it only when hasDetail is
     * set. It fills contentView through populateDetail, labels and reveals the suspend button, and
     * records the suspend tracking page.
     */
    private void loadDetailView() {
        ContractWrapper wrapper = new ContractWrapper(this);
        SuspensionRequests.populateDetail(wrapper, detail, contentView);
        suspendButton.setText(detail.getSuspendLabel());
        suspendButton.setVisibility(View.VISIBLE);
        trackPage(TrackingScreen.AUTOMATIC_PAYMENT_DEBIT_DETAIL_SUSPEND);
        int step1 = stepNext + 73;
        stepCurrent = step1 % 128;
        int i = step1 % 2;
    }

    private void applyVisibility(boolean visibility) {
        int step1 = stepNext + 109;
        stepCurrent = step1 % 128;
        int i = step1 % 2;
        // false hides the views from accessibility while an overlay is on top: 2 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO, and 4 (NO_HIDE_DESCENDANTS) on the scroll view also
        // hides everything inside it. true restores all three to 1.
        if (!visibility) {
            ViewCompat.setImportantForAccessibility(toolbarTitle, 2);
            ViewCompat.setImportantForAccessibility(scrollView, 4);
            ViewCompat.setImportantForAccessibility(suspendButton, 2);
        } else {
            int step2 = stepNext + 19;
            stepCurrent = step2 % 128;
            int i1 = step2 % 2;
            ViewCompat.setImportantForAccessibility(toolbarTitle, 1);
            ViewCompat.setImportantForAccessibility(scrollView, 1);
            ViewCompat.setImportantForAccessibility(suspendButton, 1);
        }
        int step3 = stepNext + 13;
        stepCurrent = step3 % 128;
        if (step3 % 2 == 0) {
            int _tmp = 8 / 0;
        }
    }

    /**
     * Each pair of ints is split into four 16-bit chars, high half first, and passed through
     * BlockCipher with the working key copy. The four chars are then written at twice the pair's
     * index; for example, ints 2 and 3 fill chars 4 to 7. The array must have an even length, and
     * only the first length chars are returned.
     */
    private static String decode(int[] array, int length) {
        char[] chars = new char[4];
        char[] out = new char[array.length << 1];
        int[] tempKey = key.clone();
        int step1 = stepCurrent + 27;
        stepNext = step1 % 128;
        int i = step1 % 2;
        for (int index = 0; index < array.length; index += 2) {
            int step2 = stepCurrent + 27;
            stepNext = step2 % 128;
            int i1 = step2 % 2;
            chars[0] = (char) (array[index] >> 16);
            chars[1] = (char) array[index];
            chars[2] = (char) (array[index + 1] >> 16);
            chars[3] = (char) array[index + 1];
            BlockCipher.process(chars, tempKey, false);
            out[index << 1] = chars[0];
            out[(index << 1) + 1] = chars[1];
            out[(index << 1) + 2] = chars[2];
            out[(index << 1) + 3] = chars[3];
        }
        return new String(out, 0, length);
    }

    static void initKey() {
        key = new int[]{};
    }

    /**
     * Only updates the step counter; loading changes need no further work here.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        int step1 = stepCurrent + 91;
        stepNext = step1 % 128;
        if (step1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns false, so the tab bar is disabled on this screen.
     */
    @Override
    public boolean enableTabbar() {
        int step1 = stepNext + 117;
        stepCurrent = step1 % 128;
        int i = step1 % 2;
        int step2 = stepCurrent + 3;
        stepNext = step2 % 128;
        int i1 = step2 % 2;
        return false;
    }

    /**
     * Returns an empty analytics screen name.
     */
    @Override
    public String gaScreenName() {
        int step1 = stepCurrent + 19;
        stepNext = step1 % 128;
        if (step1 % 2 != 0) {
            int _tmp = 81 / 0;
        }
        return "";
    }

    /**
     * Calls the superclass hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
