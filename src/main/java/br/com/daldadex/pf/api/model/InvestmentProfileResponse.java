/*
 * Outermost holder for the investor-profile reply. Gson fills investmentProfileData from the JSON
 * "data" key. The object goes into a Parcel as one nested Parcelable. Callers reach the profile
 * through getInvestmentProfileData and then getInvestmentProfile.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvestmentProfileResponse implements Parcelable {

    @SerializedName("data")
    private InvestmentProfileData investmentProfileData;

    public InvestmentProfileResponse() {}

    public InvestmentProfileData getInvestmentProfileData() {
        return investmentProfileData;
    }

    public static final Creator<InvestmentProfileResponse> CREATOR = new Creator<InvestmentProfileResponse>() {
        @Override
        public InvestmentProfileResponse createFromParcel(Parcel in) {
            return new InvestmentProfileResponse(in);
        }

        @Override
        public InvestmentProfileResponse[] newArray(int size) {
            return new InvestmentProfileResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one call writes the whole chain of nested objects. writeParcelable also records the
        // class name, so readParcelable can pick the matching CREATOR.
        dest.writeParcelable(investmentProfileData, flags);
    }

    protected InvestmentProfileResponse(Parcel in) {
        investmentProfileData = in.readParcelable(InvestmentProfileData.class
                .getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
