/*
 * Holds the nested limit payload that Lis reads under its data key: an id and query date, a Limit
 * with the amounts, the due date, the interest-free day count, usage and rates. Lis pulls values
 * through the getters here and treats a null Limit as zero amounts. Parceling writes and reads the
 * eight fields in one fixed order, with nested objects handled by writeParcelable and
 * readParcelable.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LisInnerResponse implements Parcelable {

    @SerializedName("id_lis")
    private String idLis;
    @SerializedName("data_consulta")
    private String dateQuey;
    @SerializedName("limite")
    private Limit limit;
    @SerializedName("nome_limite_adicional")
    private String nomeLimiteAdicional;
    @SerializedName("data_vencimento")
    private String dueDate;
    @SerializedName("quantidade_dias_sem_juros")
    private String daysWithoutInterest;
    @SerializedName("utilizacao")
    private LisUse use;
    @SerializedName("taxas")
    private Taxas rates;

    /**
     * The order must match writeToParcel exactly. Each nested object is read with its own class
     * loader so that its CREATOR can be found, and an absent object comes back as null.
     */
    protected LisInnerResponse(Parcel in) {
        idLis = in.readString();
        dateQuey = in.readString();
        limit = in.readParcelable(Limit.class.getClassLoader());
        nomeLimiteAdicional = in.readString();
        dueDate = in.readString();
        daysWithoutInterest = in.readString();
        use = in.readParcelable(LisUse.class.getClassLoader());
        rates = in.readParcelable(Taxas.class.getClassLoader());
    }

    public static final Creator<LisInnerResponse> CREATOR = new Creator<LisInnerResponse>() {
        @Override
        public LisInnerResponse createFromParcel(Parcel in) {
            return new LisInnerResponse(in);
        }

        @Override
        public LisInnerResponse[] newArray(int size) {
            return new LisInnerResponse[size];
        }
    };

    public Limit getLimit() {
        return this.limit;
    }

    public String getDueDate() {
        return this.dueDate;
    }

    public String getDaysWithoutInterest() {
        return daysWithoutInterest;
    }

    public LisUse getUse() {
        return use;
    }

    public Taxas getRates() {
        return rates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags through to the nested Limit, LisUse and Taxas writes. Strings are written
     * directly, because writeString keeps null values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idLis);
        dest.writeString(dateQuey);
        dest.writeParcelable(limit, flags);
        dest.writeString(nomeLimiteAdicional);
        dest.writeString(dueDate);
        dest.writeString(daysWithoutInterest);
        dest.writeParcelable(use, flags);
        dest.writeParcelable(rates, flags);
    }
}
