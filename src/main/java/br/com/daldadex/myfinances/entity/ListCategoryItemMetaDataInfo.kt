/*
 * Holds a category's metadata, an image string, four flags and two Long priorities, which Gson
 * fills from the annotated JSON keys. It is parceled inline inside ListCategoryItemData's parcel,
 * and it can also be parceled on its own. writeToParcel stores each Boolean as an Int of 1 or 0,
 * and MetaDataCreator reads the values back in the same order. equals and hashCode both cover all
 * seven properties, so the two stay consistent with each other.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListCategoryItemMetaDataInfo(
    @SerializedName("imagem")
    val image: String,
    @SerializedName("ativo")
    private val active: Boolean,
    @SerializedName("visivel")
    private val visible: Boolean,
    @SerializedName("sugestao_entrada")
    private val entrySuggestion: Boolean,
    @SerializedName("prioridade_entrada")
    private val entryPriority: Long,
    @SerializedName("sugestao_saida")
    private val exitSuggestion: Boolean,
    @SerializedName("prioridade_saida")
    private val exitPriority: Long
) : Parcelable {
    class MetaDataCreator : Parcelable.Creator<ListCategoryItemMetaDataInfo> {
        override fun createFromParcel(parcel: Parcel): ListCategoryItemMetaDataInfo {
            // The read order must mirror writeToParcel: a string, three ints, a long, an int and
            // then a long. Any nonzero int decodes as true, and a null image string throws.
            return ListCategoryItemMetaDataInfo(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ListCategoryItemMetaDataInfo>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListCategoryItemMetaDataInfo> = MetaDataCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?) = if (this === other) true
    else if (other !is ListCategoryItemMetaDataInfo) false
    else if (image != other.image) false
    else if (active != other.active) false
    else if (visible != other.visible) false
    else if (entrySuggestion != other.entrySuggestion) false
    else if (entryPriority != other.entryPriority) false
    else if (exitSuggestion != other.exitSuggestion) false
    else if (exitPriority != other.exitPriority) false
    else true


    override fun hashCode(): Int {
        var result = image.hashCode()
        // Each flag adds 1 or 0 after the running value is multiplied by 31, so an image hash h
        // with active true gives 31*h+1 here.
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (if (entrySuggestion) 1 else 0)
        result = 31 * result + entryPriority.hashCode()
        result = 31 * result + (if (exitSuggestion) 1 else 0)
        result = 31 * result + exitPriority.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListCategoryItemMetaDataInfo(image=$image, active=$active, visible=$visible, " +
            "entrySuggestion=$entrySuggestion, entryPriority=$entryPriority, " +
            "exitSuggestion=$exitSuggestion, exitPriority=$exitPriority)"
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(image)
        // Booleans are encoded as ints because createFromParcel decodes them with readInt() != 0.
        out.writeInt(if (active) 1 else 0)
        out.writeInt(if (visible) 1 else 0)
        out.writeInt(if (entrySuggestion) 1 else 0)
        // Priorities use writeLong, and createFromParcel must read them with readLong, because
        // reading them as ints would shift every later value.
        out.writeLong(entryPriority)
        out.writeInt(if (exitSuggestion) 1 else 0)
        out.writeLong(exitPriority)
    }
}
