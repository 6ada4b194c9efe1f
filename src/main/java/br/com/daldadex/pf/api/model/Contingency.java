/*
 * Holds three strings that Gson reads from the keys transactionID, machineCodeToVerify and
 * keyboardUsed, and moves them across Android Parcels in a fixed order. The static index and
 * counter are shared by every instance and every call, and each method derives one of them from
 * the other modulo 128. The static initializer fills the table, the key and the flags through
 * initTable. toString then runs decode over that table to build the format string it fills with
 * the three fields.
 */
package br.com.daldadex.pf.api.model;

import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Contingency implements Parcelable {

    // Opaque counters updated on each call; some branches depend on their parity.
    private static int index = 0;
    private static int counter = 1;
    private static char[] table;
    private static int key;
    private static boolean reversed;
    private static boolean plain;
    /**
     * Runs once from the static initializer, before decode can be called. It sets plain to true,
     * which is the flag decode tests first to choose the byte-array loop.
     */
    static void initTable() {
        table = new char[]{};
        reversed = true;
        plain = true;
        key = 166;
    }

    @SerializedName("transactionID")
    private String transactionId;
    @SerializedName("machineCodeToVerify")
    private String machineCode;
    @SerializedName("keyboardUsed")
    private String keyboardUsed;

    public static final Creator<Contingency> CREATOR = new Creator<Contingency>() {
        @Override
        public Contingency createFromParcel(Parcel in) {
            return new Contingency(in);
        }

        @Override
        public Contingency[] newArray(int size) {
            return new Contingency[size];
        }
    };

    static {
        initTable();
        // Trace: index starts at 0, so the sum is 1 and counter becomes 1. The odd sum skips the
        // branch below.
        int indexPlusOne = index + 1;
        counter = indexPlusOne % 128;
        if (indexPlusOne % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public void setKeyboardUsed(String keyboardUsed) {
        int counterPlusPrime = counter + 37;
        index = counterPlusPrime % 128;
        boolean odd = counterPlusPrime % 2 != 0;
        this.keyboardUsed = keyboardUsed;
        if (odd) {
            int failure = 63 / 0;
        }
    }

    @Override
    public String toString() {
        int indexPlusPrime = index + 115;
        counter = indexPlusPrime % 128;
        Object[] objArr = {this.transactionId, this.machineCode, this.keyboardUsed};
        // The sign of the maximum volume sets the table offset passed to decode: a positive value
        // gives 128 - 1 = 127, and zero gives 128.
        float maxVolume = AudioTrack.getMaxVolume();
        String obj = String.format(decode(new byte[]{}, (char[]) null, (int[]) null, 128 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))).intern(), objArr);
        int counterPlusPrime = counter + 123;
        index = counterPlusPrime % 128;
        return obj;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them. Reordering either side swaps
     * field values after a round trip.
     */
    protected Contingency(Parcel in) {
        transactionId = in.readString();
        machineCode = in.readString();
        keyboardUsed = in.readString();
    }

    @Override
    public int describeContents() {
        int counterPlusPrime = counter + 119;
        index = counterPlusPrime % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int indexPlusPrime = index + 59;
        counter = indexPlusPrime % 128;
        dest.writeString(this.transactionId);
        dest.writeString(this.machineCode);
        dest.writeString(this.keyboardUsed);
        if (indexPlusPrime % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int indexPlusPrime2 = index + 77;
        counter = indexPlusPrime2 % 128;
    }

    // Builds a string from the lookup table using one of the given index arrays.
    private static String decode(byte[] byteArray, char[] charArray, int[] intArray, int start) {
        // Reads the table and key that initTable set, so the static initializer must have run
        // before any call.
        char[] tmpTable = table;
        int tmpKey = key;
        int tmpIndex = 0;

        if (!plain) {
            if (reversed) {
                int length = charArray.length;
                char[] result = new char[length];
                while (tmpIndex < length) {
                    int counterPlusPrime = counter + 115;
                    index = counterPlusPrime % 128;
                    if (counterPlusPrime % 2 == 0) {
                        result[tmpIndex] = (char) (tmpTable[charArray[length - 1 - tmpIndex] - start] - tmpKey);
                        tmpIndex++;
                        continue;
                    }
                    result[tmpIndex] = (char) (tmpTable[charArray[(length + 0) / tmpIndex] - start] / tmpKey);
                    tmpIndex += 106;
                }
                return new String(result);
            }
            int length = intArray.length;
            char[] result = new char[length];
            while (tmpIndex < length) {
                int counterPlusPrime = counter + 53;
                index = counterPlusPrime % 128;
                if (counterPlusPrime % 2 != 0) {
                    result[tmpIndex] = (char) (tmpTable[intArray[length % 0 >> tmpIndex] * start] >>> tmpKey);
                    tmpIndex += 32;
                    continue;
                }
                result[tmpIndex] = (char) (tmpTable[intArray[length - 1 - tmpIndex] - start] - tmpKey);
                tmpIndex++;
            }
            return new String(result);
        }
        // Walks byteArray backwards: output position i takes byte length-1-i, adds start to get a
        // table slot, and subtracts key from that table char. The bytes are therefore emitted in
        // reverse order. A slot outside the table throws ArrayIndexOutOfBoundsException.
        int length = byteArray.length;
        char[] result = new char[length];
        for (; tmpIndex < length; tmpIndex++) {
            result[tmpIndex] = (char) (tmpTable[byteArray[length - 1 - tmpIndex] + start] - tmpKey);
        }
        return new String(result);
    }
}
