/*
 * Holds the values returned after a transfer is sent: a log number, a receipt authentication
 * number and a receipt date and time, each bound to a JSON key. It parcels the three strings in a
 * fixed order. Only the authentication number is exposed through a getter.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendTransferResponse implements Parcelable {

    @SerializedName("nsu_log_cambio")
    private String nsuLog;

    public String getAuthenticationNumberReceipt() {
        return authenticationNumberReceipt;
    }

    @SerializedName("numero_autenticacao_comprovante")
    private String authenticationNumberReceipt;
    @SerializedName("data_hora_comprovante")
    private String receiptDateTime;

    /**
     * The only constructor takes a Parcel; it reads the three strings in the order writeToParcel
     * writes them, and a null written there comes back as null.
     */
    protected SendTransferResponse(Parcel in) {
        nsuLog = in.readString();
        authenticationNumberReceipt = in.readString();
        receiptDateTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nsuLog);
        dest.writeString(authenticationNumberReceipt);
        dest.writeString(receiptDateTime);
    }

    public static final Creator<SendTransferResponse> CREATOR = new Creator<SendTransferResponse>() {
        @Override
        public SendTransferResponse createFromParcel(Parcel in) {
            return new SendTransferResponse(in);
        }

        @Override
        public SendTransferResponse[] newArray(int size) {
            return new SendTransferResponse[size];
        }
    };
}
