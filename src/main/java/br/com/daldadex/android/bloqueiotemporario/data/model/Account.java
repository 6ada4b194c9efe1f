package br.com.daldadex.android.bloqueiotemporario.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of number and type. Equality and hash use both fields, so an Account can key a
 * set or map.
 */
public class Account implements Parcelable {
    private String number;
    private String type;

    public Account() {
    }

    /**
     * Must read number then type, matching writeToParcel. A null string that was written is read
     * back as null.
     */
    protected Account(Parcel in) {
        this.number = in.readString();
        this.type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals an Account.
        if (o == null || getClass() != o.getClass()) return false;

        Account account = (Account) o;

        if (number != null ? !number.equals(account.number) : account.number != null) {
            return false;
        }

        return type != null ? type.equals(account.type) : account.type == null;

    }

    @Override
    public int hashCode() {
        // Two null fields hash to 0, consistent with equals treating null fields as equal.
        int result = number != null ? number.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(final Parcel source) {

            return new Account(source);
        }

        @Override
        public Account[] newArray(final int size) {

            return new Account[size];
        }
    };


}
