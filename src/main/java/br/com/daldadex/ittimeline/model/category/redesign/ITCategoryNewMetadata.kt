/*
 * Carries a category's image, its on/off flags and its entry and exit priorities, read from JSON
 * through the Gson field names and passed between Android components as a Parcelable. The parcel
 * methods write and read the seven fields by position, with each Boolean packed as an Int.
 */
package br.com.daldadex.ittimeline.model.category.redesign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ITCategoryNewMetadata(

    @SerializedName("imagem")
    var image: String? = "",

    @SerializedName("ativo")
    var active: Boolean = false,

    @SerializedName("visivel")
    var visible: Boolean = false,

    @SerializedName("sugestao_entrada")
    var suggestionEntranceIndicator: Boolean = false,

    @SerializedName("prioridade_entrada")
    var entrancePriority: Int = 0,

    @SerializedName("sugestao_saida")
    var exitSuggestionIndicator: Boolean = false,

    @SerializedName("prioridade_saida")
    var exitPriority: Int = 0

) : Parcelable {

    /**
     * The order here must match the argument order in createFromParcel, because values are read
     * back by position, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeInt(if (suggestionEntranceIndicator) 1 else 0)
        parcel.writeInt(entrancePriority)
        parcel.writeInt(if (exitSuggestionIndicator) 1 else 0)
        parcel.writeInt(exitPriority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ITCategoryNewMetadata> {
        override fun createFromParcel(parcel: Parcel): ITCategoryNewMetadata {
            // Any nonzero Int becomes true, so a written 1 reads back as true and 0 as false.
            return ITCategoryNewMetadata(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ITCategoryNewMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
