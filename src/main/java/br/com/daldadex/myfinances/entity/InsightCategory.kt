/*
 * Carries an insight category's id, name and emoji, mapped by Gson from Portuguese JSON keys, and
 * flattens them into a Parcel as three strings.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsightCategory(
    @SerializedName("id_categoria") val categoryId: String,
    @SerializedName("nome_categoria") private val categoryName: String,
    @SerializedName("emoji") private val emoji: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(categoryName)
        out.writeString(emoji)
    }

    companion object CREATOR : Parcelable.Creator<InsightCategory> {
        /**
         * The strings are read back in the same id, name and emoji order that writeToParcel uses.
         * If any of them comes back null, the !! throws NullPointerException instead of building a
         * category.
         */
        override fun createFromParcel(parcel: Parcel): InsightCategory {
            return InsightCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsightCategory?> {
            return arrayOfNulls(size)
        }
    }
}
