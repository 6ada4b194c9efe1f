/*
 * Carries a sender's name, profile and id, which Gson fills from JSON, plus an extra value that is
 * set locally. The object can be passed between Android components as a Parcel.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Sender implements Parcelable {

    /**
     * JSON key "nome" fills name and "perfil" fills profile. extra has no annotation, so Gson maps
     * it to a key named "extra" if one is present.
     */
    @SerializedName(value = "nome")
    private String name;

    @SerializedName(value = "perfil")
    private String profile;

    @SerializedName(value = "id")
    private String id;

    private String extra;

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getId() {
        return id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Sender() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order name, profile, id, extra is the format the Parcel constructor reads back, so the
     * two must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(profile);
        parcel.writeString(id);
        parcel.writeString(extra);
    }

    protected Sender(Parcel in) {
        this.name = in.readString();
        this.profile = in.readString();
        this.id = in.readString();
        this.extra = in.readString();
    }

    //Parcelable
    public static final Parcelable.Creator<Sender> CREATOR = new Parcelable.Creator<Sender>() {
        @Override
        public Sender createFromParcel(Parcel parcel) {
            return new Sender(parcel);
        }

        @Override
        public Sender[] newArray(int i) {
            return new Sender[i];
        }
    };
}
