/*
 * Represents an international transfer contact that is either just a name or a beneficiary contact
 * object, tagged by an int type, with an optional beneficiary account attached later through
 * setAccount. The public constructors funnel into one private constructor that fixes the type. The
 * whole object can travel in a Parcel.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.InterTransferBeneficiariesAccount;
import br.com.daldadex.pf.api.model.InterTransferBeneficiaryContact;

public class InternationalContact implements Parcelable {

    /**
     * The type is 0 from the no-arg constructor, 1 from the name constructor and 3 from the
     * contact constructor, and no setter changes it afterwards.
     */
    private int type = 0;
    private String name;
    private InterTransferBeneficiaryContact contact;
    private InterTransferBeneficiariesAccount account;

    public InternationalContact() {
    }

    public InternationalContact(String name) {
        // These constructors never set the account, so it stays null until setAccount is called.
        this(1, name, null);
    }

    public InternationalContact(InterTransferBeneficiaryContact contact) {
        this(3, null, contact);
    }

    private InternationalContact(int type, String name, InterTransferBeneficiaryContact contact) {
        this.type = type;
        this.name = name;
        this.contact = contact;
    }

    @SuppressWarnings("WeakerAccess")
    protected InternationalContact(Parcel in) {
        // Reads in the same order that writeToParcel writes: name, contact, account, then type;
        // nested objects come back null when they were written as null.
        name = in.readString();
        contact = in.readParcelable(InterTransferBeneficiaryContact.class.getClassLoader());
        account = in.readParcelable(InterTransferBeneficiariesAccount.class.getClassLoader());
        type = in.readInt();
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public InterTransferBeneficiaryContact getContact() {
        return contact;
    }

    public void setContact(InterTransferBeneficiaryContact contact) {
        this.contact = contact;
    }

    public InterTransferBeneficiariesAccount getAccount() {
        return account;
    }

    public void setAccount(InterTransferBeneficiariesAccount account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(contact, flags);
        dest.writeParcelable(account, flags);
        dest.writeInt(type);
    }

    public static final Creator<InternationalContact> CREATOR = new Creator<InternationalContact>() {
        @Override
        public InternationalContact createFromParcel(Parcel in) {
            return new InternationalContact(in);
        }

        @Override
        public InternationalContact[] newArray(int size) {
            return new InternationalContact[size];
        }
    };
}
