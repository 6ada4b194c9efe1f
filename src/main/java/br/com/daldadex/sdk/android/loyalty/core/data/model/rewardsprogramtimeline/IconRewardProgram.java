/*
 * Carries two string attributes of an icon, mapped from JSON by Gson, and copies them through a
 * Parcel. The public no-argument constructor yields an empty instance, while the protected Parcel
 * constructor and CREATOR rebuild one.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.rewardsprogramtimeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IconRewardProgram implements Parcelable {
    @SerializedName("cor")
    private String color;

    @SerializedName("fonte")
    private String font;

    public IconRewardProgram() {
    }

    /**
     * Must read in writeToParcel's order, color first and then font.
     */
    protected IconRewardProgram(Parcel in) {
        color = in.readString();
        font = in.readString();
    }

    public static final Creator<IconRewardProgram> CREATOR = new Creator<IconRewardProgram>() {
        @Override
        public IconRewardProgram createFromParcel(Parcel in) {
            return new IconRewardProgram(in);
        }

        @Override
        public IconRewardProgram[] newArray(int size) {
            return new IconRewardProgram[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(font);
    }
}
