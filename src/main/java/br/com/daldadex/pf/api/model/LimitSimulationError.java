/*
 * Groups LimitSimulation entries under three JSON keys, each a nullable list, and parcels them so
 * that a missing list and an empty list both survive the trip unchanged. The lists are written and
 * read in weekly, ceiling, daily order, which differs from the getter order. A new list must be
 * added at the same position on both sides.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LimitSimulationError implements Parcelable {

    @SerializedName("semanal")
    private List<LimitSimulation> weekly;
    @SerializedName("teto")
    private List<LimitSimulation> ceiling;
    @SerializedName("diario")
    private List<LimitSimulation> daily;

    /**
     * Each list is read with LimitSimulation's class loader so that readList can rebuild the
     * elements through their CREATOR. A 0 flag leaves the list null and skips the read.
     */
    private LimitSimulationError(Parcel in) {
        if (in.readByte() == 1) {
            weekly = new ArrayList<>();
            in.readList(weekly, LimitSimulation.class.getClassLoader());
        } else {
            weekly = null;
        }
        if (in.readByte() == 1) {
            ceiling = new ArrayList<>();
            in.readList(ceiling, LimitSimulation.class.getClassLoader());
        } else {
            ceiling = null;
        }
        if (in.readByte() == 1) {
            daily = new ArrayList<>();
            in.readList(daily, LimitSimulation.class.getClassLoader());
        } else {
            daily = null;
        }
    }

    public static final Creator<LimitSimulationError> CREATOR = new Creator<LimitSimulationError>() {
        @Override
        public LimitSimulationError createFromParcel(Parcel in) {
            return new LimitSimulationError(in);
        }

        @Override
        public LimitSimulationError[] newArray(int size) {
            return new LimitSimulationError[size];
        }
    };

    public List<LimitSimulation> getDaily() {
        return this.daily;
    }

    public List<LimitSimulation> getWeekly() {
        return this.weekly;
    }

    public List<LimitSimulation> getCeiling() {
        return this.ceiling;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same flag-then-list layout for all three lists. For example, a null weekly, an
     * empty ceiling and a daily with two items write 0, then 1 and an empty list, then 1 and the
     * two entries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (weekly == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(weekly);
        }
        if (ceiling == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(ceiling);
        }
        if (daily == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(daily);
        }
    }
}
