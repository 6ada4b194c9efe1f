/*
 * Handles a receipt item's actions on the multiple-payment receipt screen, using the stored
 * activity for context, resources, exporting and the pending payment. Repeating a payment picks a
 * limit message and opens the confirmation screen in receipt mode, and showing details opens the
 * detail screen. Sharing checks the permissions in strings, then either exports at once or stores
 * the payment and requests them. A new payment returns to the payments menu and opens the code
 * reader.
 */
package o;

import android.content.Context;
import android.content.Intent;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.pf.feature.pix.qrCode.reader.view.PixReaderSelectorActivity;
import br.com.daldadex.pf.helper.PaymentHelper;
import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.activity.MultiplePaymentReceiptActivity;
import br.com.daldadex.pf.ui.activity.PaymentConfirmationActivity;
import br.com.daldadex.pf.ui.activity.PaymentConfirmationActivity_;
import br.com.daldadex.pf.ui.activity.PaymentReceiptDetailActivity_;
import br.com.daldadex.pf.ui.view.payment.AbstractReceiptPaymentItemView;

public class ReceiptPaymentItemData implements AbstractReceiptPaymentItemView.Listener {
    private static int index;
    private static int offset;
    private MultiplePaymentReceiptActivity activity;
    private static char[] encoded;
    /**
     * Permission names used by onShareReceipt, built once from encoded when the class loads.
     */
    private static final String[] strings;

    static {
        index = 1;
        // Must come before the decode call below, because decode copies its characters out of
        // encoded.
        initEncoded();
        strings = new String[]{decode(new byte[]{}, false, new int[]{}).intern()};
        int step = offset + 53;
        index = step % 128;
        if (step % 2 == 0) {
            ((ReceiptPaymentItemData) null).hashCode();
        }
    }

    public ReceiptPaymentItemData(MultiplePaymentReceiptActivity multiplePaymentReceiptActivity) {
        this.activity = multiplePaymentReceiptActivity;
    }

    @Override
    public void onRepeatPayment(Payment payment) {
        String message;
        // Within the limit the message is empty. Over the limit, weekly groups get message_2,
        // ceiling groups get message, and any other or missing group uses the payment's own text.
        if (PaymentHelper.isLimitExceeded(payment)) {
            offset = (index + 119) % 128;
            if (payment.getLimitGroupModel() != null
                    && payment.getLimitGroupModel().getGroupLimitType() == PaymentHelper.LimitType.SEMANAL) {
                message = activity.getResources().getString(R.string.receipt_payment_item_data_message_2);
            } else {
                boolean ceilingLimit = false;
                // A null limit group leaves ceilingLimit false, so such payments fall back to
                // getMessage() instead of failing on the type lookup.
                if (payment.getLimitGroupModel() != null) {
                    offset = (index + 33) % 128;
                    ceilingLimit = payment.getLimitGroupModel().getGroupLimitType() == PaymentHelper.LimitType.TETO;
                }
                if (ceilingLimit) {
                    message = activity.getResources().getString(R.string.receipt_payment_item_data_message);
                } else {
                    message = payment.getMessage();
                    offset = (index + 27) % 128;
                }
            }
        } else {
            message = "";
        }
        PaymentSimulationResponse response = new PaymentSimulationMapper().toSimulationResponse(payment);
        // Opens the mapped simulation read-only, with editable(false) and ScreenType.RECEPT,
        // showing the chosen message.
        PaymentConfirmationActivity_.intent(this.activity).simulationResponse(response).editable(false).screenType(PaymentConfirmationActivity.ScreenType.RECEPT).message(message).start();
        offset = (index + 11) % 128;
    }

    @Override
    public void onShowDetails(Payment payment) {
        offset = (index + 73) % 128;
        PaymentReceiptDetailActivity_.intent(this.activity).payment(payment).start();
        offset = (index + 101) % 128;
    }

    private void showMessage() {
        int step = offset + 45;
        index = step % 128;
        // Shown only when a rationale is due: a snackbar over the content view pointing the user
        // to app settings.
        SnackbarHelper.show(this.activity.getWindow().getDecorView().findViewById(android.R.id.content), this.activity.getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings));
        if (step % 2 == 0) {
            int ignored = 7 / 0;
        }
    }

    @Override
    public void onShareReceipt(Payment payment) {
        MultiplePaymentReceiptActivity receiptActivity = this.activity;
        String[] permissions = strings;
        if (!PermissionHelper.hasPermissions(receiptActivity, permissions)) {
            // Stores the payment on the activity before asking, so the activity holds it while the
            // request, tagged with request code 4, is pending.
            this.activity.setPendingPayment(payment);
            if (PermissionHelper.shouldShowRationale(receiptActivity, permissions)) {
                showMessage();
            }
            PermissionRequester.requestPermissions(receiptActivity, permissions, 4);
            offset = (index + 81) % 128;
        } else {
            index = (offset + 53) % 128;
            // Every permission is already granted, so the receipt is exported straight away.
            this.activity.exportReceipt(payment);
            index = (offset + 71) % 128;
        }
    }

    @Override
    public void onNewPayment() {
        index = (offset + 15) % 128;
        Context applicationContext = this.activity.getApplicationContext();
        // Goes back to the home screen on the payments menu entry, started from the application
        // context rather than from the activity being finished.
        HomeActivity_.intent(applicationContext).menuItem(HomeMenuCategory.PAGAMENTOS.getKey()).flags(335577088).start();
        Intent intent;
        // Opens the reader in BARCODE mode unless the QR code feature is on, in which case it uses
        // BARCODE_AND_QRCODE.
        if (!PaymentFeatures.isQrCodeEnabled()) {
            intent = PixReaderSelectorActivity.Companion.newIntent(applicationContext, ReaderMode.BARCODE);
        } else {
            int step = offset + 125;
            index = step % 128;
            intent = PixReaderSelectorActivity.Companion.newIntent(applicationContext, ReaderMode.BARCODE_AND_QRCODE);
            if (step % 2 == 0) {
                ((ReceiptPaymentItemData) null).hashCode();
            }
        }
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on an application
        // context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(intent);
        this.activity.finish();
    }

    /**
     * Rebuilds a string from a slice of encoded, with params holding start, length, shift and
     * rotation. The steps run in a fixed order (flag-driven delta step, rotation, reversal, then
     * shift), and reordering them changes the output.
     */
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int i = 0;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encoded;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (flags[j] == 1) {
                    index = (offset + 41) % 128;
                    // Each char is doubled, gains 1 where its flag is 1, and has the previous
                    // decoded char subtracted, so every output depends on all earlier ones.
                    decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    index = (offset + 75) % 128;
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            // Moves the first rotation chars to the end: with length 5 and rotation 2, ABCDE
            // becomes CDEAB.
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[length - j - 1];
                index = (offset + 11) % 128;
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (; i < length; i++) {
                index = (offset + 33) % 128;
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    static void initEncoded() {
        encoded = new char[]{};
    }
}
