/*
 * Holds the status, name and document of a transfer beneficiary as three Gson-mapped strings, and
 * serves as the nested data object of ContactStatusResponse. It parcels as three strings, read
 * back in the order they are written: status, then name, then document.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactStatus implements Parcelable {

    public static final Parcelable.Creator<ContactStatus> CREATOR = new Parcelable.Creator<ContactStatus>() {
        @Override
        public ContactStatus createFromParcel(Parcel in) {
            return new ContactStatus(in);
        }

        @Override
        public ContactStatus[] newArray(int size) {
            return new ContactStatus[size];
        }
    };
    @SerializedName("status")
    private String status;
    @SerializedName("nome_favorecido")
    private String favoredName;
    @SerializedName("cpf_cnpj_favorecido")
    private String favoredDocument;

    /**
     * The only constructor reads from a Parcel, and its order must stay in step with
     * writeToParcel.
     */
    protected ContactStatus(Parcel in) {
        status = in.readString();
        favoredName = in.readString();
        favoredDocument = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public String getFavoredName() {
        return favoredName;
    }

    public String getFavoredDocument() {
        return favoredDocument;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(favoredName);
        dest.writeString(favoredDocument);
    }
}
