/*
 * Holds the "codigo" and "mensagem" strings of a cheque contract token call. writeToParcel and the
 * Parcel constructor move cod and then mensagem, so the order must match on both sides.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChequeContractApiTokenResponse implements Parcelable{

    @SerializedName("codigo")
    private String cod;

    @SerializedName("mensagem")
    private String mensagem;

    protected ChequeContractApiTokenResponse(Parcel in) {
        cod = in.readString();
        mensagem = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cod);
        dest.writeString(mensagem);
    }

    public static final Creator<ChequeContractApiTokenResponse> CREATOR = new Creator<ChequeContractApiTokenResponse>() {
        public ChequeContractApiTokenResponse createFromParcel(Parcel in) {
            return new ChequeContractApiTokenResponse(in);
        }

        @Override
        public ChequeContractApiTokenResponse[] newArray(int size) {
            return new ChequeContractApiTokenResponse[size];
        }
    };
}
