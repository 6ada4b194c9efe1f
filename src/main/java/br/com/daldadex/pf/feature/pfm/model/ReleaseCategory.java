/*
 * Describes one category a release can be assigned to: its id, name and type from JSON, display
 * metadata, and client-side flags for color, celebration, undo and error. Every field, including
 * the flags, travels through the parcel. Name helpers give a lower-case form and an upper-cased,
 * normalized form for search. The error state reported to callers combines the error and undo
 * flags.
 */
package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.TextNormalizer;

public class ReleaseCategory implements android.os.Parcelable {

    private static final int ZERO = 0;

    @SerializedName("id_categoria")
    private String idCategory;

    @SerializedName("nome")
    private String name;

    @SerializedName("tipo")
    private String type;

    @SerializedName("metadados")
    private ReleaseCategoryMetadata metadata;

    protected boolean errorCategory;

    protected int categoryColor;

    protected boolean celebrate;

    protected boolean undoCategorization;

    /**
     * Only this constructor guarantees non-null metadata; a parcelled copy of a category whose
     * metadata was set to null reads it back as null.
     */
    public ReleaseCategory() {
        metadata = new ReleaseCategoryMetadata();
    }

    /**
     * Reads in the same order writeToParcel writes: the three flags come as celebrate, undo, then
     * error, which differs from their declaration order.
     */
    protected ReleaseCategory(Parcel in) {
        idCategory = in.readString();
        name = in.readString();
        type = in.readString();
        metadata = in.readParcelable(ReleaseCategoryMetadata.class.getClassLoader());
        categoryColor = in.readInt();
        // Any non-zero byte counts as true; the writer only emits 1 or 0.
        celebrate = in.readByte() != ZERO;
        undoCategorization = in.readByte() != ZERO;
        errorCategory = in.readByte() != ZERO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idCategory);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeParcelable(metadata, flags);
        dest.writeInt(categoryColor);
        dest.writeByte((byte) (celebrate ? 1 : 0));
        dest.writeByte((byte) (undoCategorization ? 1 : 0));
        dest.writeByte((byte) (errorCategory ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return ZERO;
    }

    public static final Parcelable.Creator<ReleaseCategory> CREATOR = new Parcelable.Creator<ReleaseCategory>() {
        @Override
        public ReleaseCategory createFromParcel(Parcel in) {
            return new ReleaseCategory(in);
        }

        @Override
        public ReleaseCategory[] newArray(int size) {
            return new ReleaseCategory[size];
        }
    };

    public String getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the device's default locale for case conversion.
     */
    public String getNameLowerCase() {
        return name != null ? name.toLowerCase() : null;
    }

    public String getNameForSearch() {
        // A null name becomes an empty string before normalizing, so search never passes null to
        // TextNormalizer.normalize.
        final String nameUpperCase = name != null ? name.toUpperCase() : "";

        // Upper-casing first means two names differing only in letter case pass the same input to
        // normalize and get the same result.
        return TextNormalizer.normalize(nameUpperCase);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ReleaseCategoryMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ReleaseCategoryMetadata metadata) {
        this.metadata = metadata;
    }

    public int getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(int categoryColor) {
        this.categoryColor = categoryColor;
    }

    public boolean isCelebrate() {
        return celebrate;
    }

    public void setCelebrate(boolean celebrate) {
        this.celebrate = celebrate;
    }

    public boolean isUndoCategorization() {
        return undoCategorization;
    }

    public void setUndoCategorization(boolean undoCategorization) {
        this.undoCategorization = undoCategorization;
    }

    /**
     * Reports an error when either flag is set. Example: errorCategory false with
     * undoCategorization true returns true, so setErrorCategory(false) alone does not clear the
     * error while the undo flag stays set.
     */
    public boolean isErrorCategory() {
        return errorCategory || undoCategorization;
    }

    public void setErrorCategory(boolean errorCategory) {
        this.errorCategory = errorCategory;
    }
}
