/*
 * Pairs an investor id with its InvestmentProfile, taken from the JSON keys "id_investidor" and
 * "perfil", and makes the pair Parcelable. The id string is written first and the nested profile
 * after it. The Parcel constructor reads them in that same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvestmentProfileData implements Parcelable {

    @SerializedName("id_investidor")
    private String idInvestor;
    @SerializedName("perfil")
    private InvestmentProfile investmentProfile;

    public InvestmentProfileData() {}

    public InvestmentProfile getInvestmentProfile() {
        return investmentProfile;
    }

    public static final Creator<InvestmentProfileData> CREATOR = new Creator<InvestmentProfileData>() {
        @Override
        public InvestmentProfileData createFromParcel(Parcel in) {
            return new InvestmentProfileData(in);
        }

        @Override
        public InvestmentProfileData[] newArray(int size) {
            return new InvestmentProfileData[size];
        }
    };

    protected InvestmentProfileData(Parcel in) {
        idInvestor = in.readString();
        // The nested profile reads its own fields through InvestmentProfile.CREATOR, which is
        // found with the given class loader.
        investmentProfile = in.readParcelable(InvestmentProfile.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idInvestor);
        // Must stay after idInvestor to match the read order in the Parcel constructor.
        dest.writeParcelable(investmentProfile, flags);
    }
}
