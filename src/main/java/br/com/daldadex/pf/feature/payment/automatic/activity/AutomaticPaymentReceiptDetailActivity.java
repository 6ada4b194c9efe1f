/*
 * Shows a payment receipt and lets the user share it. configureScreen copies the session's theme,
 * account and company onto receiptDetail, wires ReceiptShareHelper to the receipt and rootLayout,
 * and records a page view chosen by operationType. It reads all three fields, so they must be set
 * before it runs. Sharing and permission results both go back through ReceiptShareHelper with the
 * same requester, receipt and layout.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.widget.FrameLayout;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentReceiptDetail;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.List;

import support.AnalyticsScreen;
import support.AnalyticsTracker;
import support.PaymentPageName;
import support.ReceiptPermissionRequester;
import support.ReceiptShareHelper;
import support.ShareEvent;
import support.ToolbarHelper;
import br.com.daldadex.pf.R;

public class AutomaticPaymentReceiptDetailActivity extends BaseLoggedActivity {

    AutomaticPaymentReceiptDetail receiptDetail;

    int operationType;

    FrameLayout rootLayout;

    @Override
    public String gaScreenName() {
        return "";
    }

    /**
     * Built with this activity when the activity is constructed. setup, shareReceipt and the
     * permission callback all use this one instance.
     */
    private final ReceiptPermissionRequester permissionRequester = new ReceiptPermissionRequester(this);

    @Override
    public boolean enableTabbar() {
        return false;
    }

    void configureScreen() {
        setToolbarTitle(R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.automatic_payment_receipt_detail_activity_toolbar_title);

        // These values are set before ReceiptShareHelper.setup, so the helper receives a receipt
        // that already carries them.
        receiptDetail.setTheme(application.getUserSession().getTheme());
        receiptDetail.setAccount(application.getUserSession().getAccount());
        receiptDetail.setCompany(application.getUserSession().getCompany());

        ReceiptShareHelper.setup(permissionRequester, receiptDetail, rootLayout);

        // Only 2365, 2366 and 2367 record a page: 2365 uses a screen constant, while the other two
        // pass a page name with this activity. Any other value records nothing.
        switch (operationType) {
            case 2365:
                trackPage(AnalyticsScreen.AUTOMATIC_PAYMENT_RECEIPT_SUSPEND);
                break;
            case 2366:
                trackPageName(PaymentPageName.DA_CANCEL_RECEIPT.getPageName(), this);
                break;
            case 2367:
                trackPageName(PaymentPageName.NEW_DA_RECEIPT.getPageName(), this);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // getToolbar can return null, so both accessibility settings are skipped when there is no
        // toolbar.
        if (getToolbar() != null) {
            getToolbar().setNavigationContentDescription(R.string.automatic_payment_receipt_detail_activity_navigation_content_description);
            ToolbarHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());
        }
    }

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // super runs first. The helper then gets the same requester, receipt and layout that
        // shareReceipt used.
        ReceiptShareHelper.handlePermissionResult(requestCode, this, grantResults, permissionRequester, receiptDetail, rootLayout);
    }

    void shareReceipt() {
        // Only 2365 and 2366 send a share event. For example, operationType 2367 goes straight to
        // ReceiptShareHelper.shareReceipt with no tracking.
        if (operationType == 2365) {
            AnalyticsTracker.instance.trackEvent(ShareEvent.AUTOMATIC_PAYMENT_SHARE_RECEIPT_SUSPEND);
        } else if (operationType == 2366) {
            AnalyticsTracker.instance.trackEvent(ShareEvent.AUTOMATIC_PAYMENT_SHARE_RECEIPT_CANCEL);
        }

        ReceiptShareHelper.shareReceipt(this, permissionRequester, receiptDetail, rootLayout);
    }
}
