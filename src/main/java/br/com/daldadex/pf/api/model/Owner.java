/*
 * Carries an account holder's name, cpfCnpj value and ownership code, filled from JSON by Gson and
 * passed between components as a Parcelable. The three strings are written and read in the same
 * order: name, cpfCnpj, ownership.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Owner implements Parcelable {
    @SerializedName("nome_titular")
    private String name;

    @SerializedName("cpf_cnpj_titular")
    private String cpfCnpj;

    @SerializedName("titularidade")
    private String ownership;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.cpfCnpj);
        dest.writeString(this.ownership);
    }

    /**
     * Used by CREATOR and subclasses; a null string written by writeToParcel comes back as null
     * here.
     */
    protected Owner(Parcel in) {
        this.name = in.readString();
        this.cpfCnpj = in.readString();
        this.ownership = in.readString();
    }

    public static final Parcelable.Creator<Owner> CREATOR = new Parcelable.Creator<Owner>() {
        @Override
        public Owner createFromParcel(Parcel source) {
            return new Owner(source);
        }

        @Override
        public Owner[] newArray(int size) {
            return new Owner[size];
        }
    };
}
