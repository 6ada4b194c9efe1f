/*
 * Holds nested account data (agency, account and accountID strings) that Gson fills from the
 * agencia, cc and id_conta_portifolio keys and that getters expose. As a Parcelable, its write and
 * read sides handle the three strings in the same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountPortfolioInner implements Parcelable {
    @SerializedName("agencia")
    String agency;
    @SerializedName("cc")
    String account;
    @SerializedName("id_conta_portifolio")
    String accountID;

    /**
     * This is the only constructor. It reads agency, account and accountID in the order
     * writeToParcel writes them, so the two must change together.
     */
    protected AccountPortfolioInner(Parcel in) {
        this.agency = in.readString();
        this.account = in.readString();
        this.accountID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agency);
        dest.writeString(this.account);
        dest.writeString(this.accountID);
    }

    public String getAgency() {
        return agency;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountID() {
        return accountID;
    }

    /**
     * Android uses this to rebuild instances from a parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AccountPortfolioInner> CREATOR = new Parcelable.Creator<AccountPortfolioInner>() {
        @Override
        public AccountPortfolioInner createFromParcel(Parcel source) {
            return new AccountPortfolioInner(source);
        }

        @Override
        public AccountPortfolioInner[] newArray(int size) {
            return new AccountPortfolioInner[size];
        }
    };
}
