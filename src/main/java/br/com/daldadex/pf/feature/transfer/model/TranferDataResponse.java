/*
 * Carries the details of a completed transfer as returned in JSON: issue date-time, currency,
 * amount, receipt type code, digital authentication and statement identification, all kept as
 * strings. It has no public constructor, and code here builds it only from a Parcel through
 * CREATOR. Four getters expose values for readers; currency and type code have no getter and
 * travel only through the parcel.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TranferDataResponse implements Parcelable {

    public static final Parcelable.Creator<TranferDataResponse> CREATOR = new Parcelable.Creator<TranferDataResponse>() {
        @Override
        public TranferDataResponse createFromParcel(Parcel in) {
            return new TranferDataResponse(in);
        }

        @Override
        public TranferDataResponse[] newArray(int size) {
            return new TranferDataResponse[size];
        }
    };
    @SerializedName("data_hora_emissao_comprovante")
    private String issueDateTime;
    @SerializedName("moeda")
    private String currency;
    /**
     * The amount stays as the server's text with no numeric parsing here, so any formatting or
     * arithmetic falls to whoever reads it.
     */
    @SerializedName("valor")
    private String amount;
    @SerializedName("codigo_tipo_comprovante")
    private String typeCode;
    @SerializedName("autenticacao_digital")
    private String digitalAuthentication;
    @SerializedName("identificacao_extrato")
    private String statementId;

    /**
     * Reads six strings in write order. Because all share one type, reordering produces mixed-up
     * values rather than an error.
     */
    protected TranferDataResponse(Parcel in) {
        issueDateTime = in.readString();
        currency = in.readString();
        amount = in.readString();
        typeCode = in.readString();
        digitalAuthentication = in.readString();
        statementId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issueDateTime);
        dest.writeString(currency);
        dest.writeString(amount);
        dest.writeString(typeCode);
        dest.writeString(digitalAuthentication);
        dest.writeString(statementId);
    }

    public String getIssueDateTime() {
        return issueDateTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getDigitalAuthentication() {
        return digitalAuthentication;
    }

    public String getStatementId() {
        return statementId;
    }
}
