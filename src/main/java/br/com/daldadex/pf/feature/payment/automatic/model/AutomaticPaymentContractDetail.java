/*
 * Carries the details of one automatic-debit contract between Android components through a Parcel.
 * Values arrive through setters and leave through getters; this class does no parsing or
 * validation. The Parcel constructor and writeToParcel move twelve of the thirteen fields in one
 * fixed order, so any change must be made on both sides together. Only title is left out of that
 * sequence. After a round trip through a Parcel, title is null while every other field keeps its
 * value.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AutomaticPaymentContractDetail implements Parcelable {

    /**
     * Android calls CREATOR to rebuild an instance from a Parcel written by writeToParcel.
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<AutomaticPaymentContractDetail> CREATOR = new Creator<AutomaticPaymentContractDetail>() {
        @Override
        public AutomaticPaymentContractDetail createFromParcel(Parcel in) {
            return new AutomaticPaymentContractDetail(in);
        }

        @Override
        public AutomaticPaymentContractDetail[] newArray(int size) {
            return new AutomaticPaymentContractDetail[size];
        }
    };
    /**
     * Every field is a String, including amounts, limits and dates, so their format is whatever
     * the caller supplied.
     */
    private String value;
    private String companyCode;
    private String companyName;
    private String agency;
    private String account;
    private String inclusionDate;
    private String dueDate;
    private String paymentMethod;
    private String status;
    private String debitLimit;
    private String consumerCode;
    // Not written to the parcel
    private String title;
    private String description;


    /**
     * Leaves every field null until setters fill it. Getters can return null for any field not
     * set.
     */
    public AutomaticPaymentContractDetail() {
    }

    /**
     * Reads twelve strings in the same order writeToParcel writes them. Title is not read here, so
     * it stays null on unparceled instances.
     */
    protected AutomaticPaymentContractDetail(Parcel in) {
        value = in.readString();
        companyCode = in.readString();
        companyName = in.readString();
        agency = in.readString();
        account = in.readString();
        inclusionDate = in.readString();
        dueDate = in.readString();
        paymentMethod = in.readString();
        status = in.readString();
        debitLimit = in.readString();
        consumerCode = in.readString();
        // Description comes last on both sides. A field added to the parcel must take the same
        // position in this constructor and in writeToParcel, or every value after it moves into
        // the wrong field.
        description = in.readString();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * companyCode and companyName are written and parceled, but this class has no getter for
     * either.
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getInclusionDate() {
        return inclusionDate;
    }

    public void setInclusionDate(String inclusionDate) {
        this.inclusionDate = inclusionDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDebitLimit() {
        return debitLimit;
    }

    public void setDebitLimit(String debitLimit) {
        this.debitLimit = debitLimit;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public void setConsumerCode(String consumerCode) {
        this.consumerCode = consumerCode;
    }

    /**
     * Title lives only in memory. A Parcel round trip does not keep it, so callers that need it
     * after unparceling must set it again.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field for field. writeString accepts null, and the reader
     * gets null back at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(companyCode);
        dest.writeString(companyName);
        dest.writeString(agency);
        dest.writeString(account);
        dest.writeString(inclusionDate);
        dest.writeString(dueDate);
        dest.writeString(paymentMethod);
        dest.writeString(status);
        dest.writeString(debitLimit);
        dest.writeString(consumerCode);
        dest.writeString(description);
    }
}
