/*
 * Holds one category record that Gson fills from the JSON keys named in the annotations, and
 * carries it between Android components as a Parcelable. writeToParcel writes the three strings
 * and then has the nested metadata write itself into the same parcel. ItemDataCreator reads the
 * values back in that same order, so the writer and the reader must change together. equals,
 * hashCode and toString are written by hand over all four properties.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListCategoryItemData(
    @SerializedName("categoria")
    val categoryId: String,
    @SerializedName("categoria_pai")
    private val parentCategory: String,
    @SerializedName("nome")
    val name: String,
    @SerializedName("metadados")
    val metaData: ListCategoryItemMetaDataInfo
) : Parcelable {
    class ItemDataCreator : Parcelable.Creator<ListCategoryItemData> {
        override fun createFromParcel(parcel: Parcel): ListCategoryItemData {
            // Reads the values in the order writeToParcel wrote them, and the metadata comes last
            // from the same parcel position; a null string throws instead of being stored.
            return ListCategoryItemData(
                parcel.readString()!!,
                parcel.readString() as String,
                parcel.readString() as String,
                ListCategoryItemMetaDataInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ListCategoryItemData>(size)

    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListCategoryItemData> = ItemDataCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?) = if (this === other) true
    else if (other !is ListCategoryItemData) false
    else if (categoryId != other.categoryId) false
    else if (parentCategory != other.parentCategory) false
    else if (name != other.name) false
    else if (metaData != other.metaData) false
    else true

    /**
     * Folds the same four properties that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode() = ((categoryId.hashCode() * 31 + parentCategory.hashCode()) * 31 + name.hashCode()) * 31 + metaData.hashCode()

    override fun toString(): String {
        return "ListCategoryItemData(categoryId=$categoryId, parentCategory=$parentCategory, " +
            "name=$name, metaData=$metaData)"
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(categoryId)
        out.writeString(parentCategory)
        out.writeString(name)
        // The metadata is written inline with no marker, so a reader must call its creator at
        // exactly this point.
        metaData.writeToParcel(out, flags)
    }
}
