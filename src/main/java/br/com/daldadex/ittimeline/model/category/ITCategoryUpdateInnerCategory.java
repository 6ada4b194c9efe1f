/*
 * Identifies a category in an update payload by id, name and type, under the same JSON keys
 * ITCategory uses (id_categoria, nome, tipo). Setters return this so calls can be chained, and the
 * instance can be parceled, reading back the three strings in the order they were written.
 */
package br.com.daldadex.ittimeline.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que representa a categoria para atualizar.
 */
public class ITCategoryUpdateInnerCategory implements Parcelable {

    public static final Creator<ITCategoryUpdateInnerCategory> CREATOR = new Creator<ITCategoryUpdateInnerCategory>() {
        @Override
        public ITCategoryUpdateInnerCategory createFromParcel(Parcel in) {
            return new ITCategoryUpdateInnerCategory(in);
        }

        @Override
        public ITCategoryUpdateInnerCategory[] newArray(int size) {
            return new ITCategoryUpdateInnerCategory[size];
        }
    };

    @SerializedName("id_categoria")
    private String idCategory;

    @SerializedName("nome")
    private String name;

    @SerializedName("tipo")
    private String type;

    /**
     * Leaves all three fields null until set; Gson omits null fields by default when serializing.
     */
    public ITCategoryUpdateInnerCategory() {
    }

    /**
     * Reads the strings in writeToParcel's order: id, name, type.
     */
    protected ITCategoryUpdateInnerCategory(Parcel in) {
        idCategory = in.readString();
        name = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idCategory);
        dest.writeString(name);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIdCategory() {
        return idCategory;
    }

    /**
     * Returns this, so a payload can be built as new
     * ITCategoryUpdateInnerCategory().setIdCategory(id).setName(name).setType(type).
     */
    public ITCategoryUpdateInnerCategory setIdCategory(String idCategory) {
        this.idCategory = idCategory;
        return this;
    }

    public String getName() {
        return name;
    }

    public ITCategoryUpdateInnerCategory setName(String name) {
        this.name = name;
        return this;
    }

    public String getType() {
        return type;
    }

    public ITCategoryUpdateInnerCategory setType(String type) {
        this.type = type;
        return this;
    }
}
