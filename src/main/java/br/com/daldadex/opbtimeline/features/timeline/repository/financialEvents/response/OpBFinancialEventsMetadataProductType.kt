/*
 * Holds one product event type entry from a JSON response as three nullable strings, which Gson
 * fills from the @SerializedName keys, and lets it travel through a Parcel. writeToParcel writes
 * the strings in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two must change together.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsMetadataProductType(
    @SerializedName("tipo_evento_produto")
    private val productTypeMetadataFEType: String? = null,
    @SerializedName("status_retorno_tipo_evento")
    private val productTypeMetadataFETStatusReturn: String? = null,
    @SerializedName("mensagem_retorno_tipo_evento")
    private val productTypeMetadataFEMessageReturn: String? = null) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A string written as null
     * comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productTypeMetadataFEType)
        writeString(productTypeMetadataFETStatusReturn)
        writeString(productTypeMetadataFEMessageReturn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsMetadataProductType> =
            object : Parcelable.Creator<OpBFinancialEventsMetadataProductType> {
                override fun createFromParcel(source: Parcel):
                        OpBFinancialEventsMetadataProductType =
                    OpBFinancialEventsMetadataProductType(source)

                override fun newArray(size: Int):
                        Array<OpBFinancialEventsMetadataProductType?> = arrayOfNulls(size)
            }
    }
}
