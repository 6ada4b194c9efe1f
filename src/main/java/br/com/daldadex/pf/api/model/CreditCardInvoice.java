/*
 * Holds a card invoice summary parsed by Gson and carries it across Android Parcels. The summary
 * includes the sign text and amount of the total, the due, closing and period-end dates, the
 * currency, delivery settings and a credit-limit summary. Accessors read and write these fields
 * while also stepping the static index and counter that all instances share. getTotal combines
 * signalTotal and total: it compares the sign text against a string that decode builds from the
 * table set in initTable, and returns the amount negated on a match.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

public class CreditCardInvoice implements Parcelable {

    // Opaque counters updated on each call; some branches depend on their parity.
    private static int index = 0;
    private static int counter = 1;
    private static char[] table;
    private static int key;
    private static boolean reversed;
    private static boolean plain;
    /**
     * Runs once from the static initializer. decode reads the table, the key and both flags, so
     * this must run before any getTotal call that reaches decode.
     */
    static void initTable() {
        table = new char[]{'\u00bb'};
        reversed = true;
        plain = true;
        key = 142;
    }

    /**
     * Sign text for the total. getTotal negates the amount when this matches the decoded marker,
     * ignoring case.
     */
    @SerializedName("sinal_total_fatura")
    private String signalTotal;

    /**
     * Stored exactly as received; only getTotal applies the sign.
     */
    @SerializedName("total_fatura")
    private double total;

    @SerializedName("data_vencimento")
    private String expiration;

    @SerializedName("data_fechamento")
    private String closingDate;

    @SerializedName("data_fim_periodo")
    private String endDate;

    @SerializedName("moeda")
    private String currency;

    /**
     * Has no SerializedName, so Gson matches it by its field name. It still travels through the
     * parcel in both directions.
     */
    private String bestDayToBuy;

    @SerializedName("recebimento_fatura")
    private InvoiceDelivery invoiceDelivery;

    @SerializedName("limite_credito_resumo")
    private CreditCardLimitResume creditCardLimitResume;

    private static final String NEGATIVE_SYMBOL = "-";

    /**
     * Field order here must match writeToParcel exactly, including the double read between the
     * strings.
     */
    private CreditCardInvoice(Parcel in) {
        signalTotal = in.readString();
        total = in.readDouble();
        expiration = in.readString();
        closingDate = in.readString();
        endDate = in.readString();
        currency = in.readString();
        bestDayToBuy = in.readString();
        // Nested objects are read with their own class's loader so Parcel can locate their
        // CREATOR.
        invoiceDelivery = in.readParcelable(InvoiceDelivery.class.getClassLoader());
        creditCardLimitResume = in.readParcelable(CreditCardLimitResume.class.getClassLoader());
    }

    public CreditCardInvoice() {}

    public static final Creator<CreditCardInvoice> CREATOR = new Creator<CreditCardInvoice>() {
        @Override
        public CreditCardInvoice createFromParcel(Parcel in) {
            return new CreditCardInvoice(in);
        }

        @Override
        public CreditCardInvoice[] newArray(int size) {
            return new CreditCardInvoice[size];
        }
    };

    static {
        initTable();
        // Trace: index starts at 0, so the sum is 23 and counter becomes 23. The sum is odd, so
        // the branch below is skipped.
        int indexPlusPrime = index + 23;
        counter = indexPlusPrime % 128;
        if (indexPlusPrime % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public String getSignalTotal() {
        int indexPlusPrime = index + 63;
        counter = indexPlusPrime % 128;
        String str = this.signalTotal;
        int counterPlusPrime = counter + 101;
        index = counterPlusPrime % 128;
        return str;
    }

    public void setSignalTotal(String signalTotal) {
        int counterPlusPrime = counter + 47;
        index = counterPlusPrime % 128;
        boolean odd = counterPlusPrime % 2 != 0;
        this.signalTotal = signalTotal;
        if (odd) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public double getTotal() {
        int counterPlusPrime = counter + 45;
        index = counterPlusPrime % 128;
        String str = this.signalTotal;
        if (counterPlusPrime % 2 != 0) {
            int failure = 18 / 0;
        }
        // A null sign returns the amount as stored, so decode is reached only when a sign is
        // present.
        if (str == null) {
            return this.total;
        }
        // The double-tap timeout shifted right by 16 becomes the table offset. Any timeout below
        // 65536 ms, such as 300, gives 127 - 0 = 127.
        int tmpDoubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        // Case-insensitive match against the decoded marker. On a match the result is 0.0 minus
        // the stored amount, so 150.5 becomes -150.5. Otherwise the stored total is returned
        // unchanged.
        if (str.equalsIgnoreCase(decode(new byte[]{-127}, (char[]) null, (int[]) null, 127 - (tmpDoubleTapTimeout >> 16)).intern())) {
            int counterPlusPrime2 = counter + 57;
            index = counterPlusPrime2 % 128;
            double d = 0.0d - this.total;
            int indexPlusPrime = index + 31;
            counter = indexPlusPrime % 128;
            return d;
        }
        return this.total;
    }

    /**
     * Returns the stored total without looking at signalTotal, unlike getTotal.
     */
    public double getApiTotal() {
        int counterPlusPrime = counter + 79;
        index = counterPlusPrime % 128;
        double obj = this.total;
        if (counterPlusPrime % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        int indexPlusPrime = index + 65;
        counter = indexPlusPrime % 128;
        if (indexPlusPrime % 2 == 0) {
            Object obj3 = null;
            obj3.hashCode();
        }
        return obj;
    }

    public void setTotal(double total) {
        int indexPlusPrime = index + 87;
        counter = indexPlusPrime % 128;
        boolean even = indexPlusPrime % 2 == 0;
        this.total = total;
        if (even) {
            Object obj = null;
            obj.hashCode();
        }
        int counterPlusPrime = counter + 47;
        index = counterPlusPrime % 128;
    }

    public String getExpiration() {
        int counterPlusPrime = counter + 23;
        index = counterPlusPrime % 128;
        String str = this.expiration;
        if (counterPlusPrime % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    public void setExpiration(String expiration) {
        int counterPlusPrime = counter + 39;
        index = counterPlusPrime % 128;
        if (counterPlusPrime % 2 == 0) {
            this.expiration = expiration;
        } else {
            this.expiration = expiration;
            Object obj = null;
            obj.hashCode();
        }
        int indexPlusPrime = index + 55;
        counter = indexPlusPrime % 128;
    }

    public String getClosingDate() {
        int indexPlusPrime = index + 39;
        counter = indexPlusPrime % 128;
        String str = this.closingDate;
        int counterPlusPrime = counter + 51;
        index = counterPlusPrime % 128;
        return str;
    }

    public void setClosingDate(String closingDate) {
        int counterPlusPrime = counter + 87;
        index = counterPlusPrime % 128;
        this.closingDate = closingDate;
        int counterPlusPrime2 = counter + 95;
        index = counterPlusPrime2 % 128;
    }

    public String getEndDate() {
        int indexPlusPrime = index + 53;
        counter = indexPlusPrime % 128;
        String str = this.endDate;
        int counterPlusPrime = counter + 117;
        index = counterPlusPrime % 128;
        if (counterPlusPrime % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    public void setEndDate(String endDate) {
        int indexPlusPrime = index + 15;
        counter = indexPlusPrime % 128;
        this.endDate = endDate;
        int indexPlusPrime2 = index + 31;
        counter = indexPlusPrime2 % 128;
        if (indexPlusPrime2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public String getCurrency() {
        String str;
        int indexPlusPrime = index + 117;
        counter = indexPlusPrime % 128;
        str = this.currency;
        int indexPlusPrime2 = index + 69;
        counter = indexPlusPrime2 % 128;
        if (indexPlusPrime2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    public void setCurrency(String currency) {
        int indexPlusPrime = index + 29;
        counter = indexPlusPrime % 128;

        if (indexPlusPrime % 2 != 0) {
            this.currency = currency;
        } else {
            this.currency = currency;
            int failure = 15 / 0;
        }
    }

    public InvoiceDelivery getInvoiceDelivery() {
        int indexPlusPrime = index + 45;
        counter = indexPlusPrime % 128;

        InvoiceDelivery invoiceDelivery;
        if (indexPlusPrime % 2 == 0) {
            invoiceDelivery = this.invoiceDelivery;
            Object obj = null;
            obj.hashCode();
        } else {
            invoiceDelivery = this.invoiceDelivery;
        }

        return invoiceDelivery;
    }

    /**
     * Returns the nested limit summary as stored, which is null when none was set, parsed or read
     * from the parcel.
     */
    public CreditCardLimitResume getCreditCardLimitResume() {
        int counterPlusPrime = counter + 5;
        index = counterPlusPrime % 128;
        CreditCardLimitResume obj = this.creditCardLimitResume;
        int indexPlusPrime = index + 35;
        counter = indexPlusPrime % 128;
        return obj;
    }

    public void setCreditCardLimitResume(CreditCardLimitResume creditCardLimitResume) {
        int indexPlusPrime = index + 105;
        counter = indexPlusPrime % 128;
        boolean even = indexPlusPrime % 2 == 0;
        this.creditCardLimitResume = creditCardLimitResume;
        if (even) {
            int failure = 33 / 0;
        }
        int counterPlusPrime = counter + 33;
        index = counterPlusPrime % 128;
    }

    @Override
    public int describeContents() {
        int counterPlusPrime = counter + 115;
        index = counterPlusPrime % 128;
        int counterPlusPrime2 = counter + 89;
        index = counterPlusPrime2 % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the Parcel constructor reads them. Each nested object goes
        // through its own writeToParcel, or as a null marker when the field is null.
        int indexPlusPrime = index + 121;
        counter = indexPlusPrime % 128;
        dest.writeString(this.signalTotal);
        dest.writeDouble(this.total);
        dest.writeString(this.expiration);
        dest.writeString(this.closingDate);
        dest.writeString(this.endDate);
        dest.writeString(this.currency);
        dest.writeString(this.bestDayToBuy);
        dest.writeParcelable(this.invoiceDelivery, flags);
        dest.writeParcelable(this.creditCardLimitResume, 0);
        int indexPlusPrime2 = index + 105;
        counter = indexPlusPrime2 % 128;
        if (indexPlusPrime2 % 2 == 0) {
            int failure = 97 / 0;
        }
    }

    // Builds a string from the lookup table using one of the given index arrays.
    private static String decode(byte[] byteArray, char[] charArray, int[] intArray, int number) {
        // Reads the shared table and key, so initTable must have run. Because initTable sets plain
        // to true, the byte-array loop below is the path taken.
        char[] tmpTable = table;
        int tmpKey = key;
        if (plain) {
            int counterPlusPrime = counter + 11;
            index = counterPlusPrime % 128;
            int length = byteArray.length;
            char[] result = new char[length];
            int tmpIndex = 0;
            while (tmpIndex < length) {
                // Output position i takes byteArray[length-1-i], adds number to pick a table slot,
                // and subtracts key from that char, so the bytes are consumed in reverse. Any slot
                // outside the one-entry table throws ArrayIndexOutOfBoundsException.
                result[tmpIndex] = (char) (tmpTable[byteArray[length - 1 - tmpIndex] + number] - tmpKey);
                tmpIndex++;
                // Each iteration also advances counter from index, so the shared pair changes once
                // per decoded character.
                int indexPlusPrime = index + 107;
                counter = indexPlusPrime % 128;
            }
            return new String(result);
        }
        if (reversed) {
            int length = charArray.length;
            char[] result = new char[length];
            for (int tmpIndex = 0; tmpIndex < length; tmpIndex++) {
                result[tmpIndex] = (char) (tmpTable[charArray[length - 1 - tmpIndex] - number] - tmpKey);
            }
            return new String(result);
        }
        int length = intArray.length;
        char[] result = new char[length];
        int tmpIndex = 0;
        while (tmpIndex < length) {
            int counterPlusPrime = counter + 73;
            index = counterPlusPrime % 128;
            if (counterPlusPrime % 2 != 0) {
                result[tmpIndex] = (char) (tmpTable[intArray[length >> 0 >> tmpIndex] >>> number] << tmpKey);
                tmpIndex += 94;
                continue;
            }
            result[tmpIndex] = (char) (tmpTable[intArray[length - 1 - tmpIndex] - number] - tmpKey);
            tmpIndex++;
        }
        return new String(result);
    }
}
