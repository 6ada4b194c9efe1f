/*
 * Wraps the list of monthly timeline items under the JSON key named in @SerializedName. It carries
 * that list through a Parcel as a typed list of RewardsProgramTimelineItem.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.rewardsprogramtimeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsProgramTimelineList implements Parcelable {
    @SerializedName("data")
    private List<RewardsProgramTimelineItem> data;

    protected RewardsProgramTimelineList(Parcel in) {
        // Each element is rebuilt by RewardsProgramTimelineItem.CREATOR. A null list written by
        // writeTypedList reads back as null, and an empty one reads back as an empty list.
        data = in.createTypedArrayList(RewardsProgramTimelineItem.CREATOR);
    }

    public static final Creator<RewardsProgramTimelineList> CREATOR = new Creator<RewardsProgramTimelineList>() {
        @Override
        public RewardsProgramTimelineList createFromParcel(Parcel in) {
            return new RewardsProgramTimelineList(in);
        }

        @Override
        public RewardsProgramTimelineList[] newArray(int size) {
            return new RewardsProgramTimelineList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

}
