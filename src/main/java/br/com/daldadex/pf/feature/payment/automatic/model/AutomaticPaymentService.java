/*
 * Carries one automatic-payment service as a description and a code, mapped to the JSON keys
 * descricao and codigo through Gson's SerializedName. It is Parcelable, so it can travel between
 * Android components. writeToParcel and the Parcel constructor handle the two strings in the same
 * order, description before code.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AutomaticPaymentService implements Parcelable {

    @SerializedName("descricao")
    private String description;

    @SerializedName("codigo")
    private String code;

    public AutomaticPaymentService() {
        // Empty Constructor
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The framework finds this field by the name CREATOR. Because the Creator has no type
     * argument, its Object-returning overrides forward to the typed create and createArray
     * helpers.
     */
    public static final Creator<AutomaticPaymentService> CREATOR = new Creator() {
        public AutomaticPaymentService create(Parcel in) {
            return new AutomaticPaymentService(in);
        }

        public AutomaticPaymentService[] createArray(int size) {
            return new AutomaticPaymentService[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.create(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Description is written first and code second. The constructor relies on exactly this
        // order.
        dest.writeString(description);
        dest.writeString(code);
    }

    /**
     * Reads description and then code, matching writeToParcel. Swapping the order on either side
     * would exchange the two values.
     */
    protected AutomaticPaymentService(Parcel in) {
        description = in.readString();
        code = in.readString();
    }
}
