/*
 * Holds a JSON reply, mapped by Gson, that carries a preference id, a recurrent flag, a nested
 * release and a category, and passes it between Android components as a Parcelable. Setters return
 * this so calls can be chained. The Parcel constructor reads back exactly what writeToParcel
 * wrote, field by field in the same sequence.
 */
package br.com.daldadex.ittimeline.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITCategoryUpdateResponse implements Parcelable {

    @SerializedName("id_preferencia")
    private String preferenceId;
    @SerializedName("recorrente")
    private boolean recurrent;
    @SerializedName("lancamento")
    private ITCategoryUpdateInnerRelease release;
    @SerializedName("categoria")
    private ITCategory category;

    public ITCategoryUpdateResponse() {
    }

    public boolean isRecurrent() {
        return recurrent;
    }

    public ITCategory getCategory() {
        return category;
    }

    public ITCategoryUpdateResponse setCategory(ITCategory category) {
        this.category = category;
        return this;
    }

    public String getPreferenceId() {
        return preferenceId;
    }

    public ITCategoryUpdateResponse setPreferenceId(String preferenceId) {
        this.preferenceId = preferenceId;
        return this;
    }

    public ITCategoryUpdateResponse setRecurrent(boolean recurrent) {
        this.recurrent = recurrent;
        return this;
    }

    public ITCategoryUpdateInnerRelease getRelease() {
        return release;
    }

    public ITCategoryUpdateResponse setRelease(ITCategoryUpdateInnerRelease release) {
        this.release = release;
        return this;
    }

    public static final Parcelable.Creator<ITCategoryUpdateResponse> CREATOR = new Parcelable.Creator<ITCategoryUpdateResponse>() {
        @Override
        public ITCategoryUpdateResponse createFromParcel(Parcel source) {
            return new ITCategoryUpdateResponse(source);
        }

        @Override
        public ITCategoryUpdateResponse[] newArray(int size) {
            return new ITCategoryUpdateResponse[size];
        }
    };

    /**
     * Reads must follow writeToParcel in the same order: preference id, recurrent flag, release, category.
     * A new field has to go in at the same position on both sides.
     */
    protected ITCategoryUpdateResponse(Parcel in) {
        this.preferenceId = in.readString();
        // The flag travels as one byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        this.recurrent = in.readByte() != 0;
        // Each nested object is read with its own class loader so its CREATOR can be found; a null
        // written by writeParcelable comes back as null.
        this.release = in.readParcelable(ITCategoryUpdateInnerRelease.class.getClassLoader());
        this.category = in.readParcelable(ITCategory.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.preferenceId);
        dest.writeByte(this.recurrent ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.release, flags);
        dest.writeParcelable(this.category, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
