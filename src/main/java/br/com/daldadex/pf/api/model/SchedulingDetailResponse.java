/*
 * Holds the details of one scheduled entry, with each field bound to a JSON key through
 * SerializedName, and passes it between Android components as a Parcel. writeToParcel and the
 * private Parcel constructor handle the same fifteen fields in the same order. A Parcel stores no
 * field names, so adding, removing or reordering a field on one side only shifts every later
 * value. The amount is the only field that is not a String, and several fields are carried through
 * parceling without a getter.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SchedulingDetailResponse implements Parcelable {
    @SerializedName("data_inclusao")
    String inclusionDate;
    @SerializedName("numero_sequencial")
    String sequentialNumber;
    @SerializedName("codigo_produto")
    String productCode;
    @SerializedName("id_agendamento")
    String schedulingId;
    @SerializedName("data_agendamento")
    String schedulingDate;
    /**
     * Boxed Double rather than double, so a missing "valor" key leaves null instead of 0.0.
     */
    @SerializedName("valor")
    Double value;
    @SerializedName("descricao")
    String description;
    @SerializedName("agencia_favorecido")
    String favoredAgency;
    @SerializedName("conta_favorecido")
    String favoredAccount;
    @SerializedName("digito_verificador_conta_favorecido")
    String favoredCheckDigit;
    @SerializedName("nome_favorecido")
    String favoredName;
    @SerializedName("nome_produto")
    String productName;
    @SerializedName("numero_banco_favorecido")
    String favoredBankNumber;
    @SerializedName("banco_favorecido")
    String favoredBank;
    @SerializedName("tipo_agendamento")
    String schedulingType;

    /**
     * Reached only through CREATOR; each read must stay at the same position as the matching write
     * in writeToParcel.
     */
    private SchedulingDetailResponse(Parcel in) {
        this.inclusionDate = in.readString();
        this.sequentialNumber = in.readString();
        this.productCode = in.readString();
        this.schedulingId = in.readString();
        this.schedulingDate = in.readString();
        // readValue pairs with writeValue, which stores a type tag ahead of the number, so a null
        // amount comes back as null instead of failing on unboxing.
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.description = in.readString();
        this.favoredAgency = in.readString();
        this.favoredAccount = in.readString();
        this.favoredCheckDigit = in.readString();
        this.favoredName = in.readString();
        this.productName = in.readString();
        this.favoredBankNumber = in.readString();
        this.favoredBank = in.readString();
        this.schedulingType = in.readString();
    }

    public String getInclusionDate() {
        return inclusionDate;
    }

    public String getSchedulingDate() {
        return schedulingDate;
    }

    public Double getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getFavoredAgency() {
        return favoredAgency;
    }

    public String getFavoredAccount() {
        return favoredAccount;
    }

    public String getFavoredCheckDigit() {
        return favoredCheckDigit;
    }

    public String getFavoredName() {
        return favoredName;
    }

    public String getProductName() {
        return productName;
    }

    public String getFavoredBank() {
        return favoredBank;
    }

    /**
     * Leaves every field null; with no setters, fields are filled only by JSON binding or by the
     * Parcel constructor.
     */
    public SchedulingDetailResponse() {
    }

    public static final Parcelable.Creator<SchedulingDetailResponse> CREATOR = new Parcelable.Creator<SchedulingDetailResponse>() {
        public SchedulingDetailResponse createFromParcel(Parcel source) {
            return new SchedulingDetailResponse(source);
        }

        public SchedulingDetailResponse[] newArray(int size) {
            return new SchedulingDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format read by the Parcel constructor: five strings, the
     * amount, then nine strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inclusionDate);
        dest.writeString(this.sequentialNumber);
        dest.writeString(this.productCode);
        dest.writeString(this.schedulingId);
        dest.writeString(this.schedulingDate);
        // writeValue is used instead of writeDouble because the amount may be null, and
        // writeDouble would unbox it.
        dest.writeValue(this.value);
        dest.writeString(this.description);
        dest.writeString(this.favoredAgency);
        dest.writeString(this.favoredAccount);
        dest.writeString(this.favoredCheckDigit);
        dest.writeString(this.favoredName);
        dest.writeString(this.productName);
        dest.writeString(this.favoredBankNumber);
        dest.writeString(this.favoredBank);
        dest.writeString(this.schedulingType);
    }
}
