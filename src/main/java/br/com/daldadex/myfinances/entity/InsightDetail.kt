/*
 * Models one insight that Gson builds from JSON with Portuguese keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the category count and categories, then
 * eight strings, then the layout content; the private constructor, reached through CREATOR, reads
 * them back in exactly that order. Adding or reordering a field means changing both sides
 * together, or later values are read from the wrong position.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightDetail(@SerializedName("categorias")
                         val categories: List<InsightCategory>,
                         @SerializedName("descricao")
                         val description: String,
                         @SerializedName("titulo")
                         val title: String,
                         @SerializedName("emoji")
                         val emoji: String,
                         @SerializedName("mensagem")
                         val message: String,
                         @SerializedName("cta")
                         val callToAction: String,
                         @SerializedName("tempo_leitura")
                         val readTime: String,
                         @SerializedName("nome_sugestao")
                         val suggestionName: String,
                         @SerializedName("id_sugestao")
                         val suggestionId: String,
                         @SerializedName("interface")
                         val layoutContent: InsightLayoutContent) : Parcelable {

    /**
     * The list length is read first, so a parcel written with two categories gives readInt 2 and
     * List calls the category creator twice in a row. Each cast to String throws if the parcel
     * holds a null string.
     */
    private constructor(source: Parcel) : this(
            List(source.readInt()) { InsightCategory.CREATOR.createFromParcel(source) },
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            InsightLayoutContent.CREATOR.createFromParcel(source)
    )

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun toString(): String =
            "InsightDetail(categories=" + categories + ", description=" + description + ", title=" +
                    title + "" + emoji + ", message=" + message + ", callToAction=" +
                    callToAction + ", readTime=" + readTime + ", suggestionName=" + suggestionName +
                    ", suggestionId=" + suggestionId + ", layoutContent=" + layoutContent + ")"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Size followed by each item, without per-item null markers
        writeInt(categories.size)
        // Each category writes itself into the same parcel, so its own write and read must use the
        // same bytes for the fields after it to line up.
        categories.forEach { it.writeToParcel(this, flags) }
        writeString(description)
        writeString(title)
        writeString(emoji)
        writeString(message)
        writeString(callToAction)
        writeString(readTime)
        writeString(suggestionName)
        writeString(suggestionId)
        layoutContent.writeToParcel(this, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for the creator when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InsightDetail> = object : Parcelable.Creator<InsightDetail> {
            override fun createFromParcel(source: Parcel): InsightDetail = InsightDetail(source)
            override fun newArray(size: Int): Array<InsightDetail?> = arrayOfNulls(size)
        }
    }
}
