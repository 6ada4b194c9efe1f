/*
 * Carries only the "statusCode" string of a cheque contract call. The Parcel constructor and
 * writeToParcel move that one string. The Parcel constructor is the only constructor declared.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChequeContractApiResponse implements Parcelable{

    @SerializedName("statusCode")
    private String cod;

    protected ChequeContractApiResponse(Parcel in) {
        cod = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cod);
    }

    public static final Creator<ChequeContractApiResponse> CREATOR = new Creator<ChequeContractApiResponse>() {
        public ChequeContractApiResponse createFromParcel(Parcel in) {
            return new ChequeContractApiResponse(in);
        }

        @Override
        public ChequeContractApiResponse[] newArray(int size) {
            return new ChequeContractApiResponse[size];
        }
    };
}
