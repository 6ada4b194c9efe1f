package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The limits of a credit card as the limit answer gives them: credit, used and available credit,
 * withdrawal abroad and its available part, cash, and whether the limit is the international one.
 * {@link CardLimitDetails} is built from it.
 */
public class CreditCardLimitResponse implements Parcelable {

    private Double usedCreditLimit;
    private Double creditLimit;
    private Double availableCreditLimit;
    private Double externalWithdrawlLimit;
    private Double externalWithdrawlAvailableLimit;
    private Double cashLimit;
    private Boolean limitTypeFlag;

    public CreditCardLimitResponse() {
        //Needed by Gson instance
    }

    protected CreditCardLimitResponse(Parcel in) {
        usedCreditLimit = (Double) in.readValue(Double.class.getClassLoader());
        creditLimit = (Double) in.readValue(Double.class.getClassLoader());
        availableCreditLimit = (Double) in.readValue(Double.class.getClassLoader());
        externalWithdrawlLimit = (Double) in.readValue(Double.class.getClassLoader());
        externalWithdrawlAvailableLimit = (Double) in.readValue(Double.class.getClassLoader());
        cashLimit = (Double) in.readValue(Double.class.getClassLoader());
        limitTypeFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Double getUsedCreditLimit() {
        return usedCreditLimit;
    }

    public Double getCreditLimit() {
        return creditLimit;
    }

    public Double getAvailableCreditLimit() {
        return availableCreditLimit;
    }

    public Double getExternalWithdrawlLimit() {
        return externalWithdrawlLimit;
    }

    public Double getExternalWithdrawlAvailableLimit() {
        return externalWithdrawlAvailableLimit;
    }

    public Double getCashLimit() {
        return cashLimit;
    }

    public Boolean getLimitTypeFlag() {
        return limitTypeFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(usedCreditLimit);
        dest.writeValue(creditLimit);
        dest.writeValue(availableCreditLimit);
        dest.writeValue(externalWithdrawlLimit);
        dest.writeValue(externalWithdrawlAvailableLimit);
        dest.writeValue(cashLimit);
        dest.writeValue(limitTypeFlag);
    }

    public static final Creator<CreditCardLimitResponse> CREATOR = new Creator<CreditCardLimitResponse>() {
        @Override
        public CreditCardLimitResponse createFromParcel(Parcel in) {
            return new CreditCardLimitResponse(in);
        }

        @Override
        public CreditCardLimitResponse[] newArray(int size) {
            return new CreditCardLimitResponse[size];
        }
    };
}
