/*
 * Describes a company that can receive automatic payments: its name, company code, customer-code
 * description and segment, each mapped by SerializedName to a JSON key. There are only getters.
 * The fields can be assigned only by the private Parcel constructor or by reflection, such as the
 * Gson deserialization that SerializedName targets. It is Parcelable, and its four strings are
 * written and read in one fixed order.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BenefitedCompany implements Parcelable {

    @SerializedName("nome_empresa")
    private String companyName;

    @SerializedName("codigo_empresa")
    private String companyCode;

    @SerializedName("descricao_codigo_cliente")
    private String customerCodeDescription;

    @SerializedName("segmento_empresa")
    private String segment;

    /**
     * Leaves all four fields null. With no setters, an instance built this way keeps nulls unless
     * reflection fills it.
     */
    public BenefitedCompany() {
        // Empty Constructor
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCustomerCodeDescription() {
        return customerCodeDescription;
    }

    public String getSegment() {
        return segment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, code, customer-code description and segment in that order, and the private
     * constructor reads them in the same order. Unset fields travel as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(companyCode);
        dest.writeString(customerCodeDescription);
        dest.writeString(segment);
    }

    /**
     * Because this constructor is private, CREATOR is the only way code outside the class can
     * rebuild an instance from a parcel.
     */
    private BenefitedCompany(Parcel in) {
        companyName = in.readString();
        companyCode = in.readString();
        customerCodeDescription = in.readString();
        segment = in.readString();
    }

    /**
     * Its raw Creator type makes createFromParcel and newArray return Object and Object[]. They
     * forward to the typed helpers above.
     */
    public static final Creator<BenefitedCompany> CREATOR = new Creator() {
        public BenefitedCompany create(Parcel in) {
            return new BenefitedCompany(in);
        }

        public BenefitedCompany[] createArray(int size) {
            return new BenefitedCompany[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.create(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    };
}
