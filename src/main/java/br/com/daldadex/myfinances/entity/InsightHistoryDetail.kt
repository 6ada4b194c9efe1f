/*
 * Holds one insight history entry that Gson builds from the JSON keys named in @SerializedName,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes the category
 * count, then each category, then nine strings, then the layout content. HistoryDetailCreator
 * reads them back in exactly that order, so the two methods must change together or later fields
 * will be read from the wrong bytes. CREATOR is where Android's Parcelable lookup finds the
 * reader.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightHistoryDetail(
    @SerializedName("categorias") val categories: List<InsightCategory>,
    @SerializedName("descricao") val description: String,
    @SerializedName("titulo") val title: String,
    @SerializedName("emoji") val emoji: String,
    @SerializedName("mensagem") val message: String,
    @SerializedName("cta") val callToAction: String,
    @SerializedName("visto_em") val viewed: String,
    @SerializedName("tempo_leitura") val readTime: String,
    @SerializedName("nome_sugestao") val suggestionName: String,
    @SerializedName("id_sugestao") val suggestionId: String,
    @SerializedName("interface") val layoutContent: InsightLayoutContent
) : Parcelable {

    class HistoryDetailCreator : Parcelable.Creator<InsightHistoryDetail> {
        /**
         * Reads fields in the order writeToParcel wrote them. The leading count sets how many
         * InsightCategory entries follow: a stored 2 reads two categories before description. Each
         * !! throws NullPointerException if the parcel holds a null string.
         */
        override fun createFromParcel(parcelData: Parcel): InsightHistoryDetail = InsightHistoryDetail(
            categories = parcelData.readInt().let { count ->
                ArrayList<InsightCategory>(count).also { categoryList ->
                    repeat(times = count) { categoryList.add(InsightCategory.CREATOR.createFromParcel(parcelData)) }
                }
            },
            description = parcelData.readString()!!,
            title = parcelData.readString()!!,
            emoji = parcelData.readString()!!,
            message = parcelData.readString()!!,
            callToAction = parcelData.readString()!!,
            viewed = parcelData.readString()!!,
            readTime = parcelData.readString()!!,
            suggestionName = parcelData.readString()!!,
            suggestionId = parcelData.readString()!!,
            layoutContent = InsightLayoutContent.CREATOR.createFromParcel(parcelData)
        )

        /**
         * Returns an empty array of the requested size for Android to fill when it unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<InsightHistoryDetail?> = arrayOfNulls<InsightHistoryDetail>(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "InsightHistoryDetail(categories=" + categories + ", description=" + description + ", title=" +
            title + "" + emoji + ", message=" + message + ", callToAction=" + callToAction +
            ", viewed=" + viewed + ", readTime=" + readTime + ", suggestionName=" + suggestionName +
            ", suggestionId=" + suggestionId + ", layoutContent=" + layoutContent + ")"

    override fun writeToParcel(parcelData: Parcel, flags: Int) {
        parcelData.apply {
            // The size goes first so the creator knows how many category records to read before
            // the string fields begin.
            writeInt(categories.size)
            categories.forEach { it.writeToParcel(this, flags) }

            writeString(description)
            writeString(title)
            writeString(emoji)
            writeString(message)
            writeString(callToAction)
            writeString(viewed)
            writeString(readTime)
            writeString(suggestionName)
            writeString(suggestionId)

            // Nested layout content is written last, which matches the creator reading it after
            // suggestionId.
            layoutContent.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightHistoryDetail> = HistoryDetailCreator()
    }
}
