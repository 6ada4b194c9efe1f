/*
 * Holds a list of SavingsAccount objects bound to the JSON key "contas_poupancas" and carries that
 * list across an Android Parcel. writeToParcel writes the list with writeList. The Parcel
 * constructor reads it back into a fresh ArrayList using the SavingsAccount class loader, so each
 * element must itself be something a Parcel can write.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import common.SavingsAccount;

public class SavingsAccountResponse implements Parcelable {
    @SerializedName("contas_poupancas")
    private ArrayList<SavingsAccount> savingsAccountList;

    public ArrayList<SavingsAccount> getSavingsAccountList() {
        return savingsAccountList;
    }

    public void setSavingsAccountList(ArrayList<SavingsAccount> savingsAccountList) {
        this.savingsAccountList = savingsAccountList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.savingsAccountList);
    }

    public SavingsAccountResponse() {
    }

    protected SavingsAccountResponse(Parcel in) {
        // The list is created first because readList appends into an existing list rather than
        // returning one; if writeToParcel saw a null list, this ends up as an empty list, not
        // null.
        this.savingsAccountList = new ArrayList<SavingsAccount>();
        in.readList(this.savingsAccountList, SavingsAccount.class.getClassLoader());
    }

    public static final Creator<SavingsAccountResponse> CREATOR = new Creator<SavingsAccountResponse>() {
        @Override
        public SavingsAccountResponse createFromParcel(Parcel source) {
            return new SavingsAccountResponse(source);
        }

        @Override
        public SavingsAccountResponse[] newArray(int size) {
            return new SavingsAccountResponse[size];
        }
    };
}
