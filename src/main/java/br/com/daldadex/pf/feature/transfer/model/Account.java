/*
 * Holds one transfer destination account, filled from JSON by Gson under the serialized key names
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because a Parcel stores values without names.
 * equals and hashCode depend only on bank number, branch and account. Two static counters are
 * shared by every instance and are advanced by most methods. The private decode helper uses a
 * static long set at class load and supplies the starting value of the payment account indicator.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import support.CharCipher;

/**
 * Instances are mutable and do no validation: every setter stores its argument as given, null
 * included, and only getPaymentAccount substitutes a value for a null field.
 */
public class Account implements Parcelable {

    // Counters that drive the parity checks guarding the accessors.
    private static int branchCounter = 1;
    /**
     * Both counters stay within 0 to 127. branchCounter starts at 1, and the static block sets
     * branchToggle to (1 + 107) % 128 = 108. Every later update takes % 128 of a non-negative sum.
     */
    private static int branchToggle;
    /**
     * Set once by initDecryptKey during class initialization and read only by decode, so it is in
     * place before any constructor calls decode.
     */
    private static long decryptKey;

    static {
        // Static initializers run in textual order, so branchCounter already holds 1 here, and the
        // key is set before the first instance is built.
        initDecryptKey();
        int i = branchCounter + 107;
        branchToggle = i % 128;
    }

    public Account() {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The offset passed to decode is 1 minus the sign of the zoom controls timeout: a positive
        // timeout gives 0, zero gives 1 and a negative timeout gives 2. A matching JSON key later
        // overwrites the field.
        paymentAccountIndicator = decode(new char[]{}, 1 - (zoomControlsTimeout > 0 ? 1 : zoomControlsTimeout == 0 ? 0 : -1)).intern();
    }

    /**
     * Gson reads and writes each annotated field under the given key; accountType has no
     * annotation, so default Gson handling uses its field name.
     */
    @SerializedName("liberado")
    private boolean released;
    @SerializedName("numero_banco_contato")
    private String contactBankNumber;
    @SerializedName("nome_banco_contato")
    private String contactBankName;
    @SerializedName("id_sistema_pagamento_bancario")
    private String bankingPaymentSystemId;
    @SerializedName("agencia_contato")
    private String contactBranch;
    @SerializedName("conta_contato")
    private String contactAccount;
    @SerializedName("digito_verificador_contato")
    private String contactCheckDigit;
    /**
     * Kept as BigDecimal so the limit keeps its exact decimal value and scale; it crosses a Parcel
     * through Java serialization.
     */
    @SerializedName("valor_limite")
    private BigDecimal limitValue;
    @SerializedName("moeda")
    private String currency;
    @SerializedName("tokpag_flag")
    private boolean tokpagFlag;
    @SerializedName("status_tokpag")
    private String tokpagStatus;
    @SerializedName("referencia_empresa")
    private String companyReference;
    @SerializedName("canal_cadastramento")
    private String registrationChannel;
    @SerializedName("atualizado")
    private boolean updated;
    @SerializedName("titularidade_destino")
    private String destinationOwnership;
    @SerializedName("conta_pagamento")
    private String paymentAccount;
    @SerializedName("indicador_conta_pagamento")
    private String paymentAccountIndicator;
    /**
     * Written with writeParcelable, so DestinyAccountType must itself implement Parcelable.
     */
    private DestinyAccountType accountType;

    /**
     * Reads fields in exactly the order writeToParcel writes them: a byte for released, six
     * strings, a serialized BigDecimal, currency, a byte for tokpagFlag, three strings, a byte for
     * updated, three strings, then the account type. Adding or moving a field on one side only
     * shifts every later read.
     */
    protected Account(Parcel in) {
        paymentAccountIndicator = decode(new char[]{}, MotionEvent.axisFromString("") + 1).intern();
        this.released = in.readByte() != 0;
        this.contactBankNumber = in.readString();
        this.contactBankName = in.readString();
        this.bankingPaymentSystemId = in.readString();
        this.contactBranch = in.readString();
        this.contactAccount = in.readString();
        this.contactCheckDigit = in.readString();
        // A null limit written by writeSerializable comes back as null, so the field may be null
        // after unparcelling.
        this.limitValue = (BigDecimal) in.readSerializable();
        this.currency = in.readString();
        this.tokpagFlag = in.readByte() != 0;
        this.tokpagStatus = in.readString();
        this.companyReference = in.readString();
        this.registrationChannel = in.readString();
        // Any non-zero byte means true and only 0 means false, matching the 1 or 0 written for
        // updated; each branch also advances a different counter.
        boolean updatedFlag = true;
        if (in.readByte() != 0) {
            int i = branchCounter + 91;
            branchToggle = i % 128;
        } else {
            int i = branchToggle + 99;
            branchCounter = i % 128;
            updatedFlag = false;
        }
        this.updated = updatedFlag;
        this.destinationOwnership = in.readString();
        this.paymentAccount = in.readString();
        this.paymentAccountIndicator = in.readString();
        // Passing DestinyAccountType's class loader lets the nested object be found when the
        // Parcel is read in another component.
        this.accountType = in.readParcelable(DestinyAccountType.class.getClassLoader());
    }

    /**
     * Getters return the stored field unchanged; their counter arithmetic changes only the shared
     * static state, never this instance.
     */
    public boolean isReleased() {
        int i = branchCounter + 27;
        branchToggle = i % 128;
        boolean released = this.released;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchCounter + 43;
        branchToggle = i2 % 128;
        return released;
    }

    public void setReleased(boolean released) {
        int i = branchCounter + 31;
        branchToggle = i % 128;
        this.released = released;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchToggle + 125;
        branchCounter = i2 % 128;
    }

    public String getContactBankNumber() {
        int i = branchToggle + 57;
        branchCounter = i % 128;
        String str = this.contactBankNumber;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    /**
     * Setters store the reference as given, without trimming or null checks, and advance the
     * shared counters the same way getters do.
     */
    public void setContactBankNumber(String str) {
        int i = branchCounter + 91;
        branchToggle = i % 128;
        this.contactBankNumber = str;
        if (i % 2 != 0) {
            int quotient = 88 / 0;
        }
    }

    public String getContactBankName() {
        int i = branchCounter + 13;
        branchToggle = i % 128;
        String str = this.contactBankName;
        int i2 = branchCounter + 125;
        branchToggle = i2 % 128;
        return str;
    }

    public void setContactBankName(String str) {
        int i = branchCounter + 11;
        branchToggle = i % 128;
        this.contactBankName = str;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public String getBankingPaymentSystemId() {
        int i = branchToggle + 81;
        branchCounter = i % 128;
        String str = this.bankingPaymentSystemId;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchCounter + 65;
        branchToggle = i2 % 128;
        return str;
    }

    public void setBankingPaymentSystemId(String str) {
        int i = branchToggle + 11;
        branchCounter = i % 128;
        this.bankingPaymentSystemId = str;
        int i2 = branchToggle + 33;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public String getContactBranch() {
        int i = branchCounter + 73;
        branchToggle = i % 128;
        String str = this.contactBranch;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    public void setContactBranch(String str) {
        int i = branchToggle + 123;
        branchCounter = i % 128;
        this.contactBranch = str;
        int i2 = branchToggle + 91;
        branchCounter = i2 % 128;
    }

    public String getContactAccount() {
        int i = branchCounter + 53;
        branchToggle = i % 128;
        String str = this.contactAccount;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    public void setContactAccount(String str) {
        int i = branchToggle + 39;
        branchCounter = i % 128;
        this.contactAccount = str;
        int i2 = branchToggle + 13;
        branchCounter = i2 % 128;
    }

    public String getContactCheckDigit() {
        int i = branchCounter + 77;
        branchToggle = i % 128;
        String str = this.contactCheckDigit;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchToggle + 113;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    public void setContactCheckDigit(String str) {
        int i = branchCounter + 17;
        branchToggle = i % 128;
        this.contactCheckDigit = str;
        int i2 = branchCounter + 53;
        branchToggle = i2 % 128;
        if (i2 % 2 != 0) {
            int quotient = 52 / 0;
        }
    }

    /**
     * Returns the stored BigDecimal itself; since BigDecimal is immutable, callers cannot change
     * the limit through it.
     */
    public BigDecimal getLimitValue() {
        int i = branchToggle + 75;
        branchCounter = i % 128;
        BigDecimal bigDecimal = this.limitValue;
        int i2 = branchCounter + 81;
        branchToggle = i2 % 128;
        if (i2 % 2 != 0) {
            int quotient = 15 / 0;
        }
        return bigDecimal;
    }

    public void setLimitValue(BigDecimal bigDecimal) {
        int i = branchToggle + 111;
        branchCounter = i % 128;
        this.limitValue = bigDecimal;
        int i2 = branchCounter + 25;
        branchToggle = i2 % 128;
    }

    public String getCurrency() {
        int i = branchCounter + 31;
        branchToggle = i % 128;
        String str = this.currency;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchCounter + 57;
        branchToggle = i2 % 128;
        return str;
    }

    public void setCurrency(String str) {
        int i = branchToggle + 59;
        branchCounter = i % 128;
        this.currency = str;
        int i2 = branchToggle + 53;
        branchCounter = i2 % 128;
    }

    public boolean isTokpagFlag() {
        int i = branchToggle + 89;
        branchCounter = i % 128;
        boolean z2 = this.tokpagFlag;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return z2;
    }

    /**
     * The flag is kept as a primitive, so a JSON value that is absent leaves it false.
     */
    public void setTokpagFlag(boolean z) {
        int i = branchToggle + 125;
        branchCounter = i % 128;
        this.tokpagFlag = z;
        if (i % 2 == 0) {
            int quotient = 43 / 0;
        }
    }

    public String getTokpagStatus() {
        int i = branchToggle + 91;
        branchCounter = i % 128;
        String str = this.tokpagStatus;
        int i2 = branchCounter + 39;
        branchToggle = i2 % 128;
        return str;
    }

    public void setTokpagStatus(String str) {
        int i = branchCounter + 49;
        branchToggle = i % 128;
        this.tokpagStatus = str;
        int i2 = branchCounter + 87;
        branchToggle = i2 % 128;
    }

    public String getCompanyReference() {
        int i = branchToggle + 31;
        branchCounter = i % 128;
        String str = this.companyReference;
        int i2 = branchToggle + 93;
        branchCounter = i2 % 128;
        return str;
    }

    public void setCompanyReference(String str) {
        int i = branchCounter + 9;
        branchToggle = i % 128;
        this.companyReference = str;
        int i2 = branchCounter + 33;
        branchToggle = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public String getRegistrationChannel() {
        int i = branchCounter + 17;
        branchToggle = i % 128;
        String str = this.registrationChannel;
        if (i % 2 != 0) {
            int quotient = 75 / 0;
        }
        int i2 = branchCounter + 55;
        branchToggle = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    public void setRegistrationChannel(String str) {
        int i = branchCounter + 31;
        branchToggle = i % 128;
        this.registrationChannel = str;
        if (i % 2 != 0) {
            int quotient = 13 / 0;
        }
    }

    /**
     * updated is parcelled as a single byte, 1 for true and 0 for false, next to released and
     * tokpagFlag.
     */
    public void setUpdated(boolean z) {
        int i = branchToggle + 11;
        branchCounter = i % 128;
        this.updated = z;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchCounter + 57;
        branchToggle = i2 % 128;
    }

    public boolean isUpdated() {
        int i = branchCounter + 33;
        branchToggle = i % 128;
        boolean z2 = this.updated;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = branchToggle + 47;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return z2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on only to the nested account type; the three booleans are
        // written as bytes 1 or 0.
        int i2 = branchToggle + 35;
        branchCounter = i2 % 128;
        parcel.writeByte((byte) (this.released ? 1 : 0));
        parcel.writeString(this.contactBankNumber);
        parcel.writeString(this.contactBankName);
        parcel.writeString(this.bankingPaymentSystemId);
        parcel.writeString(this.contactBranch);
        parcel.writeString(this.contactAccount);
        parcel.writeString(this.contactCheckDigit);
        parcel.writeSerializable(this.limitValue);
        parcel.writeString(this.currency);
        parcel.writeByte((byte) (this.tokpagFlag ? 1 : 0));
        parcel.writeString(this.tokpagStatus);
        parcel.writeString(this.companyReference);
        parcel.writeString(this.registrationChannel);
        parcel.writeByte((byte) (this.updated ? 1 : 0));
        parcel.writeString(this.destinationOwnership);
        parcel.writeString(this.paymentAccount);
        parcel.writeString(this.paymentAccountIndicator);
        // A null accountType is written as a null marker and comes back as null from
        // readParcelable.
        parcel.writeParcelable(this.accountType, i);
        int i3 = branchToggle + 53;
        branchCounter = i3 % 128;
    }

    @Override
    public int describeContents() {
        int i = branchCounter + 91;
        branchToggle = i % 128;
        int i2 = branchToggle + 35;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this to rebuild accounts from a Parcel; newArray returns an array with every
     * slot null.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    public String getDestinationOwnership() {
        int i = branchCounter + 45;
        branchToggle = i % 128;
        String str = this.destinationOwnership;
        int i2 = branchToggle + 3;
        branchCounter = i2 % 128;
        return str;
    }

    public void setDestinationOwnership(String str) {
        int i = branchCounter + 119;
        branchToggle = i % 128;
        this.destinationOwnership = str;
        int i2 = branchToggle + 123;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Unlike the other getters, this one never returns null. A missing payment account is read as
     * the empty string, but the field itself stays null, so writeToParcel still writes null.
     */
    public String getPaymentAccount() {
        int i = branchCounter + 15;
        branchToggle = i % 128;
        String str = this.paymentAccount;
        if (str != null) {
            int i2 = branchCounter + 123;
            branchToggle = i2 % 128;
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Storing null is allowed; getPaymentAccount maps it to the empty string on read.
     */
    public void setPaymentAccount(String str) {
        int i = branchCounter + 55;
        branchToggle = i % 128;
        this.paymentAccount = str;
        int i2 = branchToggle + 101;
        branchCounter = i2 % 128;
    }

    public void setPaymentAccountIndicator(String str) {
        int i = branchToggle + 95;
        branchCounter = i % 128;
        this.paymentAccountIndicator = str;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * May return null, because setPaymentAccountIndicator and the Parcel constructor can both
     * store null.
     */
    public String getPaymentAccountIndicator() {
        int i = branchCounter + 57;
        branchToggle = i % 128;
        String str = this.paymentAccountIndicator;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    public DestinyAccountType getAccountType() {
        int i = branchCounter + 51;
        branchToggle = i % 128;
        DestinyAccountType destinyAccountType = this.accountType;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return destinyAccountType;
    }

    /**
     * Besides this setter, accountType is filled by the Parcel constructor or by Gson through its
     * field name.
     */
    public void setAccountType(DestinyAccountType destinyAccountType) {
        int i = branchCounter + 39;
        branchToggle = i % 128;
        this.accountType = destinyAccountType;
        int i2 = branchToggle + 117;
        branchCounter = i2 % 128;
    }

    /**
     * Two accounts are equal when bank number, branch and account each match by String.equals,
     * with null matching only null; limit, account type and the other fields are ignored. For
     * example, accounts with bank "001", branch "1234" and account "5678" but different limits are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        int i = branchToggle + 89;
        branchCounter = i % 128;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        int i2 = branchToggle + 119;
        branchCounter = i2 % 128;
        // Comparing exact classes means an Account never equals an instance of a subclass, which
        // keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Account account = (Account) obj;
        if (this.contactBankNumber != null ? !this.contactBankNumber.equals(account.contactBankNumber) : account.contactBankNumber != null) {
            return false;
        }
        if (this.contactBranch != null) {
            if (!this.contactBranch.equals(account.contactBranch)) {
                return false;
            }
        } else if (account.contactBranch != null) {
            return false;
        }
        // The account number is compared last, so its match alone decides the result once bank
        // number and branch have matched.
        if (this.contactAccount != null) {
            int i3 = branchToggle + 95;
            branchCounter = i3 % 128;
            boolean equals = this.contactAccount.equals(account.contactAccount);
            if (i3 % 2 == 0) {
                int quotient = 39 / 0;
            }
            if (equals) {
                return true;
            }
            int i4 = branchToggle + 99;
            branchCounter = i4 % 128;
            return false;
        }
        return account.contactAccount == null;
    }

    @Override
    public int hashCode() {
        int i = branchToggle + 43;
        branchCounter = i % 128;
        String str = this.contactBranch;
        int hashCode = str != null ? str.hashCode() : 0;
        String str1 = this.contactAccount;
        int accountHash;
        if (str1 != null) {
            accountHash = str1.hashCode();
            int i2 = branchCounter + 45;
            branchToggle = i2 % 128;
        } else {
            accountHash = 0;
        }
        String str2 = this.contactBankNumber;
        // int overflow wraps silently here, which hash codes allow.
        return (hashCode * 31 + accountHash) * 31 + (str2 != null ? str2.hashCode() : 0);
    }

    // Decodes an obfuscated string constant with the static key.
    private static String decode(char[] cArr, int i) {
        // The counter's parity picks where the second pass starts: index 4 for an even sum, 3 for
        // an odd one. If branchCounter is still 1, 1 + 35 = 36 is even, so the pass starts at 4.
        int i1 = branchCounter + 35;
        branchToggle = i1 % 128;
        char[] data;
        int i2;
        if (i1 % 2 == 0) {
            data = CharCipher.decode(decryptKey, cArr, i);
            i2 = 4;
        } else {
            data = CharCipher.decode(decryptKey, cArr, i);
            i2 = 3;
        }
        // Each char from the start index on is XORed with one of the first four chars (index % 4),
        // then with (index - 4) times the key, and cut to 16 bits by the char cast. Starting at 3
        // also rewrites data[3], which later indices with index % 4 == 3 then read.
        while (i2 < data.length) {
            int i3 = branchCounter + 51;
            branchToggle = i3 % 128;
            long l = data[i2] ^ data[i2 % 4];
            data[i2] = (char) ((i2 - 4) * decryptKey ^ l);
            i2++;
        }
        // The first four chars only feed the mixing and are dropped from the result. The decoded
        // array needs at least four chars, or the String constructor throws.
        return new String(data, 4, data.length - 4);
    }

    /**
     * Called from the static block; calling it again only stores the same value.
     */
    static void initDecryptKey() {
        decryptKey = -3603713448530858394L;
    }
}
