/*
 * A category record read from JSON via Gson and passed between Android components as a Parcelable,
 * with a nested ITCategoryMetadata. The no-arg constructor fills every string with empty and
 * creates a fresh metadata, and addRemoveCategory builds such a blank entry relabeled as a remove
 * option. The Parcel constructor reads fields in the same order writeToParcel writes them, and
 * equals compares all five fields while hashCode uses four of them.
 */
package br.com.daldadex.ittimeline.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que representa uma categoria.
 */
public class ITCategory implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<ITCategory> CREATOR = new Creator<ITCategory>() {
        @Override
        public ITCategory createFromParcel(Parcel in) {
            return new ITCategory(in);
        }

        @Override
        public ITCategory[] newArray(int size) {
            return new ITCategory[size];
        }
    };

    @SerializedName("id_categoria")
    private String categoryId;

    @SerializedName("nome")
    private String name;

    @SerializedName("tipo")
    private String type;

    @SerializedName("metadados")
    private ITCategoryMetadata metaData;

    @SerializedName("isSelected")
    private boolean selected;


    public ITCategory(String id, String name, String type, ITCategoryMetadata metaData, boolean selected) {
        this.categoryId = id;
        this.name = name;
        this.type = type;
        this.metaData = metaData;
        this.selected = selected;
    }

    public ITCategory() {
        this.categoryId = "";
        this.name = "";
        this.type = "";
        this.metaData = new ITCategoryMetadata();
        this.selected = false;
    }

    /**
     * Read order must mirror writeToParcel: three strings, the metadata, then one byte for
     * selected; shifting either side corrupts every later field.
     */
    protected ITCategory(Parcel in) {
        categoryId = in.readString();
        name = in.readString();
        type = in.readString();
        metaData = in.readParcelable(ITCategoryMetadata.class.getClassLoader());
        // Any nonzero byte counts as true; writeToParcel writes only 1 or 0.
        selected = in.readByte() != 0;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String id) {
        this.categoryId = id;
    }

    public String getName() {
        // Lowercases with the default locale on every read while the stored value keeps its case,
        // so a stored "Mercado" comes back as "mercado".
        return name.toLowerCase();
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

    public ITCategoryMetadata getMetaData() {
        return metaData;
    }

    public void setMetaData(ITCategoryMetadata metaData) {
        this.metaData = metaData;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns a blank category (empty id and type, not selected) named "remover categoria" whose
     * metadata has only the image string set, leaving its flags false and priorities zero.
     */
    public static ITCategory addRemoveCategory() {
        ITCategory remove = new ITCategory();

        remove.setName("remover categoria");
        ITCategoryMetadata metadata = new ITCategoryMetadata();
        metadata.setImage("\uE956");
        remove.setMetaData(metadata);

        return remove;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeParcelable(metaData, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ITCategory category = (ITCategory) obj;

        // Compares field by field with equals; the metadata is compared through
        // ITCategoryMetadata.equals.
        return category.categoryId.equals(categoryId) &&
                category.name.equals(name) &&
                category.type.equals(type) &&
                category.metaData.equals(metaData) &&
                category.selected == selected;
    }

    @Override
    public int hashCode() {
        // Leaves metaData out, which still keeps the contract: objects equal under equals share
        // the four hashed fields and so the same hash.
        int result = categoryId != null ? categoryId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

}
