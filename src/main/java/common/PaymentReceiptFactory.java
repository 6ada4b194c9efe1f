package common;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.feature.payment.automatic.interfaces.CancelAutomaticPaymentResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentReceiptDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentResponse;

import java.text.DecimalFormat;

public class PaymentReceiptFactory {

    private static final DecimalFormat amountFormat;
    private static char[] keyChars;
    private static char keyChar;
    // Control-flow state used by the obfuscated branches
    private static int flowCounter;
    private static int flowIndex;

    static {
        flowIndex = 1;
        initParams();
        amountFormat = NumberFormats.decimalFormat();
        int temp = flowCounter + 97;
        flowIndex = temp % 128;
        if ((temp % 2 == 0 ? 16 : 13) != 13) {
            int i = 26 / 0;
        }
    }

    public static AutomaticPaymentReceiptDetail createSuspendReceipt(Context context, SuspendAutomaticPaymentResponse response) {
        AutomaticPaymentReceiptDetail receipt = new AutomaticPaymentReceiptDetail();
        setCommonLabels(context, receipt);

        receipt.setTitle(response.getTitle());
        receipt.setSubtitle(response.getSubtitle());
        receipt.setPeriod(String.format(context.getString(R.string.payment_receipt_factory_period), response.getInitialDate(), response.getFinalDate()));
        receipt.setIdentification(response.getIdentification());
        receipt.setAmount(amountFormat.format(response.getAmount()));

        String debitCode = response.getDebitCode();
        receipt.setDebitCode(MaskUtils.applyMask(decodeString(10 - Color.green(0), (byte) (9 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new char[]{}).intern(), debitCode));
        String account = response.getAccount();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long uptimeMillis = SystemClock.uptimeMillis();
        String accountDigits = MaskUtils.applyMask(decodeString((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 9, (byte) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 8), new char[]{}).intern(), account);
        receipt.setAccountLine(String.format(context.getString(R.string.payment_receipt_factory_account_line_3), accountDigits, response.getBankBook(), response.getBankBookDigit(), context.getString(R.string.payment_receipt_factory_bank_book_digit)));
        String agencyDigit = MaskUtils.formatMasked(context, response.getBankBook(), decodeString(TextUtils.getTrimmedLength("") + 8, (byte) (48 - (ViewConfiguration.getPressedStateDuration() >> 16)), new char[]{}).intern());
        receipt.setAccountDetailLine(String.format(context.getString(R.string.payment_receipt_factory_account_detail_line_3), accountDigits, agencyDigit, DisplayFormatter.format(response.getBankBookDigit()), context.getString(R.string.payment_receipt_factory_bank_book_digit)));

        int temp = flowCounter + 17;
        flowIndex = temp % 128;
        if ((temp % 2 == 0 ? 33 : 48) != 48) {
            int length = ((Object[]) null).length;
        }
        return receipt;
    }

    private static void setCommonLabels(Context context, AutomaticPaymentReceiptDetail receipt) {
        int temp = flowIndex + 125;
        flowCounter = temp % 128;
        temp %= 2;
        receipt.setDayLabel(context.getString(R.string.automatic_payment_receipt_activity_text_3));
        receipt.setValueLabel(context.getString(R.string.payment_receipt_factory_value_label));
        receipt.setFrequencyLabel(context.getString(R.string.voucher_detail_label_res_23));
        receipt.setInitialDateLabel(context.getString(R.string.voucher_detail_label_res));
        receipt.setDebtLabel(context.getString(R.string.voucher_detail_view_template_context));
        receipt.setFinalDateLabel(context.getString(R.string.voucher_detail_view_template_context_10));
        receipt.setDebitAccountHeader(context.getString(R.string.payment_receipt_factory_debit_account_header));
        receipt.setPaymentTypeLabel(context.getString(R.string.automatic_payment_benefited_company_activity_text));
        receipt.setScheduledHeader(context.getString(R.string.voucher_detail_label_res_25));
        int temp2 = flowCounter + 5;
        flowIndex = temp2 % 128;
        if ((temp2 % 2 == 0 ? 16 : 15) != 15) {
            ((PaymentReceiptFactory) null).superHashCode();
        }
    }

    public static AutomaticPaymentReceiptDetail createCancelReceipt(Context context, CancelAutomaticPaymentResponse cancel, boolean hasAuthentication, String bankBookCode, String bankBook, AuthenticationResponse response) {
        AutomaticPaymentReceiptDetail receipt = new AutomaticPaymentReceiptDetail();

        receipt.setIdentification(bankBookCode);
        receipt.setStatus(cancel.getStatus());
        String[] inNetBankConta;
        if (cancel.getAgencyAccount() != null) {
            int temp = flowCounter + 53;
            flowIndex = temp % 128;
            temp %= 2;
            String agencyAccount = cancel.getAgencyAccount();
            int separatorLength = KeyEvent.normalizeMetaState(0) + 1;
            float minVolume = AudioTrack.getMinVolume();
            inNetBankConta = agencyAccount.split(decodeString(separatorLength, (byte) ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 42), new char[]{}).intern());
        } else {
            inNetBankConta = new String[]{"", ""};
        }
        String agency = inNetBankConta[0];
        String bankBookNumber = inNetBankConta[1];

        if (hasAuthentication) {
            int temp2 = flowIndex + 117;
            flowCounter = temp2 % 128;
            temp2 %= 2;
            setAuthLabels(context, receipt, agency, bankBookNumber, response);
            receipt.setRecurrenceText(String.format(context.getString(R.string.payment_receipt_factory_recurrence_text_2), DisplayFormatter.format(cancel.getRecurrenceValue())));
            int temp3 = flowIndex + 25;
            flowCounter = temp3 % 128;
            temp3 %= 2;
        } else {
            setCancelLabels(context, receipt, agency, bankBookNumber);
            receipt.setRecurrenceText(String.format(context.getString(R.string.payment_receipt_factory_recurrence_text), DisplayFormatter.format(cancel.getRecurrenceValue())));
        }
        receipt.setRecurrenceValue(cancel.getRecurrenceValue());
        receipt.setDebitRate(bankBook);
        int temp4 = flowIndex + 99;
        flowCounter = temp4 % 128;
        if ((temp4 % 2 != 0 ? 76 : 79) != 79) {
            int i = 6 / 0;
        }
        return receipt;
    }

    private static void setCancelLabels(Context context, AutomaticPaymentReceiptDetail receipt, String agency, String bankBookNumber) {
        int temp = flowIndex + 97;
        flowCounter = temp % 128;
        temp %= 2;
        setOtherLabels(context, receipt);
        receipt.setAccountLine(String.format(context.getString(R.string.payment_receipt_factory_account_line), agency, bankBookNumber, context.getString(R.string.payment_receipt_factory_bank_book_digit)));
        String string = MaskUtils.formatMasked(context, bankBookNumber, decodeString(7 - TextUtils.indexOf("", '0'), (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 48), new char[]{}).intern());
        receipt.setAccountDetailLine(String.format(context.getString(R.string.payment_receipt_factory_account_detail_line), agency, string, context.getString(R.string.payment_receipt_factory_bank_book_digit)));
        int temp1 = flowCounter + 69;
        flowIndex = temp1 % 128;
        temp1 %= 2;
    }

    private static void setAuthLabels(Context context, AutomaticPaymentReceiptDetail receipt, String agency, String bankBookNumber, AuthenticationResponse response) {
        int temp = flowIndex + 75;
        flowCounter = temp % 128;
        temp %= 2;
        setExtraLabels(context, receipt);

        receipt.setAuthMessage(resolveAuthMessage(context, response));
        receipt.setAccountLine(String.format(context.getString(R.string.payment_receipt_factory_account_line_2), agency, bankBookNumber, context.getString(R.string.payment_receipt_factory_bank_book_digit)));
        String string = MaskUtils.formatMasked(context, bankBookNumber, decodeString(View.resolveSizeAndState(0, 0, 0) + 8, (byte) (25 - TextUtils.getCapsMode("", 0, 0)), new char[]{}).intern());
        receipt.setAccountDetailLine(String.format(context.getString(R.string.payment_receipt_factory_account_detail_line_2), agency, string, context.getString(R.string.payment_receipt_factory_bank_book_digit)));
        int temp1 = flowIndex + 105;
        flowCounter = temp1 % 128;
        temp1 %= 2;
    }

    private static void setOtherLabels(Context context, AutomaticPaymentReceiptDetail receipt) {
        int temp = flowIndex + 109;
        flowCounter = temp % 128;
        temp %= 2;
        receipt.setDayLabel(context.getString(R.string.automatic_payment_receipt_activity_text));
        receipt.setValueLabel(context.getString(R.string.payment_receipt_factory_value_label));
        receipt.setFrequencyLabel(context.getString(R.string.voucher_detail_label_res_23));
        receipt.setInitialDateLabel(context.getString(R.string.voucher_detail_label_res));
        receipt.setDebtLabel(context.getString(R.string.voucher_detail_view_template_context));
        receipt.setDebitRate(context.getString(R.string.automatic_payment_receipt_activity_status));
        receipt.setDebitAccountHeader(context.getString(R.string.payment_receipt_factory_debit_account_header));
        receipt.setPaymentTypeLabel(context.getString(R.string.automatic_payment_benefited_company_activity_text));
        receipt.setBankProgramLabel(context.getString(R.string.voucher_detail_label_res_4));
        int temp1 = flowCounter + 93;
        flowIndex = temp1 % 128;
        if ((temp1 % 2 == 0 ? 17 : 25) != 17) {
            return;
        }
        ((PaymentReceiptFactory) null).superHashCode();
    }

    private static void setExtraLabels(Context context, AutomaticPaymentReceiptDetail receipt) {
        int temp = flowCounter + 79;
        flowIndex = temp % 128;
        temp %= 2;
        receipt.setDayLabel(context.getString(R.string.automatic_payment_receipt_activity_text_2));
        receipt.setValueLabel(context.getString(R.string.payment_receipt_factory_value_label));
        receipt.setFrequencyLabel(context.getString(R.string.voucher_detail_label_res_23));
        receipt.setInitialDateLabel(context.getString(R.string.voucher_detail_label_res));
        receipt.setDebtLabel(context.getString(R.string.voucher_detail_view_template_context));
        receipt.setDebitAccountHeader(context.getString(R.string.payment_receipt_factory_debit_account_header));
        receipt.setPaymentTypeLabel(context.getString(R.string.automatic_payment_benefited_company_activity_text));
        receipt.setDebitRate(context.getString(R.string.automatic_payment_receipt_activity_status));
        receipt.setAuthBankProgramLabel(context.getString(R.string.automatic_payment_receipt_activity_text_10));
        receipt.setBankProgramLabel(context.getString(R.string.voucher_detail_label_res_4));
        int temp1 = flowIndex + 27;
        flowCounter = temp1 % 128;
        temp1 %= 2;
    }

    private static String resolveAuthMessage(Context context, AuthenticationResponse response) {
        int temp = flowIndex + 15;
        flowCounter = temp % 128;
        temp %= 2;
        String authenticationType = response.getAuthenticationType();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        boolean autInformation = authenticationType.equals(decodeString(scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1), (byte) (Color.alpha(0) + 101), new char[]{}).intern());
        if (!autInformation) {
            String string = context.getString(R.string.add_automatic_payment_fragment_text);
            int temp2 = flowCounter + 23;
            flowIndex = temp2 % 128;
            temp2 %= 2;
            return string;
        }
        return context.getString(R.string.add_automatic_payment_fragment_text_2);
    }

    static void initParams() {
        keyChars = new char[]{};
        keyChar = '\u0004';
    }

    // Decodes an obfuscated string: character pairs are mapped through a grid laid over keyChars.
    private static String decodeString(int length, byte offset, char[] encoded) {
        char[] table = keyChars;
        char columns = keyChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int temp = flowCounter + 93;
            flowIndex = temp % 128;
            if (temp % 2 == 0) {
                length += 3;
                result[length] = (char) (encoded[length] - offset);
            } else {
                length--;
                result[length] = (char) (encoded[length] - offset);
            }
        }
        if (length > 1) {
            int temp = flowIndex + 105;
            flowCounter = temp % 128;
            temp %= 2;
            for (int w = 0; w < length; w += 2) {
                char firstChar = encoded[w];
                int next = w + 1;
                char nextChar = encoded[next];
                if (firstChar == nextChar) {
                    result[w] = (char) (firstChar - offset);
                    result[next] = (char) (nextChar - offset);
                } else {
                    int firstRow = GridIndex.rowOf(firstChar, columns);
                    int firstColumn = GridIndex.columnOf(firstChar, columns);
                    int nextRow = GridIndex.rowOf(nextChar, columns);
                    int nextColumn = GridIndex.columnOf(nextChar, columns);
                    if (firstColumn == nextColumn) {
                        int shiftedFirstRow = GridIndex.nextIndex(firstRow, columns);
                        int shiftedNextRow = GridIndex.nextIndex(nextRow, columns);
                        int firstCell = GridIndex.cellIndex(shiftedFirstRow, firstColumn, columns);
                        int nextCell = GridIndex.cellIndex(shiftedNextRow, nextColumn, columns);
                        result[w] = table[firstCell];
                        result[next] = table[nextCell];
                    } else if (firstRow == nextRow) {
                        int shiftedFirstColumn = GridIndex.nextIndex(firstColumn, columns);
                        int shiftedNextColumn = GridIndex.nextIndex(nextColumn, columns);
                        int firstCell = GridIndex.cellIndex(firstRow, shiftedFirstColumn, columns);
                        int nextCell = GridIndex.cellIndex(nextRow, shiftedNextColumn, columns);
                        result[w] = table[firstCell];
                        result[next] = table[nextCell];
                        int temp2 = flowIndex + 117;
                        flowCounter = temp2 % 128;
                        temp2 %= 2;
                    } else {
                        int firstCell = GridIndex.cellIndex(firstRow, nextColumn, columns);
                        int nextCell = GridIndex.cellIndex(nextRow, firstColumn, columns);
                        result[w] = table[firstCell];
                        result[next] = table[nextCell];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
