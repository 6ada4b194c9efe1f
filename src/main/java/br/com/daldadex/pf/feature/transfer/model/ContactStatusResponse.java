/*
 * Carries a contact validation result in one of two JSON shapes. One shape has flat retorno,
 * nome_contato and cpf_cnpj_contato fields; the other has a nested data object holding a
 * ContactStatus. Each public getter hides the difference by preferring the nested values whenever
 * data is present. Both shapes are parcelled, so an unparcelled instance resolves its getters the
 * same way.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactStatusResponse implements Parcelable {

    public static final Parcelable.Creator<ContactStatusResponse> CREATOR = new Parcelable.Creator<ContactStatusResponse>() {
        @Override
        public ContactStatusResponse createFromParcel(Parcel in) {
            return new ContactStatusResponse(in);
        }

        @Override
        public ContactStatusResponse[] newArray(int size) {
            return new ContactStatusResponse[size];
        }
    };

    @SerializedName("retorno")
    private String result;
    @SerializedName("nome_contato")
    private String contactName;
    @SerializedName("cpf_cnpj_contato")
    private String contactDocument;
    @SerializedName("data")
    private ContactStatus data;

    protected ContactStatusResponse(Parcel in) {
        result = in.readString();
        contactName = in.readString();
        contactDocument = in.readString();
        data = in.readParcelable(ContactStatus.class.getClassLoader());
    }

    private boolean hasData() {
        return data != null;
    }

    /**
     * Example: with data holding status "X" and retorno "Y", this returns "X"; with data null it
     * returns "Y". A present data whose status is null still wins, giving null.
     */
    public String getResult() {
        return hasData() ? data.getStatus() : result;
    }

    public String getContactName() {
        return hasData() ? data.getFavoredName() : contactName;
    }

    public String getContactDocument() {
        return hasData() ? data.getFavoredDocument() : contactDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(contactName);
        dest.writeString(contactDocument);
        dest.writeParcelable(data, flags);
    }

}
