/*
 * Describes one transaction entry decoded by Gson and carries it through a Parcel. The date,
 * currency symbol, value and identifiers are all kept as strings. The no-argument constructor
 * seeds every field with an empty string, so Gson-built items hold non-null values for keys the
 * JSON leaves out. The Parcel path bypasses those defaults and reproduces whatever was written,
 * nulls included.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterTransactionItem implements Parcelable {

    @SerializedName("agrupamento_periodo")
    private String periodGroup;
    @SerializedName("data_fechamento")
    private String closingDate;
    @SerializedName("simbolo_moeda")
    private String currencySymbol;
    @SerializedName("valor_operacao")
    private String operationValue;
    @SerializedName("status")
    private String status;
    @SerializedName("numero_cotacao")
    private String quotationNumber;
    @SerializedName("id_operacao")
    private String operationId;

    /**
     * Gson calls this before setting fields, so a missing "status" key yields "" instead of null.
     * A key that is present with a JSON null still overwrites the field with null.
     */
    public InterTransactionItem() {
        this.periodGroup = "";
        this.closingDate = "";
        this.currencySymbol = "";
        this.operationValue = "";
        this.status = "";
        this.quotationNumber = "";
        this.operationId = "";
    }

    /**
     * Does not apply the empty-string defaults. It reads seven strings in writeToParcel's order,
     * with periodGroup first and operationId last.
     */
    protected InterTransactionItem(Parcel in) {
        periodGroup = in.readString();
        closingDate = in.readString();
        currencySymbol = in.readString();
        operationValue = in.readString();
        status = in.readString();
        quotationNumber = in.readString();
        operationId = in.readString();
    }

    public String getClosingDate() {
        return closingDate;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getOperationValue() {
        return operationValue;
    }

    public String getStatus() {
        return status;
    }

    public String getQuotationNumber() {
        return quotationNumber;
    }

    public String getOperationId() {
        return operationId;
    }

    public static final Creator<InterTransactionItem> CREATOR = new Creator<InterTransactionItem>() {
        @Override
        public InterTransactionItem createFromParcel(Parcel in) {
            return new InterTransactionItem(in);
        }

        @Override
        public InterTransactionItem[] newArray(int size) {
            return new InterTransactionItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must mirror the Parcel constructor field for field; periodGroup is carried
     * across even though no getter returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(periodGroup);
        dest.writeString(closingDate);
        dest.writeString(currencySymbol);
        dest.writeString(operationValue);
        dest.writeString(status);
        dest.writeString(quotationNumber);
        dest.writeString(operationId);
    }
}
