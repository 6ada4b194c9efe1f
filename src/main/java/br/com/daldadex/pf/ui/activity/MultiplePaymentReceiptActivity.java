/*
 * Shows a receipt screen for a batch of payments together with the account balance. When the
 * screen starts, initScreen sorts the payments and buckets them into one group entry, a "pay
 * today" section and a "scheduled" section with a footer, then hands that list to a RecyclerView
 * adapter. The balance is either reused from the cached balance field in onResume or requested
 * through ReceiptSender; the two onEventMainThread overloads then display it and cache it. Tapping
 * an entry can lead to a permission request, whose result either opens a receipt detail built from
 * a view, or opens the barcode reader. Two shared static counters are stepped modulo 128
 * throughout, and their parity picks between branches.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.feature.recharge.view.AccountBalanceView;
import br.com.daldadex.pf.helper.PaymentHelper;
import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.ui.view.payment.ReceiptPaymentDetailView;
import br.com.daldadex.pf.ui.view.payment.ReceiptPaymentDetailView_;
import br.com.daldadex.pf.ui.view.payment.ReceiptTaxPaymentDetailView;
import br.com.daldadex.pf.ui.view.payment.ReceiptTaxPaymentDetailView_;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import o.ActivityNavigator;
import o.BalanceEvent;
import o.CharDecoder;
import o.DialogHelper;
import o.ErrorLogger;
import o.FooterItem;
import o.HomeMenuCategory;
import o.IdentifierChecker;
import o.IntentFactory;
import o.ItemClickListener;
import o.ListItem;
import o.MessageTemplates;
import o.ObjMessage;
import o.PaymentComparator;
import o.PaymentGroup;
import o.PaymentItem;
import app.PermissionHelper;
import o.ReceiptAdapter;
import o.ReceiptSender;
import o.ScreenName;
import o.SnackbarHelper;
import o.StringValidator;
import support.ToolbarHelper;
import android.view.View;

public class MultiplePaymentReceiptActivity extends BaseLoggedActivity {
    /**
     * Four static chars passed as keys to CharDecoder.decode for every pair that decodeText
     * processes.
     */
    private static char keyOne = '\u9601';
    /**
     * Shared across all instances and static calls; every update has the form (other + k) % 128,
     * so both counters stay within 0..127.
     */
    private static int stateIndex = 1;
    private static char keyFour = '\uddaf';
    private static int stateCounter;
    private static char keyTwo = '\u9c66';
    private static char keyThree = '\udbbd';
    AccountBalanceView balanceView;
    /**
     * Number of payments placed in the group entry by buildItems; it is only incremented there and
     * never reset, and is also handed to the adapter.
     */
    private int groupedCount;
    ReceiptSender receiptSender;
    /**
     * Last balance shown; when set, onResume displays it instead of issuing a new balance request.
     */
    Double balance;
    ArrayList<Payment> payments;
    RecyclerView recyclerView;
    ReceiptAdapter adapter;
    private List<ListItem> listItems;
    /**
     * Payment kept for the permission flow: handlePermissionResult opens this payment's detail, so
     * selectPayment must run before a request with code 4 is answered.
     */
    private Payment selectedPayment;
    private List<String> opKeys;

    public void selectPayment(Payment payment) {
        // Example trace from the initial values: stateCounter = (1 + 43) % 128 = 44, then
        // stateIndex = (44 + 45) % 128 = 89.
        stateCounter = (stateIndex + 43) % 128;
        this.selectedPayment = payment;
        stateIndex = (stateCounter + 45) % 128;
    }

    @Override
    protected List<String> getOpKeys() {
        // Built lazily on the first call with a single decoded entry; later calls return that same
        // list instance.
        if (this.opKeys == null) {
            List<String> arrayList = new ArrayList<>();
            this.opKeys = arrayList;
            arrayList.add(decodeText(new char[]{}, TextUtils.getTrimmedLength("") + 32).intern());
            stateIndex = (stateCounter + 121) % 128;
        }
        List<String> list = this.opKeys;
        stateCounter = (stateIndex + 107) % 128;
        if (stateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    @Override
    public void onResume() {
        Double d;
        stateIndex = (stateCounter + 7) % 128;
        if (stateIndex % 2 == 0) {
            super.onResume();
            d = this.balance;
            ((Object) null).hashCode();
            // A cached balance skips the network round trip; only a screen that has never received
            // a balance asks for one.
            if (d != null) {
                this.balanceView.setBalance(d.doubleValue());
            } else {
                updateAccountBalance();
            }
        } else {
            super.onResume();
            d = this.balance;
            if (d != null) {
                this.balanceView.setBalance(d.doubleValue());
            } else {
                updateAccountBalance();
            }
        }
        // Runs on every resume, after the balance handling, so the accessibility settings of the
        // toolbar are applied again each time the screen comes back.
        configureToolbar();
        stateIndex = (stateCounter + 27) % 128;
    }

    /**
     * Entry point for setting up the screen; buildItems must run before setupRecyclerView because
     * the latter reads listItems and groupedCount, which only buildItems fills.
     */
    void initScreen() {
        stateIndex = (stateCounter + 125) % 128;
        buildItems();
        setupRecyclerView();
        trackPageName(ScreenName.BAR_CODE_SUCCESS.getValue(), this);
        stateCounter = (stateIndex + 17) % 128;
        if (stateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void buildItems() {
        this.listItems = new ArrayList<>();
        // Sorts the payments list in place, so the order of the caller's list changes too, and
        // sections keep the comparator's order.
        Collections.sort(this.payments, new PaymentComparator());
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        PaymentGroup paymentGroup = null;
        for (Payment payment : this.payments) {
            // Payments without a receipt identifier get one generated here, before they are
            // bucketed, so every list entry carries an identifier.
            if (IdentifierChecker.isEmpty(payment.getReceiptIdentifier())) {
                payment.setReceiptIdentifier(PaymentHelper.generateReceiptIdentifier(this, payment));
                stateCounter = (stateIndex + 3) % 128;
            }
            if (PaymentHelper.isGroupedPayment(payment)) {
                // Only one group is created, at the position of the first grouped payment; because
                // the other sections are appended after the loop, the group always comes before
                // them. Example: A grouped, B today, C scheduled, D grouped gives [group(A, D),
                // today header, B, scheduled header, C, footer] and groupedCount 2.
                if (paymentGroup == null) {
                    paymentGroup = new PaymentGroup();
                    this.listItems.add(paymentGroup);
                }
                paymentGroup.getPayments().add(payment);
                this.groupedCount++;
            } else if (payment.isPayToday()) {
                arrayList.add(new PaymentItem(payment));
            } else {
                arrayList2.add(new PaymentItem(payment));
            }
        }
        if (!arrayList.isEmpty()) {
            // A PaymentItem with no payment is put at index 0 to act as the section header; an
            // empty bucket adds no header at all.
            arrayList.add(0, new PaymentItem(null));
            ((PaymentItem) arrayList.get(0)).setSection(ListItem.Section.PAYMENT_TODAY);
            this.listItems.addAll(arrayList);
        }
        if (!arrayList2.isEmpty()) {
            arrayList2.add(0, new PaymentItem(null));
            ((PaymentItem) arrayList2.get(0)).setSection(ListItem.Section.SCHEDULED_PAYMENT);
            this.listItems.addAll(arrayList2);
        }
        // The footer is always added last, even when there are no payments.
        this.listItems.add(new FooterItem());
        buildSummaryText();
        buildCountSummary();
        stateCounter = (stateIndex + 15) % 128;
        if (stateCounter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private void buildSummaryText() {
        HashMap hashMap = new HashMap();
        List<String> arrayList = new ArrayList<>();
        arrayList.add(String.valueOf(this.payments.size()));
        List<String> arrayList2 = new ArrayList<>();
        // The second value is the number of payments outside the group. Example: 5 payments with 2
        // grouped formats "5" and "3".
        arrayList2.add(String.valueOf(this.payments.size() - this.groupedCount));
        String format = MessageTemplates.Formatter.format(arrayList, arrayList2);
        // The formatted text is stored in a map local to this method under a decoded key.
        hashMap.put(decodeText(new char[]{},
                getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string).substring(0, 34).codePointAt(16) - 64).intern(), format);
        stateIndex = (stateCounter + 93) % 128;
    }

    private void buildCountSummary() {
        HashMap hashMap = new HashMap();
        List<String> arrayList = new ArrayList<>();
        arrayList.add(String.valueOf(this.payments.size()));
        String format = MessageTemplates.Formatter.format(arrayList);
        // Same pattern as buildSummaryText, but with only the total payment count.
        hashMap.put(decodeText(new char[]{}, 26 - KeyEvent.normalizeMetaState(0)).intern(), format);
        stateCounter = (stateIndex + 13) % 128;
    }

    private void setupRecyclerView() {
        // The grouped count is passed before the items are added.
        this.adapter.setGroupedCount(this.groupedCount);
        this.adapter.addAll(this.listItems);
        this.adapter.setItemClickListener(new ItemClickListener(this));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setAdapter(this.adapter);
        stateIndex = (stateCounter + 15) % 128;
        if (stateIndex % 2 == 0) {
            int i = 0 / 0;
        }
    }

    private void updateAccountBalance() {
        stateCounter = (stateIndex + 49) % 128;
        // When the account type equals the decoded value, the balance view is hidden and no
        // request is sent; every other account type shows a loader and starts a request.
        if (!decodeText(new char[]{},
                getResources().getString(R.string.KMC_UT_STATS_DATASTORE_OUT_OF_DATE).substring(0, 109).codePointAt(8)
                - 236).intern().equals(authenticationResponse.getAccountType())) {
            stateCounter = (stateIndex + 85) % 128;
            if (stateCounter % 2 != 0) {
                this.balanceView.showLoading();
                // The parity branch only decides which decoded string is validated; in both
                // branches a valid string leads to requestAccountBalance, and otherwise the code
                // falls through to requestBalance.
                if (StringValidator.isValid(decodeText(new char[]{}, TextUtils.indexOf("", 'N', 1, 1) * 106).intern())) {
                    this.receiptSender.requestAccountBalance(this.user.getAgency(), this.user.getAccount());
                    return;
                }
            } else {
                this.balanceView.showLoading();
                if (StringValidator.isValid(decodeText(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 27).intern())) {
                    this.receiptSender.requestAccountBalance(this.user.getAgency(), this.user.getAccount());
                    return;
                }
            }
            this.receiptSender.requestBalance(this.user.getAgency(), this.user.getAccount());
            stateIndex = (stateCounter + 43) % 128;
        } else {
            this.balanceView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the available amount from a nested balance response, clears the loading state and
     * caches the balance through showBalance.
     */
    public void onEventMainThread(BalanceEvent event) {
        stateIndex = (stateCounter + 59) % 128;
        if (stateIndex % 2 == 0) {
            refreshBalance();
            showBalance(Double.valueOf(event.getResponse().getData().getBalance().getAvailableAmount().doubleValue()));
            int i = 76 / 0;
        } else {
            refreshBalance();
            showBalance(Double.valueOf(event.getResponse().getData().getBalance().getAvailableAmount().doubleValue()));
        }
    }

    /**
     * Second balance handler for the other response type; the view is updated in the same order as
     * in the handler above.
     */
    public void onEventMainThread(BalanceAccountResponse event) {
        stateCounter = (stateIndex + 17) % 128;
        refreshBalance();
        showBalance(event.getBalanceValue());
        stateIndex = (stateCounter + 91) % 128;
    }

    /**
     * Shows the content and hides the loader; it is called before showBalance in both event
     * handlers.
     */
    private void refreshBalance() {
        stateIndex = (stateCounter + 21) % 128;
        this.balanceView.showContent();
        this.balanceView.hideLoading();
        stateCounter = (stateIndex + 103) % 128;
        if (stateCounter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private void showBalance(Double balance) {
        stateCounter = (stateIndex + 87) % 128;
        try {
            // The balance is cached before the view is updated, so onResume can reuse it even if
            // setting the view fails.
            this.balance = balance;
            this.balanceView.setBalance(balance.doubleValue());
            if (stateCounter % 2 != 0) {
                int i = 15 / 0;
            }
        } catch (NumberFormatException e) {
            ErrorLogger.logMessage(e.getMessage());
            ErrorLogger.logMessage(getString(R.string.multiple_payment_receipt_activity_log_message), e);
            return;
        }
        stateIndex = (stateCounter + 69) % 128;
    }

    @Override
    protected boolean handleErrorAndShouldContinueToDefault(ObjMessage message) {
        stateCounter = (stateIndex + 63) % 128;
        // Hides the loader first, so a failed balance request does not leave the spinner showing;
        // the decision itself comes from the superclass.
        this.balanceView.hideLoading();
        boolean handleErrorAndShouldContinueToDefault = super.handleErrorAndShouldContinueToDefault(message);
        stateIndex = (stateCounter + 73) % 128;
        if (stateIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return handleErrorAndShouldContinueToDefault;
    }

    private void showReceiptError() {
        stateIndex = (stateCounter + 43) % 128;
        // Shown by openReceiptDetail when starting the detail screen fails.
        DialogHelper.showMessage(this, getString(R.string.transfer_receipt_details_activity_message));
        stateCounter = (stateIndex + 119) % 128;
        if (stateCounter % 2 != 0) {
            int i = 55 / 0;
        }
    }

    /**
     * Picks the detail view by payment type, sets it up with the payment and the logged-in user,
     * wraps it through ActivityNavigator.fromView into an intent with a shared toolbar title, and
     * starts it.
     */
    public void openReceiptDetail(Payment payment) {
        if (!payment.isTaxPayment()) {
            ReceiptPaymentDetailView setup = ReceiptPaymentDetailView_.build(this);
            setup.setup(payment, this.user);
            try {
                startActivity(IntentFactory.createIntent(this, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.multiple_payment_receipt_activity_create_intent, ActivityNavigator.fromView(setup)));
            } catch (SecurityException | NullPointerException e) {
                Object[] objArr = new Object[0];
                ErrorLogger.logError(e, decodeText(new char[]{}, 30 - Color.red(0)).intern(), objArr);
                showReceiptError();
            }
        } else {
            ReceiptTaxPaymentDetailView setup2 = ReceiptTaxPaymentDetailView_.build(this);
            setup2.setup(payment, this.user);
            try {
                startActivity(IntentFactory.createIntent(this, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.multiple_payment_receipt_activity_create_intent, ActivityNavigator.fromView(setup2)));
            } catch (SecurityException | NullPointerException e2) {
                Object[] objArr2 = new Object[0];
                ErrorLogger.logError(e2, decodeText(new char[]{},
                        getResources().getString(R.string.KMC_EV_FILE_METADATA).substring(0, 70).codePointAt(19) - 67)
                        .intern(), objArr2);
                showReceiptError();
                stateIndex = (stateCounter + 43) % 128;
                return;
            }
            stateIndex = (stateCounter + 59) % 128;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        stateIndex = (stateCounter + 17) % 128;
        if (stateIndex % 2 == 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            int i = 72 / 0;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Code 0 opens the barcode reader only when all permissions were granted; code 4 goes on
        // to handlePermissionResult, and any other code is ignored after the superclass has
        // handled it.
        if (requestCode == 0) {
            if (PermissionHelper.INSTANCE.allGranted(grantResults)) {
                openBarcodeReader();
            }
            return;
        }
        stateCounter = (stateIndex + 105) % 128;
        if (requestCode != 4) {
            return;
        }
        handlePermissionResult(grantResults);
    }

    private void handlePermissionResult(int[] grantResults) {
        stateIndex = (stateCounter + 121) % 128;
        // When granted, the stored selectedPayment is opened; when refused, a snackbar is shown on
        // the window's content view.
        boolean granted = PermissionHelper.INSTANCE.allGranted(grantResults);
        if (stateIndex % 2 == 0) {
            ((Object) null).hashCode();
            if (granted) {
                openReceiptDetail(this.selectedPayment);
                return;
            }
        } else if (granted) {
            openReceiptDetail(this.selectedPayment);
            return;
        }
        SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content),
                getResources().getString(R.string.payment_receipt_detail_activity_decor_view));
        stateIndex = (stateCounter + 45) % 128;
    }

    private void openBarcodeReader() {
        startActivity(new Intent(this, BarcodeReaderActivity.class));
        // Finishing this screen removes it from the back stack, so leaving the barcode reader does
        // not return to this receipt.
        finish();
        stateIndex = (stateCounter + 107) % 128;
        if (stateIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void configureToolbar() {
        stateIndex = (stateCounter + 55) % 128;
        // Only when accessibility is enabled: the toolbar is placed after the title in traversal
        // order and the navigation button gets a content description.
        if (ToolbarHelper.isAccessibilityEnabled(this)) {
            stateIndex = (stateCounter + 59) % 128;
            if (stateIndex % 2 != 0) {
                ToolbarHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());
                toolbar.setNavigationContentDescription(R.string.multiple_payment_receipt_activity_navigation_content_description);
            } else {
                ToolbarHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());
                toolbar.setNavigationContentDescription(R.string.multiple_payment_receipt_activity_navigation_content_description);
                int length = ((Object[]) null).length;
            }
        }
        stateIndex = (stateCounter + 55) % 128;
    }

    @Override
    public void onBackPressed() {
        stateIndex = (stateCounter + 19) % 128;
        if (stateIndex % 2 == 0) {
            // Instead of the default back behaviour, the home screen is opened with the payments
            // menu item selected and fixed intent flags.
            HomeActivity_.intent(this)
                    .menuItem(HomeMenuCategory.PAGAMENTOS.getKey())
                    .flags(335577088).start();
            ((Object) null).hashCode();
        } else {
            HomeActivity_.intent(this)
                    .menuItem(HomeMenuCategory.PAGAMENTOS.getKey())
                    .flags(335577088).start();
        }
    }

    // Decodes an encoded string pair by pair and returns its first length characters.
    private static String decodeText(char[] encoded, int length) {
        // Works on pairs of chars, so encoded must have an even length; length must not exceed
        // encoded.length, or the String constructor throws.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int i2 = 0; i2 < encoded.length; i2 += 2) {
            stateCounter = (stateIndex + 119) % 128;
            pair[0] = encoded[i2];
            pair[1] = encoded[i2 + 1];
            // Each pair is decoded in place in the shared pair buffer and then copied into the
            // same positions of the output.
            CharDecoder.decode(pair, keyOne, keyTwo, keyFour, keyThree);
            decoded[i2] = pair[0];
            decoded[i2 + 1] = pair[1];
        }
        String str = new String(decoded, 0, length);
        stateIndex = (stateCounter + 39) % 128;
        if (stateIndex % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    @Override
    public String gaScreenName() {
        stateIndex = (stateCounter + 23) % 128;
        stateIndex = (stateCounter + 85) % 128;
        if (stateIndex % 2 == 0) {
            ((Object) null).hashCode();
        }
        // Returns no screen name; the screen's tracking instead goes through trackPageName in
        // initScreen.
        return null;
    }
}
