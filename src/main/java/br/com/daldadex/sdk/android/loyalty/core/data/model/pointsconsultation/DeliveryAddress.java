/*
 * Holds a delivery address with street, number, neighborhood, complement, city, state, zip code,
 * country, reference, phone and email, mapped from JSON keys by Gson and passed between components
 * as a Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. number is the only non-string field and is parcelled as a boxed value.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryAddress implements Parcelable {

    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel in) {
            return new DeliveryAddress(in);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };
    @SerializedName("logradouro")
    private String street;
    @SerializedName("numero")
    private Integer number;
    @SerializedName("bairro")
    private String neighborhood;
    @SerializedName("complemento")
    private String complement;
    @SerializedName("cidade")
    private String city;
    @SerializedName("estado")
    private String state;
    @SerializedName("cep")
    private String zipCode;
    @SerializedName("pais")
    private String country;
    @SerializedName("referencia")
    private String reference;
    @SerializedName("telefone")
    private String phone;
    @SerializedName("email")
    private String email;

    /**
     * Lets Gson or callers create an empty instance; every field stays null until set.
     */
    public DeliveryAddress() {
    }

    protected DeliveryAddress(Parcel in) {
        street = in.readString();
        // readValue pairs with writeValue, which records a type tag, so a null number survives the
        // round trip instead of turning into 0.
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        neighborhood = in.readString();
        complement = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        country = in.readString();
        reference = in.readString();
        phone = in.readString();
        email = in.readString();
    }

    /**
     * A field added here must be read at the same position in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(street);
        dest.writeValue(number);
        dest.writeString(neighborhood);
        dest.writeString(complement);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeString(country);
        dest.writeString(reference);
        dest.writeString(phone);
        dest.writeString(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
