/*
 * Shows a payment receipt by choosing one of three detail views from the payment's type. Once the
 * permissions in REQUIRED_PERMISSIONS are granted, it opens a further screen that wraps the chosen
 * view. setupPaymentDetail fills and reveals the view. checkPermissions either calls
 * openDetailScreen directly or requests permissions with code 4, and the answer comes back through
 * onRequestPermissionsResult. The static block has to run initDecodeKey before decode, because
 * decode mixes decodeKey into every output character.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import br.com.daldadex.pf.helper.PaymentHelper;
import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.ui.view.payment.ReceiptFGTSPaymentDetailViewMBI;
import br.com.daldadex.pf.ui.view.payment.ReceiptPaymentDetailView;
import br.com.daldadex.pf.ui.view.payment.ReceiptTaxPaymentDetailView;

import com.cyvaren.R;

import java.util.Collections;
import java.util.List;

import o.ActivityNavigator;
import support.AnalyticsScreen;
import support.ErrorLogger;
import support.EventTracker;
import support.IntentFactory;
import support.PermissionHelper;
import androidx.core.app.ActivityCompat;
import o.SnackbarHelper;
import support.ToastHelper;
import support.ToolbarHelper;

public class PaymentReceiptDetailActivity extends BaseLoggedActivity {
    /**
     * Set by initDecodeKey in the static initializer and read by every decode call.
     */
    private static long decodeKey;
    /**
     * A one-element array built in the static block and passed unchanged to both permission checks
     * and to the permission request.
     */
    private static final String[] REQUIRED_PERMISSIONS;

    ReceiptPaymentDetailView simpleDetailView;
    ReceiptFGTSPaymentDetailViewMBI fgtsDetailView;
    ReceiptTaxPaymentDetailView taxDetailView;

    static {
        // Must come before the decode call below, since decode reads decodeKey and it stays at its
        // default of zero until this runs.
        initDecodeKey();
        REQUIRED_PERMISSIONS = new String[]{decode(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 34123).intern()};
    }

    Payment payment;

    /**
     * The checks run in order, so isTaxPayment wins over every helper test. Bank slip, Pix, FGTS
     * and MBI payments all share the FGTS/MBI view, and anything else falls to the simple view.
     * Exactly one view is made visible, and payment, user and the three views must be set before
     * this call.
     */
    void setupPaymentDetail() {
        if (this.payment.isTaxPayment()) {
            this.taxDetailView.setup(this.payment, this.user);
            this.taxDetailView.setVisibility(View.VISIBLE);

        } else if (PaymentHelper.isBankSlipPayment(payment) || PaymentHelper.isPixPayment(payment)) {
            this.fgtsDetailView.setup(this.payment, this.user);
            this.fgtsDetailView.setVisibility(View.VISIBLE);


        } else if (PaymentHelper.isFgtsPayment(payment)) {
            this.fgtsDetailView.setup(this.payment, this.user);
            this.fgtsDetailView.setVisibility(View.VISIBLE);
        } else if (PaymentHelper.isMbiPayment(payment)) {
            this.fgtsDetailView.setup(this.payment, this.user);
            this.fgtsDetailView.setVisibility(View.VISIBLE);
        } else {
            this.simpleDetailView.setup(this.payment, this.user);
            this.simpleDetailView.setVisibility(View.VISIBLE);
        }

        // Runs after whichever branch was taken, so every receipt type logs the same bar-code
        // receipt screen name.
        trackPageName(AnalyticsScreen.BAR_CODE_RECEIPT.getScreenName(), this);
    }

    private void showToastMessage() {
        ToastHelper.showToast(this, getString(R.string.transfer_receipt_details_activity_message));
    }

    /**
     * Here the four helper tests come before isTaxPayment, so a payment that matches a helper goes
     * to the FGTS view even if it is also a tax payment. A tax payment that matches no helper
     * wraps the tax view, and anything else wraps the simple view.
     */
    private void openDetailScreen() {
        try {
            if (!PaymentHelper.isBankSlipPayment(payment) && !PaymentHelper.isPixPayment(payment)
                    && !PaymentHelper.isFgtsPayment(payment) && !PaymentHelper.isMbiPayment(payment)) {
                if (payment.isTaxPayment()){
                    startActivity(IntentFactory.createIntent(this, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.multiple_payment_receipt_activity_create_intent, ActivityNavigator.wrap(taxDetailView)));
                } else {
                    startActivity(IntentFactory.createIntent(this, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.multiple_payment_receipt_activity_create_intent, ActivityNavigator.wrap(simpleDetailView)));
                }
                return;
            }
            startActivity(IntentFactory.createIntent(this, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.multiple_payment_receipt_activity_create_intent, ActivityNavigator.wrap(fgtsDetailView)));
        } catch (NoSuchFieldError error) {
            ErrorLogger.logError(error, decode(new char[]{},
                    getResources().getString(R.string.KMC_UT_STATS_DATASTORE_NO_UPGRADE_PATH).substring(0, 138).length()
                    + 32795).intern(), new Object[0]);
            showToastMessage();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4 is the request code passed in checkPermissions; results for other codes are left to
        // the superclass only.
        if (4 == requestCode) {
            if (PermissionHelper.allGranted(grantResults)) {
                openDetailScreen();
            } else {
                // On denial the user stays on this screen with a snackbar, and the detail screen
                // is not opened.
                SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content), getResources().getString(R.string.payment_receipt_detail_activity_decor_view));
            }
        }
    }

    private void showSnackbarMessage() {
            SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content), getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings));
    }

    /**
     * If the permissions are held, this opens the detail screen at once. Otherwise it requests
     * them, first showing the settings snackbar when a rationale is due; the request follows
     * straight away without waiting on the snackbar.
     */
    void checkPermissions() {
        String[] permissions = REQUIRED_PERMISSIONS;
        if (!(PermissionHelper.hasPermissions(this, permissions))) {
            if (PermissionHelper.shouldShowRationale(this, permissions)) {
                showSnackbarMessage();
            }
            ActivityCompat.requestPermissions(this, permissions, 4);
        } else {
            openDetailScreen();
        }
    }

    @Override
    public String gaScreenName() {
        return AnalyticsScreen.PAYMENT_DETAIL_RECEIPT.getScreenName();
    }

    @Override
    protected List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.automatic_payment_receipt_detail_activity_toolbar_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.ThemeEvent themeEvent = new EventTracker.ThemeEvent(this);
        postEvent(themeEvent);
        updateToolbarTitle();
    }

    private void updateToolbarTitle() {
        boolean shouldUpdateTitle = true;
        // The traversal order changes only when accessibility is on and a toolbar exists.
        if (!ToolbarHelper.isAccessibilityEnabled(this)) {
            shouldUpdateTitle = false;
        }
        if (shouldUpdateTitle && getToolbar() != null) {
            applyAccessibilityOrder();
        }
    }

    private void applyAccessibilityOrder() {
        // setAccessibilityTraversalAfter needs API 22, so older devices keep the default order.
        if (Build.VERSION.SDK_INT >=22) {
            toolbarTitle.setAccessibilityTraversalAfter(R.id.imgb_menu_toolbar);
        }
    }

    @Override
    public void onPause() {
        postEvent(new EventTracker.ParametersEvent());
        super.onPause();
    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    /**
     * -------- Utils --------
     */
    // XOR-decodes an obfuscated string with the given key and the class-wide decode key.
    private static String decode(char[] chars, int key) {
        // Each output char is the input char XOR (index * key) XOR decodeKey, with the cast
        // keeping the low 16 bits. Index 0 is therefore mixed with decodeKey alone, and the output
        // length always equals the input length.
        char[] result = new char[chars.length];
        for (int index = 0; index < chars.length; index++) {
            result[index] = (char) (chars[index] ^ index * key ^ decodeKey);
        }
        return new String(result);
    }

    static void initDecodeKey() {
        decodeKey = 8921095029080352448L;
    }

}
