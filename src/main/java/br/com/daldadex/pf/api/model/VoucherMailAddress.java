/*
 * Pairs a recipient name with an e-mail address, maps them to the JSON keys "nome" and "email",
 * and parcels them in name-then-email order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class VoucherMailAddress implements Parcelable {

    @SerializedName("nome")
    private String name;
    @SerializedName("email")
    private String email;


    /**
     * Private, so outside code reaches it only through CREATOR. It reads in the same
     * name-then-email order that writeToParcel uses.
     */
    private VoucherMailAddress(Parcel in) {
        name = in.readString();
        email = in.readString();
    }


    public VoucherMailAddress(String name, String email) {
        this.name = name;
        this.email = email;
    }


    public String getEmail() {
        return this.email;
    }


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(email);
    }


    public static final Creator<VoucherMailAddress> CREATOR = new Creator<VoucherMailAddress>() {
        @Override
        public VoucherMailAddress createFromParcel(Parcel in) {
            return new VoucherMailAddress(in);
        }

        @Override
        public VoucherMailAddress[] newArray(int size) {
            return new VoucherMailAddress[size];
        }
    };


}
