/*
 * Wraps the list of PointsProgramMBI found under the JSON key data and exposes it through getData.
 * Parcelling writes the list with writeTypedList and rebuilds it with PointsProgramMBI.CREATOR.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsProgramsListMBI implements Parcelable {

    @SerializedName("data")
    private List<PointsProgramMBI> data;

    protected PointsProgramsListMBI(Parcel in) {
        // Returns null if a null list was written, so getData can return null.
        data = in.createTypedArrayList(PointsProgramMBI.CREATOR);
    }

    /**
     * Returns the field itself rather than a copy, so changes made by the caller show up in this
     * object.
     */
    public List<PointsProgramMBI> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PointsProgramsListMBI> CREATOR = new Creator<PointsProgramsListMBI>() {
        @Override
        public PointsProgramsListMBI createFromParcel(Parcel in) {
            return new PointsProgramsListMBI(in);
        }

        @Override
        public PointsProgramsListMBI[] newArray(int size) {
            return new PointsProgramsListMBI[size];
        }
    };
}
