/*
 * Groups one month of the timeline: a month-year string, a balance string, a flag and the list of
 * that month's entries, all mapped from JSON by Gson. In Parcel form the entries are nested. Each
 * entry is written by RewardsProgramMonthReleasesBody.writeToParcel and rebuilt through that
 * class's CREATOR, in the same order as the fields are read.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.rewardsprogramtimeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsProgramTimelineItem implements Parcelable {
    @SerializedName("mes_ano")
    private String monthYear;

    @SerializedName("saldo_pontos")
    private String pointsBalance;

    @SerializedName("lancamentos_futuros")
    private boolean futureReleases;

    @SerializedName("lancamentos_mes")
    private List<RewardsProgramMonthReleasesBody> monthReleases;

    public RewardsProgramTimelineItem() {
    }

    protected RewardsProgramTimelineItem(Parcel in) {
        monthYear = in.readString();
        pointsBalance = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        futureReleases = in.readByte() != 0;
        // createTypedArrayList reads the count that writeTypedList stored and builds a new
        // ArrayList. A null list comes back as null rather than as an empty list.
        monthReleases = in.createTypedArrayList(RewardsProgramMonthReleasesBody.CREATOR);
    }

    public static final Creator<RewardsProgramTimelineItem> CREATOR = new Creator<RewardsProgramTimelineItem>() {
        @Override
        public RewardsProgramTimelineItem createFromParcel(Parcel in) {
            return new RewardsProgramTimelineItem(in);
        }

        @Override
        public RewardsProgramTimelineItem[] newArray(int size) {
            return new RewardsProgramTimelineItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(monthYear);
        dest.writeString(pointsBalance);
        dest.writeByte((byte) (futureReleases ? 1 : 0));
        dest.writeTypedList(monthReleases);
    }

}
