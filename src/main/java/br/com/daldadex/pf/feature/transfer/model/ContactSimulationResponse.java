/*
 * Wraps a single contact validation result, decoded by Gson and passable as a Parcelable whose
 * only payload is the nested ContactStatusResponse.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactSimulationResponse implements Parcelable {

    public static final Parcelable.Creator<ContactSimulationResponse> CREATOR = new Parcelable.Creator<ContactSimulationResponse>() {
        @Override
        public ContactSimulationResponse createFromParcel(Parcel in) {
            return new ContactSimulationResponse(in);
        }

        @Override
        public ContactSimulationResponse[] newArray(int size) {
            return new ContactSimulationResponse[size];
        }
    };

    /**
     * Gson fills this field from either the valida_contato key or the alternate data key, so both
     * response shapes land in the same object.
     */
    @SerializedName(value = "valida_contato", alternate = {"data"})
    private ContactStatusResponse validation;


    /**
     * Uses ContactStatusResponse's class loader so the nested object's CREATOR can be found.
     */
    protected ContactSimulationResponse(Parcel in) {
        validation = in.readParcelable(ContactStatusResponse.class.getClassLoader());
    }

    public ContactStatusResponse getValidation() {
        return validation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(validation, flags);
    }
}
