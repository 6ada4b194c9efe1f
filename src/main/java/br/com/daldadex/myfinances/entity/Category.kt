/*
 * Represents a category with its parent category and an optional type. Gson maps it from the
 * annotated JSON keys, and it is passed between Android components as a Parcelable that writes and
 * reads the three strings in the same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(@SerializedName("categoria_pai")
                    val fatherCategory: String,

                    @SerializedName("categoria")
                    val category: String,

                    @SerializedName("tipo")
                    val type: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Only type may be null: it is read without !!, while the first two strings throw
                // if null.
                return Category(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fatherCategory)
        parcel.writeString(category)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
