/*
 * Holds one insight history entry that Gson fills from JSON, mapping Portuguese keys onto English
 * properties. Each property has an empty default when the entry is built in Kotlin. The class is
 * Parcelable so it can be carried in Android bundles. writeToParcel emits the category count, then
 * each category, then nine strings, and the Parcel constructor reads them back in that same
 * sequence, so the two must change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightHistoryData (
    @SerializedName(value = "categorias") val categories: List<InsightCategory> = emptyList(),
    @SerializedName(value = "descricao") val description: String = "",
    @SerializedName(value = "titulo") val title: String = "",
    @SerializedName(value = "emoji") val emoji: String = "",
    @SerializedName(value = "mensagem") val message: String = "",
    @SerializedName(value = "cta") val callToAction: String = "",
    @SerializedName(value = "tempo_leitura") val readTime: String = "",
    @SerializedName(value = "visto_em") val viewed: String = "",
    @SerializedName(value = "nome_sugestao") val suggestionName: String = "",
    @SerializedName(value = "id_sugestao") val suggestionId: String = ""
) : Parcelable {
    /**
     * Reads the count first, then List calls createFromParcel that many times; a count of 2
     * consumes two categories before description. The !! throws if a string slot reads back null.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { InsightCategory.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Categories are written as a count followed by each entry
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        // These nine writes must keep the same order as the reads in the Parcel constructor.
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(emoji)
        parcel.writeString(message)
        parcel.writeString(callToAction)
        parcel.writeString(readTime)
        parcel.writeString(viewed)
        parcel.writeString(suggestionName)
        parcel.writeString(suggestionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<InsightHistoryData> {
        override fun createFromParcel(parcel: Parcel): InsightHistoryData {
            return InsightHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<InsightHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
