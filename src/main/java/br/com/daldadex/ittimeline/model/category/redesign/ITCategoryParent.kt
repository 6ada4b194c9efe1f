/*
 * Holds a parent category with its metadata and child categories, filled by Gson from the keys in
 * each SerializedName annotation, and lets it travel through an Android Parcel. writeToParcel
 * emits the eight strings, then the metadata, then a child count followed by each child.
 * Creator.createFromParcel reads them back in exactly that order, so the two must change together.
 */
package br.com.daldadex.ittimeline.model.category.redesign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.collections.emptyList

data class ITCategoryParent(
        @SerializedName("categoria_pai") var parentCategory: String = "",
        @SerializedName("nome") var name: String = "",
        @SerializedName("origem_categoria") var categoryOrigin: String = "",
        @SerializedName("categoria_externa") var externalCategory: String = "",
        @SerializedName("recorrencia_provavel") var probableRecurrence: String = "",
        @SerializedName("recorrencia_assumida") var assumedRecurrence: String = "",
        @SerializedName("fluxo_caixa") var cashFlow: String = "",
        @SerializedName("tipo_orcamento") var budgetType: String = "",
        @SerializedName("metadados") var newMetadataIT: ITCategoryNewMetadata = ITCategoryNewMetadata(),
        @SerializedName("categorias") var categoryChild: List<ITCategoryChild> = emptyList()) : Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(parentCategory)
        out.writeString(name)
        out.writeString(categoryOrigin)
        out.writeString(externalCategory)
        out.writeString(probableRecurrence)
        out.writeString(assumedRecurrence)
        out.writeString(cashFlow)
        out.writeString(budgetType)
        newMetadataIT.writeToParcel(out, flags)
        // The count goes before the children so that the reader knows how many to rebuild. For
        // example, two children write 2 and then two child records, while an empty list writes 0
        // alone.
        out.writeInt(categoryChild.size)

        for (category in categoryChild) {
            category.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ITCategoryParent> {
        /**
         * Each !! throws a NullPointerException if the parcel yields a null string. MutableList(n)
         * runs the child creator n times, in the order the children were written.
         */
        override fun createFromParcel(parcel: Parcel): ITCategoryParent {
            return ITCategoryParent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ITCategoryNewMetadata.CREATOR.createFromParcel(parcel),
                    MutableList(parcel.readInt()) { ITCategoryChild.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ITCategoryParent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ITCategoryParent> = Creator()
    }
}
