/*
 * Carries the phone, carrier and message strings of an SMS phone query response. Gson fills the
 * three private fields by reflection, and the object can be flattened into a Parcel.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITokenSmsPhoneQueryResponse implements Parcelable {

    @SerializedName("celular")
    private String celphone;
    @SerializedName("operadora")
    private String carrier;
    @SerializedName("mensagem")
    private String message;

    public ITokenSmsPhoneQueryResponse() {
    }

    /**
     * Reads celphone, carrier and message in the same order that writeToParcel writes them.
     * Changing either side alone would swap values between fields.
     */
    protected ITokenSmsPhoneQueryResponse(Parcel in) {
        celphone = in.readString();
        carrier = in.readString();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(celphone);
        dest.writeString(carrier);
        dest.writeString(message);
    }

    public static final Creator<ITokenSmsPhoneQueryResponse> CREATOR = new Creator<ITokenSmsPhoneQueryResponse>() {
        @Override
        public ITokenSmsPhoneQueryResponse createFromParcel(Parcel in) {
            return new ITokenSmsPhoneQueryResponse(in);
        }

        @Override
        public ITokenSmsPhoneQueryResponse[] newArray(int size) {
            return new ITokenSmsPhoneQueryResponse[size];
        }
    };
}
