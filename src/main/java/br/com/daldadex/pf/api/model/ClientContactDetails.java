/*
 * Holds a client's mobile, home and commercial phone data plus e-mail, filled from JSON through
 * the Gson key annotations and carried between Android components as a Parcelable. Each phone is
 * split into DDI, DDD, number and, for home and commercial, an extension. writeToParcel and the
 * Parcel constructor handle the same twelve strings in the same fixed order, so either one changes
 * only together with the other.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que contem o modelo de dados
 */
public class ClientContactDetails implements Parcelable {

    @SerializedName("ddi_celular")
    private String mobileDdi;

    @SerializedName("telefone_residencial")
    private String homeNumber;

    @SerializedName("ramal")
    private String extension;

    @SerializedName("email")
    private String email;

    @SerializedName("ddd_telefone_residencial")
    private String homeDdd;

    @SerializedName("ddi_telefone_comercial")
    private String comercialDdi;

    @SerializedName("ddd_celular")
    private String mobileDdd;

    @SerializedName("telefone_comercial")
    private String comercialNumber;

    @SerializedName("ramal_comercial")
    private String comercialExtension;

    @SerializedName("ddi_telefone_residencial")
    private String homeDdi;

    @SerializedName("ddd_telefone_comercial")
    private String comercialDdd;

    @SerializedName("celular")
    private String mobileNumber;

    /**
     * Only the mobile fields and e-mail have getters, so the home and commercial values are
     * readable nowhere else in this class and only travel through the parcel.
     */
    public String getMobileDdi() {
        return mobileDdi;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileDdd() {
        return mobileDdd;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: a field added, removed or moved must be changed
        // at the same spot in the Parcel constructor, or every later field is read into the wrong
        // member.
        dest.writeString(this.mobileDdi);
        dest.writeString(this.homeNumber);
        dest.writeString(this.extension);
        dest.writeString(this.email);
        dest.writeString(this.homeDdd);
        dest.writeString(this.comercialDdi);
        dest.writeString(this.mobileDdd);
        dest.writeString(this.comercialNumber);
        dest.writeString(this.comercialExtension);
        dest.writeString(this.homeDdi);
        dest.writeString(this.comercialDdd);
        dest.writeString(this.mobileNumber);
    }

    /**
     * Every field stays null here until a deserializer or caller sets it; writeString accepts null
     * and readString returns it, so a null field survives a parcel round trip.
     */
    public ClientContactDetails() {
    }

    /**
     * Reads the twelve strings back in exactly the order writeToParcel wrote them.
     */
    public ClientContactDetails(Parcel in) {
        this.mobileDdi = in.readString();
        this.homeNumber = in.readString();
        this.extension = in.readString();
        this.email = in.readString();
        this.homeDdd = in.readString();
        this.comercialDdi = in.readString();
        this.mobileDdd = in.readString();
        this.comercialNumber = in.readString();
        this.comercialExtension = in.readString();
        this.homeDdi = in.readString();
        this.comercialDdd = in.readString();
        this.mobileNumber = in.readString();
    }

    /**
     * Android finds this through the exact field name CREATOR when rebuilding the object from a
     * parcel; it only forwards to the Parcel constructor.
     */
    public static final Parcelable.Creator<ClientContactDetails> CREATOR = new Parcelable.Creator<ClientContactDetails>() {
        @Override
        public ClientContactDetails createFromParcel(Parcel source) {
            return new ClientContactDetails(source);
        }

        @Override
        public ClientContactDetails[] newArray(int size) {
            return new ClientContactDetails[size];
        }
    };
}
