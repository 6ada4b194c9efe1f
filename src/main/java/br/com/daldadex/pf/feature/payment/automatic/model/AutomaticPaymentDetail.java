/*
 * Holds the full record of one automatic debit and moves it between Android components as a
 * Parcelable. It carries the six fields of AutomaticPayment plus agency, account, consumer code,
 * due date, debit limit and description. Values come in through setters, and the Parcel
 * constructor and writeToParcel copy all twelve fields in one shared order. Unlike
 * AutomaticPayment, its fields carry no serialization annotations.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AutomaticPaymentDetail implements Parcelable {

    /**
     * Android rebuilds instances through CREATOR. newArray only sizes the array and leaves each
     * element null.
     */
    public static final Creator<AutomaticPaymentDetail> CREATOR = new Creator<AutomaticPaymentDetail>() {
        @Override
        public AutomaticPaymentDetail createFromParcel(Parcel in) {
            return new AutomaticPaymentDetail(in);
        }

        @Override
        public AutomaticPaymentDetail[] newArray(int size) {
            return new AutomaticPaymentDetail[size];
        }
    };
    /**
     * All twelve fields are strings, and the class does no parsing or validation of them.
     */
    private String companyName;
    private String companyCode;
    private String debitId;
    private String inclusionDate;
    private String status;
    private String paymentMethod;
    private String agency;
    private String account;
    private String consumerCode;
    private String dueDate;
    private String debitLimit;
    private String description;


    /**
     * Starts with every field null until setters run.
     */
    public AutomaticPaymentDetail() {
    }

    /**
     * Reads the twelve strings in writeToParcel's order. The first six follow the same sequence
     * that AutomaticPayment parcels its fields in.
     */
    protected AutomaticPaymentDetail(Parcel in) {
        companyName = in.readString();
        companyCode = in.readString();
        debitId = in.readString();
        inclusionDate = in.readString();
        status = in.readString();
        paymentMethod = in.readString();
        agency = in.readString();
        account = in.readString();
        consumerCode = in.readString();
        dueDate = in.readString();
        debitLimit = in.readString();
        description = in.readString();
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDebitId() {
        return debitId;
    }

    public void setDebitId(String debitId) {
        this.debitId = debitId;
    }

    public String getInclusionDate() {
        return inclusionDate;
    }

    public void setInclusionDate(String inclusionDate) {
        this.inclusionDate = inclusionDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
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

    public String getConsumerCode() {
        return consumerCode;
    }

    public void setConsumerCode(String consumerCode) {
        this.consumerCode = consumerCode;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDebitLimit() {
        return debitLimit;
    }

    public void setDebitLimit(String debitLimit) {
        this.debitLimit = debitLimit;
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
     * Must stay in step with the Parcel constructor: a field inserted or moved here and not there
     * shifts every later value into the wrong field. Null values round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(companyCode);
        dest.writeString(debitId);
        dest.writeString(inclusionDate);
        dest.writeString(status);
        dest.writeString(paymentMethod);
        dest.writeString(agency);
        dest.writeString(account);
        dest.writeString(consumerCode);
        dest.writeString(dueDate);
        dest.writeString(debitLimit);
        dest.writeString(description);
    }
}
