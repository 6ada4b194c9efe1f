/*
 * Holds one product entry of the response metadata: four nullable strings and an optional list of
 * product event types, all filled by Gson from the @SerializedName keys. writeToParcel writes the
 * strings and then the list, and the Parcel constructor reads them in that same order. Each list
 * item is handed to OpBFinancialEventsMetadataProductType, whose own field order must stay in
 * step.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsMetadataProducts(
    @SerializedName("tipo_produto_gf")
    private val productMetadataFEType: String? = null,
    @SerializedName("chave_acesso_provedor")
    private val productMetadataFEAccessKeyProvider: String? = null,
    @SerializedName("status_retorno_produto")
    private val productMetadataFEStatusReturn: String? = null,
    @SerializedName("mensagem_retorno_produto")
    private val productMetadataFEMessageReturn: String? = null,
    @SerializedName("tipos_evento_produto")
    private val productMetadataFETypeEventProduct: List<OpBFinancialEventsMetadataProductType>? = null) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            // presence flag, then size, then the items
            if (source.readInt() == 0) null else List(source.readInt()) {
                OpBFinancialEventsMetadataProductType.CREATOR.createFromParcel(source)
            },
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productMetadataFEType)
        writeString(productMetadataFEAccessKeyProvider)
        writeString(productMetadataFEStatusReturn)
        writeString(productMetadataFEMessageReturn)
        if (productMetadataFETypeEventProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productMetadataFETypeEventProduct.size)
            // Items are written without a null flag of their own, so each one is read straight
            // back through the item CREATOR.
            productMetadataFETypeEventProduct.forEach { it.writeToParcel(dest, flags) }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsMetadataProducts> =
            object : Parcelable.Creator<OpBFinancialEventsMetadataProducts> {
                override fun createFromParcel(source: Parcel):
                        OpBFinancialEventsMetadataProducts =
                    OpBFinancialEventsMetadataProducts(source)

                override fun newArray(size: Int): Array<OpBFinancialEventsMetadataProducts?> =
                    arrayOfNulls(size)
            }
    }
}
