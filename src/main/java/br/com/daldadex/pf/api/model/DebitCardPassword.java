/*
 * Wraps a debit card password string under the JSON key senha_cartao_debito so Gson can map it to
 * and from JSON, and lets it travel between components as a one-field Parcelable.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DebitCardPassword implements Parcelable {

    public static final Creator<DebitCardPassword> CREATOR = new Creator<DebitCardPassword>() {
        @Override
        public DebitCardPassword createFromParcel(Parcel parcel) {
            return new DebitCardPassword(parcel);
        }

        @Override
        public DebitCardPassword[] newArray(int i) {
            return new DebitCardPassword[i];
        }
    };

    @SerializedName("senha_cartao_debito")
    private String debitCardPassword;

    /**
     * The only public constructor takes the value, and no setter exists, so apart from
     * unparcelling the value is fixed once the object is built.
     */
    public DebitCardPassword(String debitCardPassword) {
        this.debitCardPassword = debitCardPassword;
    }

    protected DebitCardPassword(Parcel in) {
        debitCardPassword = in.readString();
    }

    public String getDebitCardPassword() {
        return debitCardPassword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(debitCardPassword);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
