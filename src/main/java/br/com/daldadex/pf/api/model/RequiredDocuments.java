/*
 * Describes one required document by its code and description, as Gson maps them from JSON. Apart
 * from Gson, instances come only from CREATOR through the protected Parcel constructor. That
 * constructor reads the two strings in the order writeToParcel writes them. Only the description
 * has a getter.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RequiredDocuments implements Parcelable {

    @SerializedName("codigo_documento")
    private String documentCode;
    @SerializedName("descricao_documento")
    private String documentDescription;

    public static final Parcelable.Creator<RequiredDocuments> CREATOR = new Parcelable.Creator<RequiredDocuments>() {
        @Override
        public RequiredDocuments createFromParcel(Parcel source) {
            return new RequiredDocuments(source);
        }

        @Override
        public RequiredDocuments[] newArray(int size) {
            return new RequiredDocuments[size];
        }
    };

    protected RequiredDocuments(Parcel in) {
        this.documentCode = in.readString();
        this.documentDescription = in.readString();
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: the code first, then the description.
        dest.writeString(this.documentCode);
        dest.writeString(this.documentDescription);
    }
}
