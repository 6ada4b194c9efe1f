/*
 * Holds a company name, the field country bound to the key "municipio", and a fire rate, all as
 * strings bound to JSON keys. Each field has a getter and setter. The three strings are parceled
 * in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TributeCMMG implements Parcelable {
    @SerializedName("nome_empresa")
    private String companyName;
    /**
     * The field name and the JSON key differ; Gson binds by the SerializedName key, while code
     * uses getCountry and setCountry.
     */
    @SerializedName("municipio")
    private String country;
    /**
     * Kept as a String, so any numeric parsing is left to the caller.
     */
    @SerializedName("taxa_incendio")
    private String fireRate;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFireRate() {
        return fireRate;
    }

    public void setFireRate(String fireRate) {
        this.fireRate = fireRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order company name, country, fire rate is the wire format read by the Parcel
     * constructor, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        dest.writeString(this.country);
        dest.writeString(this.fireRate);
    }

    /**
     * Leaves all three fields null until a setter or JSON binding fills them.
     */
    public TributeCMMG() {
    }

    protected TributeCMMG(Parcel in) {
        this.companyName = in.readString();
        this.country = in.readString();
        this.fireRate = in.readString();
    }

    public static final Creator<TributeCMMG> CREATOR = new Creator<TributeCMMG>() {
        @Override
        public TributeCMMG createFromParcel(Parcel source) {
            return new TributeCMMG(source);
        }

        @Override
        public TributeCMMG[] newArray(int size) {
            return new TributeCMMG[size];
        }
    };
}
