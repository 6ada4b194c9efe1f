/*
 * Holds exemption data that Gson parses from JSON, namely origin, limit date, value and
 * percentage, and passes it between Android components as a Parcelable. isExemptionOriginIncluded
 * compares the stored origin with a string that decipher rebuilds at call time from packed
 * integers. decipher uses the key array that the static initializer prepares through initData.
 * Reading and writing the Parcel share one field order.
 */
package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import o.BlockCipher;

public class PFMMyFinancesExemption implements Parcelable {

    public  static final String EXEMPTION_ORIGIN_INCLUDED = "";
    public  static final String EXEMPTION_ORIGIN_NOT_INCLUDED = "";
    /**
     * Filled once by initData from the static initializer; decipher clones it on every call.
     */
    private static int[] EXEMPTION_ORIGIN_PUBLIC;

    static {
        // Runs at class load, so the key array exists before any decipher call can clone it.
        initData();
    }

    @SerializedName("origem_isencao")
    private String exemptionOrigin;

    @SerializedName("data_limite_isencao")
    private String limitExemptionDate;

    @SerializedName("valor_isencao")
    private double exemptionValue;

    @SerializedName("percentual_isencao")
    private double exemptionPercentage;

    public PFMMyFinancesExemption() {

    }

    /**
     * Reads origin, limit date, value and percentage in the same order writeToParcel writes them.
     */
    protected PFMMyFinancesExemption(Parcel in) {
        this.exemptionOrigin = in.readString();
        this.limitExemptionDate = in.readString();
        this.exemptionValue = in.readDouble();
        this.exemptionPercentage = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exemptionOrigin);
        dest.writeString(this.limitExemptionDate);
        dest.writeDouble(this.exemptionValue);
        dest.writeDouble(this.exemptionPercentage);
    }

    public String getExemptionOrigin() {
        return exemptionOrigin;
    }

    public String getLimitExemptionDate() {
        return limitExemptionDate;
    }

    public double getExemptionValue() {
        return exemptionValue;
    }

    public double getExemptionPercentage() {
        return exemptionPercentage;
    }

    public void setExemptionOrigin(String exemptionOrigin) {
        this.exemptionOrigin = exemptionOrigin;
    }

    public void setLimitExemptionDate(String limitExemptionDate) {
        this.limitExemptionDate = limitExemptionDate;
    }

    public void setExemptionValue(double exemptionValue) {
        this.exemptionValue = exemptionValue;
    }

    public void setExemptionPercentage(double exemptionPercentage) {
        this.exemptionPercentage = exemptionPercentage;
    }

    /**
     * The comparison ignores case, and a null exemptionOrigin yields false rather than throwing.
     */
    public boolean isExemptionOriginIncluded() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The length argument is the sign of the process's elapsed CPU time, mapped to -1, 0 or 1.
        return decipher(new int[]{1269221206, -689174279}, elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                .intern().equalsIgnoreCase(this.exemptionOrigin);
    }

    static void initData() {
        EXEMPTION_ORIGIN_PUBLIC = new int[]{};
    }

    public static final Parcelable.Creator<PFMMyFinancesExemption> CREATOR = new Parcelable.Creator<PFMMyFinancesExemption>() {
        @Override
        public PFMMyFinancesExemption createFromParcel(Parcel source) {
            return new PFMMyFinancesExemption(source);
        }

        @Override
        public PFMMyFinancesExemption[] newArray(int size) {
            return new PFMMyFinancesExemption[size];
        }
    };

    // Decodes a string packed as two chars per int, four chars per BlockCipher block.
    private static String decipher(int[] payload, int length) {
        // Each int carries two 16-bit chars, so the output holds twice as many chars as the
        // payload has ints; the payload length must be even because each pass reads both index and
        // index + 1.
        char[] src = new char[payload.length << 1];
        int index = 0;

        char[] buffer;
        // Cloned so BlockCipher.process receives its own copy and the static array itself is never
        // passed out.
        int[] internalKey = (int[]) EXEMPTION_ORIGIN_PUBLIC.clone();

        buffer = new char[4];

        while (index < payload.length) {
            // The high 16 bits become the first char and the low 16 bits the second; the cast to
            // char drops everything else.
            buffer[0] = (char) (payload[index] >> 16);
            buffer[1] = (char) payload[index];
            buffer[2] = (char) (payload[index + 1] >> 16);
            buffer[3] = (char) (payload[index + 1]);
            BlockCipher.process(buffer, internalKey, false);

            // Two ints map to four chars, so for example index 2 writes chars 4 through 7.
            int offset = index << 1;
            src[offset] = buffer[0];
            src[offset + 1] = buffer[1];
            src[offset + 2] = buffer[2];
            src[offset + 3] = buffer[3];
            index += 2;
        }

        // Only the first length chars of the decoded buffer form the result.
        return new String(src, 0, length);
    }
}
