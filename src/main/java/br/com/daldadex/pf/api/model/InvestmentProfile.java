/*
 * An investor profile that Gson fills through the SerializedName keys and that moves between
 * Android components as a Parcelable. It nests an InvestmentProfileValidity, which is written with
 * writeParcelable. Its numbers are kept as boxed Double and Integer, so a value missing from the
 * JSON stays null. The Parcel constructor reads every field in exactly the order writeToParcel
 * writes it. Reordering either side shifts every later read.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvestmentProfile implements Parcelable {

    @SerializedName("codigo")
    private String code;
    @SerializedName("descricao")
    private String description;
    @SerializedName("vigencia")
    private InvestmentProfileValidity validity;
    @SerializedName("valor_renda")
    private Double incomeValue;
    @SerializedName("valor_patrimonio")
    private Double equityValue;
    @SerializedName("termo_assinado")
    private Integer term;

    /**
     * Used when an instance is built without a parcel; every field starts null.
     */
    public InvestmentProfile() {}

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public InvestmentProfileValidity getValidity() {
        return validity;
    }

    public static final Creator<InvestmentProfile> CREATOR = new Creator<InvestmentProfile>() {
        @Override
        public InvestmentProfile createFromParcel(Parcel in) {
            return new InvestmentProfile(in);
        }

        @Override
        public InvestmentProfile[] newArray(int size) {
            return new InvestmentProfile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
        dest.writeParcelable(validity, flags);
        // writeValue stores a type tag with each value, so a null Double or Integer survives the
        // round trip. writeDouble cannot do that.
        dest.writeValue(incomeValue);
        dest.writeValue(equityValue);
        dest.writeValue(term);
    }

    protected InvestmentProfile(Parcel in) {
        code = in.readString();
        description = in.readString();
        // The class loader lets readParcelable find the CREATOR of InvestmentProfileValidity. A
        // validity written as null reads back as null.
        validity = in.readParcelable(InvestmentProfileValidity.class.getClassLoader());
        this.incomeValue = (Double) in.readValue(Double.class.getClassLoader());
        this.equityValue = (Double) in.readValue(Double.class.getClassLoader());
        this.term = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
