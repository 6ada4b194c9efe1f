/*
 * Holds category metadata that Gson fills from JSON keys, with defaults for any key that is
 * absent, and lets it cross Android component boundaries as a Parcelable. The Parcel layout is a
 * nullable string followed by six ints, with each boolean stored as an int. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. OpBCategoryOliviaParent reads
 * and writes this layout inline through CREATOR.
 */
package br.com.daldadex.opbtimeline.features.categories.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBCategoryOliviaMetadata(
    @SerializedName(value = "imagem")
    val categoryOliviaMetadataImage: String? = null,
    @SerializedName(value = "ativo")
    val categoryOliviaMetadataActive: Boolean = false,
    @SerializedName(value = "visivel")
    val categoryOliviaMetadataVisible: Boolean = false,
    @SerializedName(value = "sugestao_entrada")
    val categoryOliviaMetadataSuggestionEntranceIndicator: Boolean = false,
    @SerializedName(value = "prioridade_entrada")
    val categoryOliviaMetadataEntrancePriority: Int = 0,
    @SerializedName(value = "sugestao_saida")
    val categoryOliviaMetadataExitSuggestionIndicator: Boolean = false,
    @SerializedName(value = "prioridade_saida")
    val categoryOliviaMetadataExitPriority: Int = 0
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, and any nonzero int decodes as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryOliviaMetadataImage)
        // Writing 1 or 0 matches the constructor's nonzero check, so true round-trips as 1 and
        // false as 0.
        parcel.writeInt(if (categoryOliviaMetadataActive) 1 else 0)
        parcel.writeInt(if (categoryOliviaMetadataVisible) 1 else 0)
        parcel.writeInt(if (categoryOliviaMetadataSuggestionEntranceIndicator) 1 else 0)
        parcel.writeInt(categoryOliviaMetadataEntrancePriority)
        parcel.writeInt(if (categoryOliviaMetadataExitSuggestionIndicator) 1 else 0)
        parcel.writeInt(categoryOliviaMetadataExitPriority)
    }

    /**
     * Returning 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * machinery requires.
     */
    companion object CREATOR : Parcelable.Creator<OpBCategoryOliviaMetadata> {
        override fun createFromParcel(parcel: Parcel): OpBCategoryOliviaMetadata {
            return OpBCategoryOliviaMetadata(parcel)
        }

        override fun newArray(size: Int): Array<OpBCategoryOliviaMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
