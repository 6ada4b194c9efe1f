/*
 * Describes one child category, mapped from JSON by Gson key names, and lets it travel in a
 * Parcel. writeToParcel and CREATOR both handle the eight own fields first, then hand the rest of
 * the stream to the nested metadata's own writer and creator. The two classes' field orders
 * together therefore form one flat layout.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListOliviaChildCategory(
    @SerializedName("categoria") val categoryId: String,
    @SerializedName("nome") val categoryName: String,
    @SerializedName("origem_categoria") val sourceCategory: String,
    @SerializedName("categoria_externa") val externalCategory: String,
    @SerializedName("recorrencia_provavel") val probableRecurrence: Boolean,
    @SerializedName("recorrencia_assumida") val assumedRecurrence: Boolean,
    @SerializedName("fluxo_caixa") val cashFlow: String,
    @SerializedName("tipo_orcamento") val budgetType: String,
    @SerializedName("metadados") val metadata: ListOliviaCategoryItemMetaDataInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here defines the layout: four strings, two booleans as 1/0 ints, then two strings.
     * The metadata's seven values follow inline, with no marker or length written before them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(categoryName)
        out.writeString(sourceCategory)
        out.writeString(externalCategory)
        out.writeInt(if (probableRecurrence) 1 else 0)
        out.writeInt(if (assumedRecurrence) 1 else 0)
        out.writeString(cashFlow)
        out.writeString(budgetType)
        // The metadata is written inline rather than through writeParcelable, so the reader must
        // call the nested CREATOR directly at this same point in the stream.
        metadata.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ListOliviaChildCategory> {
        override fun createFromParcel(parcel: Parcel): ListOliviaChildCategory =
            ListOliviaChildCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                ListOliviaCategoryItemMetaDataInfo.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ListOliviaChildCategory?> = arrayOfNulls(size)
    }
}
