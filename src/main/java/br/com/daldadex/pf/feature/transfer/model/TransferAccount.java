/*
 * Pairs a chosen contact with one of its accounts as the target of a transfer, held behind the
 * ContactView and AccountView types and passed between components as a Parcelable. It has no
 * setters. The Parcel constructor restores both views in the order writeToParcel stores them.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.feature.transfer.AccountView;
import br.com.daldadex.pf.feature.transfer.ContactView;

public class TransferAccount implements Parcelable {

    public static final Parcelable.Creator<TransferAccount> CREATOR = new Parcelable.Creator<TransferAccount>() {
        @Override
        public TransferAccount createFromParcel(Parcel in) {
            return new TransferAccount(in);
        }

        @Override
        public TransferAccount[] newArray(int size) {
            return new TransferAccount[size];
        }
    };

    private ContactView contact;
    private AccountView account;

    public TransferAccount(ContactView contact, AccountView account) {
        this.contact = contact;
        this.account = account;
    }

    protected TransferAccount(Parcel in) {
        // Class loaders come from ContactResponse and Account, and must be able to load whatever
        // concrete classes were written for the two views.
        contact = in.readParcelable(ContactResponse.class.getClassLoader());
        account = in.readParcelable(Account.class.getClassLoader());
    }

    public ContactView getContact() {
        return contact;
    }

    public AccountView getAccount() {
        return account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The contact is written with flags 0, while the account receives the caller's flags.
        dest.writeParcelable(contact, 0);
        dest.writeParcelable(account, flags);
    }
}
