/*
 * Holds a category item's display and suggestion settings, filled from JSON through Gson's key
 * mappings. It passes between Android components by writing its seven fields to a Parcel and
 * reading them back in one fixed order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListOliviaCategoryItemMetaDataInfo(
    @SerializedName("imagem") val image: String,
    @SerializedName("ativo") val active: Boolean,
    @SerializedName("visivel") val visible: Boolean,
    @SerializedName("sugestao_entrada") val entrySuggestion: Boolean,
    @SerializedName("prioridade_entrada") val entryPriority: Long,
    @SerializedName("sugestao_saida") val exitSuggestion: Boolean,
    @SerializedName("prioridade_saida") val exitPriority: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as ints (1 for true, 0 for false) and the two priorities as longs.
     * createFromParcel must read them in exactly this order and type, or every later field shifts
     * onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeInt(if (active) 1 else 0)
        out.writeInt(if (visible) 1 else 0)
        out.writeInt(if (entrySuggestion) 1 else 0)
        out.writeLong(entryPriority)
        out.writeInt(if (exitSuggestion) 1 else 0)
        out.writeLong(exitPriority)
    }

    companion object CREATOR : Parcelable.Creator<ListOliviaCategoryItemMetaDataInfo> {
        /**
         * Each readInt() != 0 turns the stored int back into a Boolean, so any nonzero value
         * counts as true. The !! on readString throws if the parcel holds null at that slot.
         */
        override fun createFromParcel(parcel: Parcel): ListOliviaCategoryItemMetaDataInfo =
            ListOliviaCategoryItemMetaDataInfo(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<ListOliviaCategoryItemMetaDataInfo?> = arrayOfNulls(size)
    }
}
