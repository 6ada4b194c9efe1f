/*
 * Holds one automatic-debit entry, filled by Gson from the JSON keys in the annotations and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel move the
 * same six strings in the same order, and CREATOR sends unparceling through that constructor. A
 * static string decoder reads three static key fields. The static initializer sets those fields at
 * class load, before any instance or getLabel call can reach them.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import support.KeyStream;

public class AutomaticPayment implements Parcelable {

    // Key material for the embedded string cipher, set by initCipherKeys()
    private static int cipherOffset;
    private static long cipherKey;
    private static char cipherMask;

    static {
        // Runs once when the class loads, so decrypt never sees the key fields unset.
        // initCipherKeys is package-visible and can be called again, which rewrites the same
        // constants.
        initCipherKeys();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray only allocates the array
     * and leaves every slot null.
     */
    public static final Creator<AutomaticPayment> CREATOR = new Creator<AutomaticPayment>() {
        @Override
        public AutomaticPayment createFromParcel(Parcel in) {
            return new AutomaticPayment(in);
        }

        @Override
        public AutomaticPayment[] newArray(int size) {
            return new AutomaticPayment[size];
        }
    };
    /**
     * Gson matches JSON keys to fields through these annotation values, so renaming a Java field
     * does not change parsing, but editing an annotation value does.
     */
    @SerializedName("nome_empresa")
    private String companyName;
    @SerializedName("codigo_empresa")
    private String companyCode;
    @SerializedName("id_debito_automatico")
    private String debitId;
    @SerializedName("data_inclusao")
    private String inclusionDate;
    @SerializedName("situacao")
    private String status;
    @SerializedName("forma_pagamento")
    private String paymentMethod;


    public AutomaticPayment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * shifts every later value into the wrong field.
     */
    private AutomaticPayment(Parcel in) {
        companyName = in.readString();
        companyCode = in.readString();
        debitId = in.readString();
        inclusionDate = in.readString();
        status = in.readString();
        paymentMethod = in.readString();
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDebitId() {
        return debitId;
    }

    public void setDebitId(String debitId) {
        this.debitId = debitId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getInclusionDate() {
        return inclusionDate;
    }

    /**
     * Returns true for every instance, whatever the status field holds.
     */
    public boolean isEnabled() {
        return true;
    }

    // Decodes an embedded, obfuscated string
    public String getLabel() {
        char[] data = {};
        char[] key = {};
        char seed = (char) TextUtils.getOffsetAfter("", 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The offset argument is the sign of the packed group position: negative gives -1, zero
        // gives 0 and positive gives 1. The decoded result is interned, so equal labels share one
        // String instance.
        return decrypt(data, key, seed, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                new char[]{}).intern();
    }

    public String getDisplayText() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the private Parcel constructor field for field; a null field is
     * written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(companyCode);
        dest.writeString(debitId);
        dest.writeString(inclusionDate);
        dest.writeString(status);
        dest.writeString(paymentMethod);
    }

    /**
     * Works on clones of key and state, so the caller's arrays are left untouched. Each output
     * character depends on its index, the modified key copy and the three static fields.
     */
    private static String decrypt(char[] data, char[] key, char seed, int offset, char[] state) {
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        // Mixes the seed into the first key character before any character is produced, so every
        // later keystream step starts from it.
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        // Char arithmetic wraps at 65536, so an offset of -1 lowers state[2] by one and can wrap
        // from 0 to 65535.
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // KeyStream.advance receives both copies and the current index before each character
            // is computed.
            KeyStream.advance(keyCopy, stateCopy, index);
            // The key slot rotates with the index: index 0 uses keyCopy[3], index 1 uses
            // keyCopy[0], and index 5 uses keyCopy[0] again. The cast to char keeps only the low
            // 16 bits of the long XOR.
            result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ cipherKey ^ cipherOffset ^ cipherMask);
        }
        return new String(result);
    }

    /**
     * Sets the three static values that decrypt XORs into every character.
     */
    static void initCipherKeys() {
        cipherKey = -4674173643101999217L;
        cipherOffset = 0;
        cipherMask = '\0';
    }
}
