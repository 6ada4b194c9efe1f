/*
 * Holds one category entry parsed from JSON through Gson, with a parent category, a category and a
 * type, all optional strings. Equality and hashing cover all three fields. The class is also
 * Parcelable: writeToParcel puts the strings in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CategoryData(
    @SerializedName("categoria_pai")
    private val parentCategory: String? = null,
    @SerializedName("categoria")
    val category: String? = null,
    @SerializedName("tipo")
    val type: String? = null
) : Parcelable {

    /**
     * The private parentCategory is compared too, so two entries that differ only in parent are
     * not equal; two instances with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryData) return false

        if (parentCategory != other.parentCategory) return false
        if (category != other.category) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, so equal objects hash alike; a null field adds
     * 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = parentCategory?.hashCode() ?: 0
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryData(parentCategory=$parentCategory, category=$category, type=$type)"
    }

    /**
     * A parcel stores no field names, so this order (parent, category, type) must match the
     * positional reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentCategory)
        parcel.writeString(category)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            return CategoryData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
