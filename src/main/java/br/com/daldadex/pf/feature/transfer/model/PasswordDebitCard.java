/*
 * Wraps a debit card password string under the senha_cartao_debito JSON key, so it can be sent
 * through Gson or passed as a Parcelable. It can be created empty, with the password, or from a
 * Parcel, and the parcel holds just that one string.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PasswordDebitCard implements Parcelable {

    public static final Parcelable.Creator<PasswordDebitCard> CREATOR = new Parcelable.Creator<PasswordDebitCard>() {
        @Override
        public PasswordDebitCard createFromParcel(Parcel in) {
            return new PasswordDebitCard(in);
        }

        @Override
        public PasswordDebitCard[] newArray(int size) {
            return new PasswordDebitCard[size];
        }
    };
    @SerializedName("senha_cartao_debito")
    private String password;

    public PasswordDebitCard() {
    }

    public PasswordDebitCard(String password) {
        this.password = password;
    }

    protected PasswordDebitCard(Parcel in) {
        password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the password as ordinary string data, the one value the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(password);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
