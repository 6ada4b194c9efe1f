/*
 * Holds one child category entry read from JSON through Gson's serialized keys, and passes it
 * between Android components as a Parcelable. writeToParcel writes the eight strings in
 * constructor order and then the nested metadata. Creator reads them back in that same order, so
 * the two must be changed together.
 */
package br.com.daldadex.ittimeline.model.category.redesign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ITCategoryChild (
    @SerializedName("categoria") var childCategory: String = "",
    @SerializedName("nome") var name: String = "",
    @SerializedName("origem_categoria") var categoryOrigin: String = "",
    @SerializedName("categoria_externa") var externalCategory: String = "",
    @SerializedName("recorrencia_provavel") var probableRecurrence: String = "",
    @SerializedName("recorrencia_assumida") var assumedRecurrence: String = "",
    @SerializedName("fluxo_caixa") var cashFlow: String = "",
    @SerializedName("tipo_orcamento") var budgetType: String = "",
    @SerializedName("metadados") var newMetadataIT: ITCategoryNewMetadata = ITCategoryNewMetadata()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.childCategory)
        parcel.writeString(this.name)
        parcel.writeString(this.categoryOrigin)
        parcel.writeString(this.externalCategory)
        parcel.writeString(this.probableRecurrence)
        parcel.writeString(this.assumedRecurrence)
        parcel.writeString(this.cashFlow)
        parcel.writeString(this.budgetType)

        // The metadata is written inline, with no class name or length marker, so the reader must
        // call its CREATOR at exactly this position.
        this.newMetadataIT.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ITCategoryChild> {
        /**
         * The !! is expected to hold because every string property is non-null, so writeToParcel
         * never writes a null. A parcel written any other way can throw here.
         */
        override fun createFromParcel(parcel: Parcel): ITCategoryChild = ITCategoryChild(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ITCategoryNewMetadata.CREATOR.createFromParcel(parcel)
        )

        /**
         * The framework fills the null-initialized array.
         */
        override fun newArray(size: Int): Array<ITCategoryChild?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ITCategoryChild> = Creator()
    }
}
