/*
 * Holds the reply to a request to e-mail a voucher, mapped from JSON: the operation amount, the
 * recipient as a nested VoucherMailAddress, identifiers, the request date and hour, and a message.
 * It parcels all seven fields, nesting the address through its own Parcelable code, and CREATOR
 * rebuilds it through the protected constructor.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VoucherMailInnerResponse implements Parcelable {

    @SerializedName("valor_total_operacao")
    private Double operValue;

    @SerializedName("destinatario")
    private VoucherMailAddress address;

    @SerializedName("id_envio_email")
    private String idSentMail;

    /**
     * The JSON key starts with a capital I, and Gson matches keys case-sensitively, so only
     * "Id_conta" fills this field.
     */
    @SerializedName("Id_conta")
    private String idAccount;

    @SerializedName("data_solicitacao")
    private String requestDate;

    @SerializedName("hora_solicitacao")
    private String requestHour;

    @SerializedName("mensagem")
    private String message;


    public Double getOperValue() {
        return operValue;
    }

    public VoucherMailAddress getAddress() {
        return address;
    }

    /**
     * Reads in the same order writeToParcel writes. The address is rebuilt with
     * VoucherMailAddress's class loader, and a null amount or address comes back as null.
     */
    protected VoucherMailInnerResponse(Parcel in) {
        idSentMail = in.readString();
        idAccount = in.readString();
        requestDate = in.readString();
        requestHour = in.readString();
        operValue = (Double) in.readValue(Double.class.getClassLoader());
        address = in.readParcelable(VoucherMailAddress.class.getClassLoader());
        message = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idSentMail);
        dest.writeString(idAccount);
        dest.writeString(requestDate);
        dest.writeString(requestHour);
        // writeValue keeps a missing operValue as null.
        dest.writeValue(operValue);
        dest.writeParcelable(address, flags);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<VoucherMailInnerResponse> CREATOR = new Creator<VoucherMailInnerResponse>() {
        @Override
        public VoucherMailInnerResponse createFromParcel(Parcel in) {
            return new VoucherMailInnerResponse(in);
        }

        @Override
        public VoucherMailInnerResponse[] newArray(int size) {
            return new VoucherMailInnerResponse[size];
        }
    };

}
