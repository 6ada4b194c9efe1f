/*
 * Wraps one string, response, so it can be passed in a Parcel. The no-argument constructor leaves
 * it null, and the Parcel constructor reads back the single value writeToParcel writes.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelitokenSmsSimulationResponse implements Parcelable {

    private String response;

    public CancelitokenSmsSimulationResponse() {
    }

    protected CancelitokenSmsSimulationResponse(Parcel in) {
        response = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(response);
    }

    /**
     * CREATOR is the static factory the Parcel framework looks up to rebuild instances.
     */
    public static final Creator<CancelitokenSmsSimulationResponse> CREATOR = new Creator<CancelitokenSmsSimulationResponse>() {
        @Override
        public CancelitokenSmsSimulationResponse createFromParcel(Parcel in) {
            return new CancelitokenSmsSimulationResponse(in);
        }

        @Override
        public CancelitokenSmsSimulationResponse[] newArray(int size) {
            return new CancelitokenSmsSimulationResponse[size];
        }
    };
}
