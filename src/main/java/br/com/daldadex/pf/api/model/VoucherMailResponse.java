/*
 * Holds a voucher-by-email response that Gson fills from the JSON keys in the annotations and that
 * moves between Android components as a Parcelable. When the nested data object is present, the
 * email and total-value getters read from it; otherwise they fall back to the top-level fields.
 * Parcel writing and the protected Parcel constructor must keep the same field order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VoucherMailResponse implements Parcelable {

    @SerializedName("agencia_conta_debito")
    private long agencyAccontDebt;
    @SerializedName("email_destinatario")
    private String emailReceiver;
    @SerializedName("data_solicitacao")
    private String dateRequest;
    @SerializedName("hora_solicitacao")
    private String hourRequest;
    @SerializedName("valor_total_operacao")
    private Double totalValue;
    @SerializedName("controle_email")
    private String emailNumberControl;
    @SerializedName("data")
    private VoucherMailInnerResponse data;

    public String getEmail() {
        // Prefers the nested object's address email; emailReceiver is returned only when data is
        // null.
        return hasData() ? data.getAddress().getEmail() : emailReceiver;
    }

    public Double getTotalValue() {
        // Same rule as getEmail: the nested operation value wins whenever data is present, even if
        // totalValue is also set.
        return hasData() ? data.getOperValue() : totalValue;
    }

    private boolean hasData() {
        return data != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.agencyAccontDebt);
        dest.writeString(this.emailReceiver);
        dest.writeString(this.dateRequest);
        dest.writeString(this.hourRequest);
        // writeValue rather than writeDouble lets a null totalValue survive the round trip;
        // readValue in the constructor mirrors it.
        dest.writeValue(this.totalValue);
        dest.writeString(this.emailNumberControl);
        dest.writeParcelable(this.data, flags);
    }

    protected VoucherMailResponse(Parcel in) {
        // Reads the fields in exactly the order writeToParcel wrote them; changing one side
        // without the other shifts every later field.
        this.agencyAccontDebt = in.readLong();
        this.emailReceiver = in.readString();
        this.dateRequest = in.readString();
        this.hourRequest = in.readString();
        this.totalValue = (Double) in.readValue(Double.class.getClassLoader());
        this.emailNumberControl = in.readString();
        this.data = in.readParcelable(VoucherMailInnerResponse.class.getClassLoader());
    }

    public static final Creator<VoucherMailResponse> CREATOR = new Creator<VoucherMailResponse>() {
        @Override
        public VoucherMailResponse createFromParcel(Parcel source) {
            return new VoucherMailResponse(source);
        }

        @Override
        public VoucherMailResponse[] newArray(int size) {
            return new VoucherMailResponse[size];
        }
    };
}
