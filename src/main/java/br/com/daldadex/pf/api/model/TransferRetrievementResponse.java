/*
 * Holds a log number and a receipt authentication number, both bound to JSON keys, and parcels the
 * two strings in a fixed order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferRetrievementResponse implements Parcelable {
    @SerializedName("nsu_log_cambio")
    private String nsuLog;

    @SerializedName("numero_autenticacao_comprovante")
    private String authenticationNumberReceipt;

    /**
     * Starts both fields as empty strings, so an instance built this way returns "" rather than
     * null from getAuthenticationNumberReceipt unless JSON binding sets the fields.
     */
    public TransferRetrievementResponse() {
        nsuLog = "";
        authenticationNumberReceipt = "";
    }

    /**
     * Reads in write order; a null written by writeToParcel comes back as null, so a parceled copy
     * may hold null where a newly constructed object holds "".
     */
    protected TransferRetrievementResponse(Parcel in) {
        this.nsuLog = in.readString();
        this.authenticationNumberReceipt = in.readString();
    }

    public static final Creator<TransferRetrievementResponse> CREATOR = new Creator<TransferRetrievementResponse>() {
        public TransferRetrievementResponse createFromParcel(Parcel source) {
            return new TransferRetrievementResponse(source);
        }

        public TransferRetrievementResponse[] newArray(int size) {
            return new TransferRetrievementResponse[size];
        }
    };

    public String getAuthenticationNumberReceipt() {
        return authenticationNumberReceipt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nsuLog);
        dest.writeString(this.authenticationNumberReceipt);
    }
}
