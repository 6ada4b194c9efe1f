/*
 * Holds an account identifier (agency, account number, check digit) that arrives either as flat
 * JSON fields or through an optional nested AccountPortfolioInner. Once an inner object is set,
 * the getters derive their values from it instead of from the flat fields. The Parcelable methods
 * copy only the three flat strings.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountPortfolio implements Parcelable {
    @SerializedName("agencia")
    String agency;
    @SerializedName("conta")
    String account;
    @SerializedName("digito_verificador")
    String accountDAC;
    @SerializedName("inner")
    AccountPortfolioInner accountPortfolioInner;

    public AccountPortfolio() {
    }

    /**
     * Reads the three strings in the same order that writeToParcel writes them.
     */
    protected AccountPortfolio(Parcel in) {
        this.agency = in.readString();
        this.account = in.readString();
        this.accountDAC = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agency);
        dest.writeString(this.account);
        dest.writeString(this.accountDAC);
    }

    private boolean hasAccountPortfolioInner() {
        return accountPortfolioInner != null;
    }

    public String getAgency() {
        return hasAccountPortfolioInner() ? accountPortfolioInner.getAgency() : agency;
    }

    /**
     * With an inner object, the account number is the inner account without its last character, so
     * "123456" gives "12345". The inner account must be non-empty, or the substring end index
     * becomes -1 and the call throws.
     */
    public String getAccount() {
        return hasAccountPortfolioInner() ?
                accountPortfolioInner.getAccount().substring(0 ,accountPortfolioInner.getAccount().length() - 1) :
                account;
    }

    /**
     * With an inner object, the check digit is the last character of the inner accountID, so
     * "98765" gives "5". An empty accountID makes the start index -1 and the call throws.
     */
    public String getAccountDAC() {
        return hasAccountPortfolioInner() ?
                accountPortfolioInner.getAccountID().substring(accountPortfolioInner.getAccountID().length() - 1) :
                accountDAC;
    }

    /**
     * Setting a non-null inner object switches all three getters to it; setting null sends them
     * back to the flat fields.
     */
    public void setAccountPortfolioInner(AccountPortfolioInner accountPortfolioInner) {
        this.accountPortfolioInner = accountPortfolioInner;
    }

    public static final Parcelable.Creator<AccountPortfolio> CREATOR = new Parcelable.Creator<AccountPortfolio>() {
        @Override
        public AccountPortfolio createFromParcel(Parcel source) {
            return new AccountPortfolio(source);
        }

        @Override
        public AccountPortfolio[] newArray(int size) {
            return new AccountPortfolio[size];
        }
    };
}
