/*
 * Carries a suggestion name, its id and its event properties, which Gson fills from JSON, and
 * parcels them for passing between Android components. writeToParcel writes the two strings, then
 * the property count and each property, and the private constructor reads them back in that order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightEventDetail(@SerializedName("nome_sugestao")
                              val suggestionName: String,
                              @SerializedName("id_sugestao")
                              val suggestionId: String,
                              @SerializedName("propriedades")
                              val properties: List<InsightEventProperties>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(suggestionName)
        writeString(suggestionId)
        // Size followed by each item, without per-item null markers
        writeInt(properties.size)
        // Each property writes itself and is read back by its creator, so the two must stay in
        // step.
        properties.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightEventDetail> = object : Parcelable.Creator<InsightEventDetail> {
            override fun createFromParcel(source: Parcel): InsightEventDetail = InsightEventDetail(source)
            override fun newArray(size: Int): Array<InsightEventDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Named arguments are evaluated in the order they are written, so the reads follow the write
     * order. A null string fails the cast and throws.
     */
    private constructor(source: Parcel) : this(
            suggestionName = source.readString() as String,
            suggestionId = source.readString() as String,
            properties = List(source.readInt()) { InsightEventProperties.CREATOR.createFromParcel(source) }
    )
}
