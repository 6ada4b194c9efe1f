/*
 * Category record holding an id, a type and a name, read by Gson from id_categoria, tipo and nome,
 * and passed between Android components as a Parcelable. writeToParcel writes the three strings in
 * a fixed order and the Parcel constructor reads them back in that same order, so any change to
 * one must be mirrored in the other.
 */
package br.com.daldadex.ittimeline.model.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITTimelineCategory implements Parcelable {

    @SerializedName("id_categoria")
    private String categoryId;

    @SerializedName("tipo")
    private String type;

    @SerializedName("nome")
    private String name;

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it delegates
     * to the Parcel constructor and sizes arrays on request.
     */
    public static final Creator<ITTimelineCategory> CREATOR = new Creator<ITTimelineCategory>() {
        @Override
        public ITTimelineCategory createFromParcel(Parcel in) {
            return new ITTimelineCategory(in);
        }

        @Override
        public ITTimelineCategory[] newArray(int size) {
            return new ITTimelineCategory[size];
        }
    };

    public ITTimelineCategory(String categoryId, String type, String name) {
        this.categoryId = categoryId;
        this.type = type;
        this.name = name;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a string written as null
     * comes back as null.
     */
    protected ITTimelineCategory(Parcel in) {
        categoryId = in.readString();
        type = in.readString();
        name = in.readString();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(type);
        dest.writeString(name);
    }
}
