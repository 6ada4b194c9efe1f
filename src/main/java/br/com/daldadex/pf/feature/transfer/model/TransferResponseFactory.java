/*
 * Presents one transfer for display and for passing between Android components, drawing each field
 * from whichever of three sources is attached: a payment data object, a payment account response,
 * or a new TED request set through setTed. Most getters try those sources in that fixed order,
 * skip a source whose needed parts are null, and end with an empty string, 0.0 or the current date
 * when none applies. A set of plain fields (icon text, card number, detail, description, account
 * type, confirm data) is kept alongside, and everything is written to and read from a Parcel in
 * one fixed order. Fixed strings such as date patterns and format templates come from decode,
 * which relies on static keys that initKeys sets in the static initializer. Two static counters,
 * shared by all instances, are updated by most methods.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.feature.transfer.model.newted.request.Credit;
import br.com.daldadex.pf.feature.transfer.model.newted.request.CreditAccountData;
import br.com.daldadex.pf.feature.transfer.model.newted.request.DataNewTed;
import br.com.daldadex.pf.feature.transfer.model.newted.request.VoucherData;

import java.util.Date;

import util.AccountValidator;
import util.IdentificationParser;
import support.PairCipher;
import util.TextCheck;
import util.TransferDates;

/**
 * Holds up to three alternative sources at once; a getter returns the first source that can
 * answer, so when more than one is set, the payment data wins over the account response, which
 * wins over the TED request.
 */
public class TransferResponseFactory implements Parcelable {
    /**
     * Assigned in the static block only after initKeys has run, so by the time any instance is
     * rebuilt from a Parcel the cipher keys are already in place.
     */
    public static final Parcelable.Creator<TransferResponseFactory> CREATOR;
    // Rolling counters: flagA stays odd and flagB even, so the branches guarded by their parity that throw are never taken.
    private static int flagA = 1;
    /**
     * Starts at zero, so it is even; each update writes either flagA plus an odd constant or flagB
     * plus an odd constant, reduced modulo 128, into the other counter, and a modulo by an even
     * number keeps parity, which is what holds the parities steady.
     */
    private static int flagB;
    /**
     * Code, label and branch are filled only by the account-response constructor and otherwise
     * stay empty; they are carried through the Parcel but no getter here returns them.
     */
    private String code = "";
    private String label = "";
    private String branch = "";
    private String description = "";
    private String textIcon = "";
    private String cardNumber = "";
    private String detail = "";
    private DestinyAccountType accountType;
    /**
     * The three sources below are independent and may all be null; with none set, every derived
     * getter falls back to its default.
     */
    private TransferPaymentAccountDataResponse paymentAccount;
    private TransferPaymentData paymentData;
    private TransferConfirmData confirmData;
    private DataNewTed ted;
    /**
     * Leaves every source null, so derived getters return their fallbacks until setTed or the
     * setters give it content.
     */
    public TransferResponseFactory() {
    }

    /**
     * Besides storing the response, tries to split the identification value into code, label and
     * branch, and stops quietly when the account data, identification data or identification is
     * missing.
     */
    public TransferResponseFactory(TransferPaymentAccountDataResponse paymentAccount) {
        this.paymentAccount = paymentAccount;
        if (hasPaymentAccount() && paymentAccount.getAccountData().getIdentificationData() != null) {
            int i = flagA + 81;
            flagB = i % 128;
            if (i % 2 != 0) {
                TransferIdentification identification = paymentAccount.getAccountData().getIdentificationData().getIdentification();
                int i1 = 58 / 0;
                if (identification == null) {
                    return;
                }
            } else if (paymentAccount.getAccountData().getIdentificationData().getIdentification() == null) {
                return;
            }
            // The identification type is compared case-insensitively with a decoded constant; only
            // when it does not match is the value parsed, so for a matching type the three fields
            // keep their empty defaults.
            String type = paymentAccount.getAccountData().getIdentificationData().getIdentification().getType();
            // A child packed position always has its top bit set, so this value is negative, the
            // ternary yields -1, and the length passed to decode is 14 - (-1) = 15.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            if (!decode(new char[]{}, 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern().equalsIgnoreCase(type)) {
                int i1 = flagA + 111;
                flagB = i1 % 128;
                String value = paymentAccount.getAccountData().getIdentificationData().getIdentification().getValue();
                // All three parts come from the same raw value; IdentificationParser decides how
                // it is split.
                this.code = IdentificationParser.parseCode(value);
                this.label = IdentificationParser.parseLabel(value);
                this.branch = IdentificationParser.parseBranch(value);
                if (i1 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                int i2 = flagA + 39;
                flagB = i2 % 128;
            }
        }
    }

    /**
     * Only stores the payment data; nothing is derived up front, so each getter reads through it
     * at call time.
     */
    public TransferResponseFactory(TransferPaymentData paymentData) {
        this.paymentData = paymentData;
    }

    /**
     * Returns only what setConfirmData or the Parcel put here; none of the three sources feeds
     * this value.
     */
    public TransferConfirmData getConfirmData() {
        int i = flagA + 111;
        flagB = i % 128;
        if (i % 2 != 0) {
            int i1 = 26 / 0;
        }
        return this.confirmData;
    }

    public void setConfirmData(TransferConfirmData confirmData) {
        int i = flagB + 67;
        flagA = i % 128;
        this.confirmData = confirmData;
        if (i % 2 == 0) {
            int i1 = 16 / 0;
        }
        int i2 = flagA + 21;
        flagB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Resolves the document number from the payment data's additional data, then the account's
     * receipt data, then the TED voucher data, returning an empty string when the chosen receipt
     * or voucher is missing.
     */
    public String getDocumentNumber() {
        // hasPaymentData already checked additional data for null, so it is read here with no
        // further guard.
        if (hasPaymentData()) {
            int i = flagA + 25;
            flagB = i % 128;
            return this.paymentData.getAdditionalData().getDocumentNumber();
        }
        if (hasPaymentAccount()) {
            int i = flagA + 55;
            flagB = i % 128;
            if (i % 2 != 0) {
                ReceiptData receiptData = this.paymentAccount.getAccountData().getReceiptData();
                int i1 = 70 / 0;
                if (receiptData != null) {
                    return this.paymentAccount.getAccountData().getReceiptData().getDocumentNumber();
                }
            } else if (this.paymentAccount.getAccountData().getReceiptData() != null) {
                return this.paymentAccount.getAccountData().getReceiptData().getDocumentNumber();
            }
        }
        // The field is copied to a local and checked for null before use.
        DataNewTed ted = this.ted;
        if (ted != null) {
            int i = flagA + 121;
            flagB = i % 128;
            if (i % 2 != 0) {
                VoucherData voucherData = ted.getVoucherData();
                ((Object) null).hashCode();
                if (voucherData == null) {
                    return "";
                }
            } else if (ted.getVoucherData() == null) {
                return "";
            }
            String documentNumber = this.ted.getVoucherData().getDocumentNumber();
            int i2 = flagB + 71;
            flagA = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return documentNumber;
        }
        return "";
    }

    /**
     * Returns the amount from the first source that has one; the payment data counts only when it
     * carries a receipt, and 0.0 comes back only when all three sources fail.
     */
    public double getAmount() {
        TransferPaymentData paymentData = this.paymentData;
        if (paymentData != null && paymentData.getReceipt() != null) {
            int i = flagA + 27;
            flagB = i % 128;
            if (i % 2 != 0) {
                double amount = this.paymentData.getReceipt().getAmount();
                ((Object) null).hashCode();
                return amount;
            }
            return this.paymentData.getReceipt().getAmount();
        }
        // The account path has no inner null check, so the amount of any present account data is
        // returned.
        if (hasPaymentAccount()) {
            return this.paymentAccount.getAccountData().getAmount();
        }
        DataNewTed ted = this.ted;
        if (ted == null) {
            return 0.0d;
        }
        int i = flagA + 89;
        flagB = i % 128;
        return ted.getAmount();
    }

    /**
     * Returns the receipt date, else the account date string converted by TransferDates.toDate,
     * else the TED date converted the same way; with no source at all it returns the current time,
     * not null.
     */
    public Date getDate() {
        TransferPaymentData paymentData = this.paymentData;
        if (paymentData != null) {
            int i = flagB + 63;
            flagA = i % 128;
            // Payment data without a receipt does not end the lookup; control moves on to the
            // account response.
            if (paymentData.getReceipt() != null) {
                return this.paymentData.getReceipt().getDate();
            }
        }
        if (hasPaymentAccount()) {
            int i = flagB + 79;
            flagA = i % 128;
            Date date = TransferDates.toDate(this.paymentAccount.getAccountData().getDate());
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return date;
        }
        DataNewTed ted = this.ted;
        if (ted == null) {
            return new Date();
        }
        return TransferDates.toDate(ted.getDate());
    }

    /**
     * Picks the sender name: the payment data's source name, then the account's favored-transfer
     * name, then the TED holder's display name.
     */
    public String getSourceName() {
        int i = flagB + 49;
        flagA = i % 128;
        boolean fromPaymentData = hasPaymentData();
        if (i % 2 == 0) {
            int i1 = 24 / 0;
        }
        if (fromPaymentData) {
            int i1 = flagB + 1;
            flagA = i1 % 128;
            return this.paymentData.getAdditionalData().getSourceName();
        }
        if (hasPaymentAccount() && this.paymentAccount.getAccountData().getFavoredTransfer() != null) {
            return this.paymentAccount.getAccountData().getFavoredTransfer().getName();
        }
        DataNewTed ted = this.ted;
        if (ted != null) {
            int i1 = flagA + 83;
            flagB = i1 % 128;
            // The TED origin name only gates the result: when it is empty the method returns an
            // empty string, and otherwise it returns the credit holder's display name rather than
            // the origin name.
            boolean empty = ted.getOriginName().isEmpty();
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (empty) {
                return "";
            }
            return this.ted.getCredit().getHolder().getDisplayName();
        }
        return "";
    }

    /**
     * Resolves the title from the payment receipt, then the account receipt data, then the TED
     * voucher data; the TED branch reads the voucher without a null check, unlike
     * getDocumentNumber.
     */
    public String getTitle() {
        int i = flagB + 69;
        flagA = i % 128;
        TransferPaymentData paymentData = this.paymentData;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (paymentData != null && paymentData.getReceipt() != null) {
            return this.paymentData.getReceipt().getTitle();
        }
        if (hasPaymentAccount()) {
            int i1 = flagB + 37;
            flagA = i1 % 128;
            ReceiptData receiptData = this.paymentAccount.getAccountData().getReceiptData();
            if (i1 % 2 == 0) {
                int i2 = 39 / 0;
            }
            if (receiptData != null) {
                return this.paymentAccount.getAccountData().getReceiptData().getTitle();
            }
        }
        DataNewTed ted = this.ted;
        if (ted != null) {
            int i1 = flagA + 77;
            flagB = i1 % 128;
            return ted.getVoucherData().getTitle();
        }
        return "";
    }

    /**
     * Builds a display description from the sources, not from the stored description field, which
     * getDescriptionRaw returns instead; dates are parsed with one pattern and reformatted with a
     * shorter one.
     */
    public String getDescription() {
        int i = flagA + 49;
        flagB = i % 128;
        TransferPaymentData paymentData = this.paymentData;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (paymentData != null) {
            int i1 = flagB + 9;
            flagA = i1 % 128;
            TransferConfirmationReceipt receipt = paymentData.getReceipt();
            if (i1 % 2 == 0) {
                int i2 = 64 / 0;
            }
            // A receipt with a null description does not stop the search; the account and TED
            // paths are tried next.
            if (receipt != null && this.paymentData.getReceipt().getDescription() != null) {
                String description = this.paymentData.getReceipt().getDescription();
                int i2 = flagA + 113;
                flagB = i2 % 128;
                return description;
            }
        }
        // Requires a non-null account date string, because that string is parsed against a fixed
        // pattern before formatting.
        if (hasPaymentAccount() && this.paymentAccount.getAccountData().getDate() != null) {
            String date = this.paymentAccount.getAccountData().getDate();
            // getDeadChar(0, 0) gives 0 and normalizeMetaState(0) gives 0, so the parse pattern
            // has length 21 and the output pattern length 8.
            Date parsed = TransferDates.parse(decode(new char[]{}, KeyEvent.getDeadChar(0, 0) + 21).intern(), date);
            return TransferDates.format(decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 8).intern(), parsed);
        }
        DataNewTed ted = this.ted;
        if (ted != null) {
            String date = ted.getDate();
            // Shifting the repeat timeout right by 16 gives 0 for any timeout under 65536 ms, and
            // trimming an empty string gives 0, so these are the same lengths, 21 and 8, as in the
            // account path.
            Date parsed = TransferDates.parse(decode(new char[]{}, 21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), date);
            String formatted = TransferDates.format(decode(new char[]{}, 8 - TextUtils.getTrimmedLength("")).intern(), parsed);
            int i1 = flagB + 85;
            flagA = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return formatted;
        }
        return "";
    }

    /**
     * Each source counts only when its account name is non-null, so a null name in the payment
     * data falls through to the account response, then to the TED request.
     */
    public String getAccountName() {
        if (hasPaymentData() && this.paymentData.getAdditionalData().getAccountName() != null) {
            String accountName = this.paymentData.getAdditionalData().getAccountName();
            int i = flagA + 73;
            flagB = i % 128;
            return accountName;
        }
        if (hasPaymentAccount() && this.paymentAccount.getAccountData().getAccountName() != null) {
            int i = flagB + 7;
            flagA = i % 128;
            return this.paymentAccount.getAccountData().getAccountName();
        }
        DataNewTed ted = this.ted;
        if (ted != null && ted.getAccountName() != null) {
            return this.ted.getAccountName();
        }
        return "";
    }

    /**
     * Uses the payment data's agency when present; for the account response, a blank agency is
     * replaced by a decoded default; for a TED request, a decoded constant is returned regardless
     * of the TED contents.
     */
    public String getAgency() {
        if (hasPaymentData()) {
            int i = flagB + 59;
            flagA = i % 128;
            String agency = this.paymentData.getAdditionalData().getAgency();
            if (i % 2 == 0) {
                int i1 = 17 / 0;
            }
            // A null agency in the payment data does not yield empty; the account and TED paths
            // are tried next.
            if (agency != null) {
                return this.paymentData.getAdditionalData().getAgency();
            }
        }
        if (hasPaymentAccount()) {
            String agency = this.paymentAccount.getAccountData().getAgency();
            if (TextCheck.isBlank(agency)) {
                // The low byte of the modifier meta-state mask has all bits set, so the byte cast
                // gives -1 and the default's length is 2 - (-1) = 3.
                String defaultAgency = decode(new char[]{}, 2 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
                int i = flagB + 101;
                flagA = i % 128;
                if (i % 2 == 0) {
                    int i1 = 65 / 0;
                }
                return defaultAgency;
            }
            int i = flagB + 79;
            flagA = i % 128;
            return agency;
        }
        if (this.ted != null) {
            // getCapsMode on an empty string gives 0, so this constant also has length 3, the same
            // as the account-path default.
            return decode(new char[]{}, 3 - TextUtils.getCapsMode("", 0, 0)).intern();
        }
        return "";
    }

    /**
     * Looks up the branch from the payment data, then the account's favored transfer, then the TED
     * credit holder; the last step reads the credit and holder without null checks.
     */
    public String getBranch() {
        if (hasPaymentData()) {
            int i = flagA + 61;
            flagB = i % 128;
            if (this.paymentData.getAdditionalData().getBranch() != null) {
                int i1 = flagA + 55;
                flagB = i1 % 128;
                return this.paymentData.getAdditionalData().getBranch();
            }
        }
        if (hasPaymentAccount() && this.paymentAccount.getAccountData().getFavoredTransfer() != null) {
            int i = flagB + 67;
            flagA = i % 128;
            String branch = this.paymentAccount.getAccountData().getFavoredTransfer().getBranch();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (branch != null) {
                String favoredBranch = this.paymentAccount.getAccountData().getFavoredTransfer().getBranch();
                int i1 = flagB + 121;
                flagA = i1 % 128;
                return favoredBranch;
            }
        }
        DataNewTed ted = this.ted;
        if (ted == null) {
            return "";
        }
        return ted.getCredit().getHolder().getBranch();
    }

    /**
     * Only the TED request supplies an owner name; with payment data or an account response alone
     * this returns an empty string.
     */
    public String getOwnerName() {
        int i = flagB + 37;
        flagA = i % 128;
        DataNewTed ted = this.ted;
        if (i % 2 == 0) {
            int i1 = 52 / 0;
        }
        if (ted == null) {
            return "";
        }
        String ownerName = ted.getCredit().getHolder().getOwnerName();
        int i2 = flagA + 75;
        flagB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83 / 0;
        }
        return ownerName;
    }

    /**
     * Tries the formatted value from the payment data, then the favored transfer, then the TED
     * credit account data, where the nested objects are read without null checks.
     */
    public String getFormattedValue() {
        if (hasPaymentData() && this.paymentData.getAdditionalData().getFormattedValue() != null) {
            return this.paymentData.getAdditionalData().getFormattedValue();
        }
        if (hasPaymentAccount() && this.paymentAccount.getAccountData().getFavoredTransfer() != null) {
            int i = flagB + 67;
            flagA = i % 128;
            if (this.paymentAccount.getAccountData().getFavoredTransfer().getFormattedValue() != null) {
                return this.paymentAccount.getAccountData().getFavoredTransfer().getFormattedValue();
            }
        }
        DataNewTed ted = this.ted;
        if (ted == null) {
            return "";
        }
        int i = flagB + 109;
        flagA = i % 128;
        String formattedValue = ted.getCredit().getAccountInfo().getAccountData().getFormattedValue();
        if (i % 2 == 0) {
            int i1 = 3 / 0;
        }
        return formattedValue;
    }

    /**
     * Has no account-response branch: only payment data or the TED credit account data can supply
     * the account, so an account-only instance returns an empty string.
     */
    public String getAccount() {
        int i = flagA + 91;
        flagB = i % 128;
        if (hasPaymentData()) {
            int i1 = flagB + 5;
            flagA = i1 % 128;
            if (this.paymentData.getAdditionalData().getAccount() != null) {
                return this.paymentData.getAdditionalData().getAccount();
            }
        }
        DataNewTed ted = this.ted;
        if (ted == null) {
            return "";
        }
        CreditAccountData accountData = ted.getCredit().getAccountInfo().getAccountData();
        return accountData.getAccount();
    }

    /**
     * Like getAccount, skips the account response and reads the bank name from the payment data or
     * the TED credit account data.
     */
    public String getBankName() {
        if (hasPaymentData() && this.paymentData.getAdditionalData().getBankName() != null) {
            String bankName = this.paymentData.getAdditionalData().getBankName();
            int i = flagB + 123;
            flagA = i % 128;
            return bankName;
        }
        DataNewTed ted = this.ted;
        if (ted != null) {
            int i = flagA + 25;
            flagB = i % 128;
            Credit credit = ted.getCredit();
            return credit.getAccountInfo().getAccountData().getBankName();
        }
        return "";
    }

    /**
     * Returns the amount as a string from the payment data or the TED credit account data; unlike
     * getAmount, the account response is not consulted.
     */
    public String getAmountValue() {
        int i = flagB + 13;
        flagA = i % 128;
        boolean fromPaymentData = hasPaymentData();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (fromPaymentData && this.paymentData.getAdditionalData().getAmountValue() != null) {
            int i1 = flagA + 101;
            flagB = i1 % 128;
            if (i1 % 2 != 0) {
                String amountValue = this.paymentData.getAdditionalData().getAmountValue();
                ((Object) null).hashCode();
                return amountValue;
            }
            return this.paymentData.getAdditionalData().getAmountValue();
        }
        DataNewTed ted = this.ted;
        if (ted != null) {
            return ted.getCredit().getAccountInfo().getAccountData().getAmountValue();
        }
        return "";
    }

    /**
     * Has no payment-data branch: the purpose comes from the favored transfer's credit when
     * hasCredit confirms both objects exist, otherwise from the TED credit account data.
     */
    public String getPurpose() {
        int i = flagA + 111;
        flagB = i % 128;
        if (hasPaymentAccount()) {
            int i1 = flagB + 31;
            flagA = i1 % 128;
            boolean hasCredit = hasCredit();
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
            }
            // hasCredit guarantees the favored transfer and its credit are non-null, so only the
            // purpose itself still needs the null check.
            if (hasCredit && this.paymentAccount.getAccountData().getFavoredTransfer().getCredit().getPurpose() != null) {
                int i2 = flagA + 109;
                flagB = i2 % 128;
                if (i2 % 2 != 0) {
                    String purpose = this.paymentAccount.getAccountData().getFavoredTransfer().getCredit().getPurpose();
                    int length = ((Object[]) null).length;
                    return purpose;
                }
                return this.paymentAccount.getAccountData().getFavoredTransfer().getCredit().getPurpose();
            }
        }
        DataNewTed ted = this.ted;
        if (ted != null) {
            int i1 = flagA + 95;
            flagB = i1 % 128;
            return ted.getCredit().getAccountInfo().getAccountData().getPurpose();
        }
        return "";
    }

    /**
     * Resolves the reference from the payment data, then the favored transfer, then the TED credit
     * account data, each earlier source counting only when its reference is non-null.
     */
    public String getReference() {
        if (hasPaymentData()) {
            int i = flagB + 85;
            flagA = i % 128;
            String reference = this.paymentData.getAdditionalData().getReference();
            if (i % 2 == 0) {
                int i1 = 45 / 0;
            }
            if (reference != null) {
                return this.paymentData.getAdditionalData().getReference();
            }
        }
        if (hasPaymentAccount()) {
            FavoredTransfer favoredTransfer = this.paymentAccount.getAccountData().getFavoredTransfer();
            if (favoredTransfer != null && this.paymentAccount.getAccountData().getFavoredTransfer().getReference() != null) {
                int i = flagB + 51;
                flagA = i % 128;
                if (i % 2 == 0) {
                    String reference = this.paymentAccount.getAccountData().getFavoredTransfer().getReference();
                    ((Object) null).hashCode();
                    return reference;
                }
                return this.paymentAccount.getAccountData().getFavoredTransfer().getReference();
            }
        }
        DataNewTed ted = this.ted;
        if (ted != null) {
            int i = flagB + 31;
            flagA = i % 128;
            if (i % 2 != 0) {
                return ted.getCredit().getAccountInfo().getAccountData().getReference();
            }
            String reference = ted.getCredit().getAccountInfo().getAccountData().getReference();
            ((Object) null).hashCode();
            return reference;
        }
        return "";
    }

    /**
     * Returns the payment data's formatted line, else formats branch and account number with a
     * decoded template, using the account response first and then the TED request.
     */
    public String getFormattedLine() {
        int i = flagA + 73;
        flagB = i % 128;
        if (hasPaymentData() && this.paymentData.getAdditionalData().getFormattedLine() != null) {
            int i1 = flagB + 13;
            flagA = i1 % 128;
            if (i1 % 2 == 0) {
                String line = this.paymentData.getAdditionalData().getFormattedLine();
                ((Object) null).hashCode();
                return line;
            }
            return this.paymentData.getAdditionalData().getFormattedLine();
        }
        // Both the branch number and the account number must be non-null before the account
        // response is used; otherwise the TED request is tried.
        if (hasPaymentAccount() && this.paymentAccount.getAccountData().getBranchNumber() != null) {
            int i1 = flagB + 19;
            flagA = i1 % 128;
            if (this.paymentAccount.getAccountData().getAccountNumber() != null) {
                Object[] args = {this.paymentAccount.getAccountData().getBranchNumber(), this.paymentAccount.getAccountData().getAccountNumber()};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The default scroll friction is positive, so the comparison yields 1 and the
                // template length is 8 - 1 = 7.
                return String.format(decode(new char[]{}, 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), args);
            }
        }
        DataNewTed ted = this.ted;
        if (ted == null) {
            return "";
        }
        Object[] args = {ted.getBranchNumber(), this.ted.getAccountNumber()};
        // TextUtils.indexOf of an empty needle returns the start index 0, so this template also
        // has length 7; the TED values are passed without null checks.
        return String.format(decode(new char[]{}, 7 - TextUtils.indexOf("", "")).intern(), args);
    }

    /**
     * Dereferences paymentAccount and its account data directly, so callers must first have
     * confirmed hasPaymentAccount, as getPurpose does.
     */
    private boolean hasCredit() {
        boolean hasCredit;
        if (this.paymentAccount.getAccountData().getFavoredTransfer() != null) {
            int i = flagB + 25;
            flagA = i % 128;
            hasCredit = this.paymentAccount.getAccountData().getFavoredTransfer().getCredit() != null;
        } else {
            hasCredit = false;
        }
        int i2 = flagA + 25;
        flagB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 89 / 0;
        }
        return hasCredit;
    }

    /**
     * True only when the payment data and its additional data both exist; getters relying on it
     * then read additional data without a further check.
     */
    private boolean hasPaymentData() {
        TransferPaymentData paymentData = this.paymentData;
        boolean result;
        if (paymentData != null && paymentData.getAdditionalData() != null) {
            int i = flagA + 111;
            flagB = i % 128;
            result = true;
            int i1 = flagB + 81;
            flagA = i1 % 128;
        } else {
            result = false;
        }
        int i2 = flagB + 57;
        flagA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * True only when the response and its account data both exist, so account getters can read
     * account data directly.
     */
    private boolean hasPaymentAccount() {
        TransferPaymentAccountDataResponse paymentAccount = this.paymentAccount;
        if (paymentAccount == null || paymentAccount.getAccountData() == null) {
            int i = flagB + 9;
            flagA = i % 128;
            return false;
        }
        int i = flagA + 69;
        flagB = i % 128;
        return true;
    }

    /**
     * Returns false only when no account response is set; the account data, which may be null,
     * goes to AccountValidator as is.
     */
    public boolean isValidAccount() {
        int i = flagB + 91;
        flagA = i % 128;
        TransferPaymentAccountDataResponse paymentAccount = this.paymentAccount;
        if (paymentAccount == null) {
            return false;
        }
        int i1 = flagB + 1;
        flagA = i1 % 128;
        boolean valid = AccountValidator.isValid(paymentAccount.getAccountData());
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return valid;
    }

    public String getTextIcon() {
        int i = flagA + 89;
        flagB = i % 128;
        String textIcon = this.textIcon;
        int i1 = flagA + 7;
        flagB = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return textIcon;
    }

    public void setTextIcon(String textIcon) {
        int i = flagA + 59;
        flagB = i % 128;
        this.textIcon = textIcon;
        int i1 = flagA + 121;
        flagB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 56 / 0;
        }
    }

    /**
     * Returns the value stored by setDescription or the Parcel, independent of the source-derived
     * getDescription.
     */
    public String getDescriptionRaw() {
        int i = flagB + 125;
        flagA = i % 128;
        if (i % 2 == 0) {
            int i1 = 86 / 0;
        }
        return this.description;
    }

    public void setDescription(String description) {
        int i = flagA + 107;
        flagB = i % 128;
        this.description = description;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i1 = flagA + 67;
        flagB = i1 % 128;
    }

    public String getCardNumber() {
        int i = flagA + 111;
        flagB = i % 128;
        String cardNumber = this.cardNumber;
        int i1 = flagA + 75;
        flagB = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        int i = flagB + 61;
        flagA = i % 128;
        this.cardNumber = cardNumber;
        int i1 = flagA + 65;
        flagB = i1 % 128;
    }

    public String getDetail() {
        int i = flagB + 25;
        flagA = i % 128;
        String detail = this.detail;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return detail;
    }

    public void setDetail(String detail) {
        int i = flagA + 35;
        flagB = i % 128;
        this.detail = detail;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public DestinyAccountType getAccountType() {
        int i = flagB + 125;
        flagA = i % 128;
        DestinyAccountType accountType = this.accountType;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i1 = flagB + 51;
        flagA = i1 % 128;
        return accountType;
    }

    public void setAccountType(DestinyAccountType accountType) {
        int i = flagA + 41;
        flagB = i % 128;
        this.accountType = accountType;
        if (i % 2 != 0) {
            int i1 = 82 / 0;
        }
    }

    /**
     * flagB is even here, so i is odd and the ternary returns 0.
     */
    @Override
    public int describeContents() {
        int i = flagB + 15;
        flagA = i % 128;
        return i % 2 == 0 ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int i = flagA + 93;
        flagB = i % 128;
        parcel.writeParcelable(this.paymentAccount, flags);
        parcel.writeParcelable(this.paymentData, flags);
        parcel.writeParcelable(this.confirmData, flags);
        parcel.writeParcelable(this.ted, flags);
        parcel.writeString(this.code);
        parcel.writeString(this.label);
        parcel.writeString(this.branch);
        parcel.writeString(this.description);
        parcel.writeString(this.textIcon);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.detail);
        parcel.writeParcelable(this.accountType, flags);
        int i1 = flagA + 107;
        flagB = i1 % 128;
    }

    /**
     * Apart from the Parcel, this is the only way to attach a TED request, and it can be combined
     * with either constructor.
     */
    public void setTed(DataNewTed ted) {
        int i = flagA + 119;
        flagB = i % 128;
        this.ted = ted;
        int i1 = flagA + 111;
        flagB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 39 / 0;
        }
    }

    /**
     * Reads back in the order writeToParcel uses; the identification parsing from the account
     * constructor is not rerun, because code, label and branch are restored as written.
     */
    protected TransferResponseFactory(Parcel parcel) {
        this.paymentAccount = (TransferPaymentAccountDataResponse) parcel.readParcelable(TransferPaymentAccountDataResponse.class.getClassLoader());
        this.paymentData = (TransferPaymentData) parcel.readParcelable(TransferPaymentData.class.getClassLoader());
        this.confirmData = (TransferConfirmData) parcel.readParcelable(TransferConfirmData.class.getClassLoader());
        this.ted = (DataNewTed) parcel.readParcelable(DataNewTed.class.getClassLoader());
        this.code = parcel.readString();
        this.label = parcel.readString();
        this.branch = parcel.readString();
        this.description = parcel.readString();
        this.textIcon = parcel.readString();
        this.cardNumber = parcel.readString();
        this.detail = parcel.readString();
        this.accountType = (DestinyAccountType) parcel.readParcelable(DestinyAccountType.class.getClassLoader());
    }

    /**
     * Cipher keys used by decode; they hold zero until initKeys runs, so decode must not be called
     * before that.
     */
    private static char keyD;
    private static char keyC;
    private static char keyB;
    private static char keyA;

    // Deciphers the characters two at a time and keeps the first `length` of them.
    private static String decode(char[] message, int length) {
        int i = flagB + 83;
        flagA = i % 128;
        char[] result = new char[message.length];
        char[] pair;
        // flagB is even on entry, so i is odd and the two-slot buffer is the one used, matching
        // the two characters handled per step.
        if (i % 2 != 0) {
            pair = new char[2];
        } else {
            pair = new char[4];
        }
        // Steps by two and reads index + 1 each time, so the input is expected to have an even
        // length.
        for (int index = 0; index < message.length; index += 2) {
            int i1 = flagA + 125;
            flagB = i1 % 128;
            pair[0] = message[index];
            int next = index + 1;
            pair[1] = message[next];
            // The deciphered characters are read back out of pair, so decrypt works in place on
            // that buffer.
            PairCipher.decrypt(pair, keyD, keyB, keyA, keyC);
            result[index] = pair[0];
            result[next] = pair[1];
        }
        String str = new String(result, 0, length);
        int i2 = flagB + 33;
        flagA = i2 % 128;
        if (i2 % 2 == 0) {
            int length2 = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Called once from the static initializer; the values are only meaningful together with
     * PairCipher.
     */
    static void initKeys() {
        keyA = (char) 11834;
        keyB = (char) 44196;
        keyC = (char) 6670;
        keyD = (char) 60370;
    }

    static {
        // Runs first so the keys exist before anything in the class can call decode.
        initKeys();
        // Rebuilds instances through the protected Parcel constructor; newArray only allocates an
        // empty typed array of the requested size.
        Parcelable.Creator creator = new Parcelable.Creator() {

            @Override
            public Object createFromParcel(Parcel parcel) {
                return create(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return arrayOf(size);
            }

            public TransferResponseFactory create(Parcel parcel) {
                return new TransferResponseFactory(parcel);
            }

            public TransferResponseFactory[] arrayOf(int size) {
                return new TransferResponseFactory[size];
            }
        };
        CREATOR = creator;
        int i = flagA + 15;
        flagB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
