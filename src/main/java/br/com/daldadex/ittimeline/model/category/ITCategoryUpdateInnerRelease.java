/*
 * Describes one transaction entry in a category update payload: its identifiers, amount, type,
 * debit or credit indicator, movement date, scheduled flag, currency, original and enriched
 * descriptions and a search code, each under the JSON key its annotation gives. Every setter
 * returns this for chaining, and the class is Parcelable, writing its eleven fields in one fixed
 * order that the protected constructor reads back. No field is validated or converted; dates,
 * indicators and currency are kept as the strings they arrive as.
 */
package br.com.daldadex.ittimeline.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITCategoryUpdateInnerRelease implements Parcelable {

    /**
     * Android uses this to rebuild entries from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<ITCategoryUpdateInnerRelease> CREATOR = new Creator<ITCategoryUpdateInnerRelease>() {
        @Override
        public ITCategoryUpdateInnerRelease createFromParcel(Parcel in) {
            return new ITCategoryUpdateInnerRelease(in);
        }

        @Override
        public ITCategoryUpdateInnerRelease[] newArray(int size) {
            return new ITCategoryUpdateInnerRelease[size];
        }
    };

    @SerializedName("id_pfm")
    private String pfmId;

    @SerializedName("id_conta_pfm")
    private String accountId;

    /**
     * Serialized by Gson as a JSON number and parceled with writeDouble.
     */
    @SerializedName("valor")
    private double releaseValue;

    @SerializedName("tipo_do_lancamento")
    private String type;

    @SerializedName("indicador_debito_credito")
    private String operationIndicator;

    @SerializedName("data_movimento")
    private String releaseDate;

    /**
     * Primitive, so it reads false when the key is absent from the JSON or the setter is never
     * called.
     */
    @SerializedName("agendado")
    private boolean scheduled;

    @SerializedName("moeda")
    private String currency;

    @SerializedName("literal_original")
    private String releaseDescription;

    @SerializedName("literal_enriquecida")
    private String releaseDetail;

    @SerializedName("codigo_pesquisa")
    private String searchCode;

    /**
     * All strings start null and the amount at 0.0 until set; Gson leaves null strings out of its
     * output by default.
     */
    public ITCategoryUpdateInnerRelease() {
    }

    /**
     * Reads in writeToParcel's order: two strings, a double, three strings, a byte, then four
     * strings; a mismatch shifts every later field.
     */
    protected ITCategoryUpdateInnerRelease(Parcel in) {
        pfmId = in.readString();
        accountId = in.readString();
        releaseValue = in.readDouble();
        type = in.readString();
        operationIndicator = in.readString();
        releaseDate = in.readString();
        // Nonzero byte means true; writeToParcel writes only 1 or 0.
        scheduled = in.readByte() != 0;
        currency = in.readString();
        releaseDescription = in.readString();
        releaseDetail = in.readString();
        searchCode = in.readString();
    }

    public String getPfmId() {
        return pfmId;
    }

    public ITCategoryUpdateInnerRelease setPfmId(String pfmId) {
        this.pfmId = pfmId;
        return this;
    }

    /**
     * The accessors are named AccountID while the field is accountId; Gson reads the field, so the
     * JSON key stays id_conta_pfm.
     */
    public String getAccountID() {
        return accountId;
    }

    public ITCategoryUpdateInnerRelease setAccountID(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public double getReleaseValue() {
        return releaseValue;
    }

    public ITCategoryUpdateInnerRelease setReleaseValue(double releaseValue) {
        this.releaseValue = releaseValue;
        return this;
    }

    public String getType() {
        return type;
    }

    public ITCategoryUpdateInnerRelease setType(String type) {
        this.type = type;
        return this;
    }

    public String getOperationIndicator() {
        return operationIndicator;
    }

    public ITCategoryUpdateInnerRelease setOperationIndicator(String operationIndicator) {
        this.operationIndicator = operationIndicator;
        return this;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public ITCategoryUpdateInnerRelease setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
        return this;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public ITCategoryUpdateInnerRelease setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public ITCategoryUpdateInnerRelease setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public String getReleaseDescription() {
        return releaseDescription;
    }

    public ITCategoryUpdateInnerRelease setReleaseDescription(String releaseDescription) {
        this.releaseDescription = releaseDescription;
        return this;
    }

    public String getReleaseDetail() {
        return releaseDetail;
    }

    public ITCategoryUpdateInnerRelease setReleaseDetail(String releaseDetail) {
        this.releaseDetail = releaseDetail;
        return this;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public ITCategoryUpdateInnerRelease setSearchCode(String searchCode) {
        this.searchCode = searchCode;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor; a new field must be added at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pfmId);
        dest.writeString(accountId);
        dest.writeDouble(releaseValue);
        dest.writeString(type);
        dest.writeString(operationIndicator);
        dest.writeString(releaseDate);
        dest.writeByte((byte) (scheduled ? 1 : 0));
        dest.writeString(currency);
        dest.writeString(releaseDescription);
        dest.writeString(releaseDetail);
        dest.writeString(searchCode);
    }

}
