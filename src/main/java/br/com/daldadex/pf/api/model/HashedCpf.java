/*
 * Pairs a plain CPF string, set by the caller, with a hashed form that Gson reads from the
 * hashed_data key, and parcels both strings in the same order. equals and hashCode use only the
 * plain cpf. Two instances with the same cpf therefore count as one in hash sets and maps,
 * whatever their hashed values.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HashedCpf implements Parcelable {

    public static final Creator<HashedCpf> CREATOR = new Creator<HashedCpf>() {
        @Override
        public HashedCpf createFromParcel(Parcel in) {
            return new HashedCpf(in);
        }

        @Override
        public HashedCpf[] newArray(int size) {
            return new HashedCpf[size];
        }
    };

    @SerializedName("hashed_data")
    private String hashedCpf;

    /**
     * Has no annotation, so Gson maps it under its own field name.
     */
    private String cpf;

    public HashedCpf() {

    }

    public HashedCpf(Parcel in) {
        this.hashedCpf = in.readString();
        this.cpf = in.readString();
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getHashedCpf() {
        return hashedCpf;
    }

    public String getCpf() {
        return cpf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hashedCpf);
        dest.writeString(this.cpf);
    }

    @Override
    public int hashCode() {
        // A null cpf hashes to 0, which keeps this consistent with equals since such an instance
        // never equals another.
        return cpf != null ? cpf.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false whenever this cpf is null, even when obj is this same instance; hashedCpf
        // plays no part in the comparison.
        return  obj instanceof HashedCpf && cpf != null && cpf.equals(((HashedCpf) obj).getCpf());
    }
}
