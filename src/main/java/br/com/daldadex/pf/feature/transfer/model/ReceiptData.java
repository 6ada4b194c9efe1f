/*
 * Holds a transfer receipt's type code, link, digital authentication, description and issue date
 * as five Gson-mapped strings, and passes them between components as a Parcelable. Only the
 * authentication and description have getters; the other three are carried solely through JSON and
 * the parcel.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReceiptData implements Parcelable {

    public static final Parcelable.Creator<ReceiptData> CREATOR = new Parcelable.Creator<ReceiptData>() {
        @Override
        public ReceiptData createFromParcel(Parcel in) {
            return new ReceiptData(in);
        }

        @Override
        public ReceiptData[] newArray(int size) {
            return new ReceiptData[size];
        }
    };
    @SerializedName("codigo_tipo_comprovante")
    private String typeCode;
    @SerializedName("href")
    private String href;
    @SerializedName("autenticacao_digital")
    private String digitalAuthentication;
    @SerializedName("descricao_comprovante")
    private String description;
    @SerializedName("data_emissao_comprovante")
    private String issueDate;

    public ReceiptData() {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them. Since every field is a
     * String, a swapped pair would not fail but would silently exchange values.
     */
    protected ReceiptData(Parcel in) {
        typeCode = in.readString();
        href = in.readString();
        digitalAuthentication = in.readString();
        description = in.readString();
        issueDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeCode);
        dest.writeString(href);
        dest.writeString(digitalAuthentication);
        dest.writeString(description);
        dest.writeString(issueDate);
    }

    public String getDigitalAuthentication() {
        return digitalAuthentication;
    }

    public String getDescription() {
        return description;
    }
}
