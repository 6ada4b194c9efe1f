/*
 * Holds an account number and type as a value object that Android can pass in a Parcel. The Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them. equals and
 * hashCode compare both fields and treat null as a value of its own.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Account implements Parcelable {

    private String number;
    private String type;

    public Account() {
    }

    @SuppressWarnings("WeakerAccess")
    protected Account(Parcel in) {
        number = in.readString();
        type = in.readString();
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Account account = (Account) o;

        // Two null numbers count as equal, but a null on only one side makes the accounts differ.
        if (number != null ? !number.equals(account.number) : account.number != null)
            return false;
        return type != null ? type.equals(account.type) : account.type == null;

    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual multiply-by-31 scheme, so equal accounts get equal
        // hashes; when both fields are null the result is 31 * 0 + 0 = 0.
        int result = number != null ? number.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
