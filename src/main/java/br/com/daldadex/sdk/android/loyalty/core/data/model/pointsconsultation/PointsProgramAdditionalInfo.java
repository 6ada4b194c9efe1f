/*
 * Bundles extra display options for a points program: whether to show a catalog access button, a
 * campaign banner and a disclaimer. Gson parses these, and they are parcelled with the banner and
 * disclaimer as nested Parcelables.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PointsProgramAdditionalInfo implements Parcelable {

    public static final Creator<PointsProgramAdditionalInfo> CREATOR = new Creator<PointsProgramAdditionalInfo>() {
        @Override
        public PointsProgramAdditionalInfo createFromParcel(Parcel in) {
            return new PointsProgramAdditionalInfo(in);
        }

        @Override
        public PointsProgramAdditionalInfo[] newArray(int size) {
            return new PointsProgramAdditionalInfo[size];
        }
    };
    @SerializedName("botao_acessar_catalogo")
    private boolean catalogButton;
    @SerializedName("banner_campanha")
    private PointsProgramBannerCampaign bannerCampaign;
    @SerializedName("disclaimer")
    private PointsProgramDisclaimer disclaimer;

    public PointsProgramAdditionalInfo() {
    }

    protected PointsProgramAdditionalInfo(Parcel in) {
        // Stored as one byte, 1 or 0, matching writeToParcel.
        catalogButton = in.readByte() != 0;
        // Each nested object is read with its own class's loader, in the order written; a null
        // written by writeParcelable reads back as null.
        bannerCampaign = in.readParcelable(PointsProgramBannerCampaign.class.getClassLoader());
        disclaimer = in.readParcelable(PointsProgramDisclaimer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (catalogButton ? 1 : 0));
        dest.writeParcelable(bannerCampaign, flags);
        dest.writeParcelable(disclaimer, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
