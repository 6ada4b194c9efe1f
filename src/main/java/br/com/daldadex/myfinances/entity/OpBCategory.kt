/*
 * Holds one category record read from JSON, with each property bound to its JSON key by
 * SerializedName, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes the five strings in constructor order, and CREATOR reads them back in that
 * same order, so the two must always change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBCategory(
        @SerializedName("id_categoria_evento_gf")
        val gfEventCategoryId: String,
        @SerializedName("id_categoria_pai_evento_gf")
        val gfEventParentCategoryId: String,
        @SerializedName("tipo_categorizacao")
        val categorizationType: String,
        @SerializedName("origem_categorizacao")
        val categorizationOrigin: String,
        @SerializedName("nome_categoria_evento_gf")
        val eventGfCategoryName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, because Parcel values
     * carry no names. Adding or reordering a property means editing both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(gfEventCategoryId)
            writeString(gfEventParentCategoryId)
            writeString(categorizationType)
            writeString(categorizationOrigin)
            writeString(eventGfCategoryName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpBCategory> {
            // Each readString result is asserted non-null with !!, so a parcel holding a null
            // string throws NullPointerException instead of building an instance.
            override fun createFromParcel(parcel: Parcel): OpBCategory = OpBCategory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)

            override fun newArray(size: Int): Array<OpBCategory?> = arrayOfNulls(size)
        }
    }
}
