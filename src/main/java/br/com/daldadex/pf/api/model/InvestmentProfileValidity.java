/*
 * The start and end of an investor profile's validity plus a day count, mapped from the JSON keys
 * and carried in a Parcel inside InvestmentProfile. Only the end date has a getter. Both dates
 * stay plain strings and are not parsed here.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvestmentProfileValidity implements Parcelable {

    @SerializedName("data_inicio")
    private String dateStart;
    @SerializedName("data_fim")
    private String dateEnd;
    @SerializedName("dias_vencimento_perfil")
    private Integer dueDate;

    public InvestmentProfileValidity() {}

    public String getDateEnd() {
        return dateEnd;
    }

    public static final Creator<InvestmentProfileValidity> CREATOR = new Creator<InvestmentProfileValidity>() {
        @Override
        public InvestmentProfileValidity createFromParcel(Parcel in) {
            return new InvestmentProfileValidity(in);
        }

        @Override
        public InvestmentProfileValidity[] newArray(int size) {
            return new InvestmentProfileValidity[size];
        }

    };

    protected InvestmentProfileValidity(Parcel in) {
        dateStart = in.readString();
        dateEnd = in.readString();
        // dueDate is a boxed Integer, so readValue and writeValue are used to keep a null value
        // null. The cast matches the Integer written in writeToParcel.
        this.dueDate = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateStart);
        dest.writeString(dateEnd);
        // The order start, end, then dueDate must match the Parcel constructor.
        dest.writeValue(dueDate);
    }
}
