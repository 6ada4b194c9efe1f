/*
 * Decodes an SMS status response with Gson, including a nested ITokenSmsData under the "data" key,
 * and passes it through a Parcel. Five strings travel first, then the nested object as a
 * Parcelable. Getters expose action, status, ddd and telefone.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITokenSmsStatusResponse implements Parcelable {

    @SerializedName("action")
    private String action;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("ddd")
    private String ddd;
    @SerializedName("telefone")
    private String telefone;
    @SerializedName("data")
    private ITokenSmsData data;

    public String getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }

    public String getDdd() {
        return ddd;
    }

    public String getTelefone() {
        return telefone;
    }

    public ITokenSmsStatusResponse() {
    }

    /**
     * Reads the nested data with ITokenSmsData's class loader so readParcelable can find its
     * CREATOR. A null written by writeToParcel comes back as null.
     */
    protected ITokenSmsStatusResponse(Parcel in) {
        action = in.readString();
        message = in.readString();
        status = in.readString();
        ddd = in.readString();
        telefone = in.readString();
        data = in.readParcelable(ITokenSmsData.class.getClassLoader());
    }

    public static final Creator<ITokenSmsStatusResponse> CREATOR = new Creator<ITokenSmsStatusResponse>() {
        @Override
        public ITokenSmsStatusResponse createFromParcel(Parcel in) {
            return new ITokenSmsStatusResponse(in);
        }

        @Override
        public ITokenSmsStatusResponse[] newArray(int size) {
            return new ITokenSmsStatusResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the class name before the object's own fields, which is why the
     * reader needs the class loader. The five strings must stay ahead of it to match the read
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(message);
        dest.writeString(status);
        dest.writeString(ddd);
        dest.writeString(telefone);
        dest.writeParcelable(data, flags);
    }
}
