/*
 * Describes one financial institution's outcome in the response metadata: its id, return status
 * and return message as nullable strings, plus an optional list of product metadata. writeToParcel
 * emits the three strings first and then the product list as presence flag, count and per-product
 * payloads. createFromParcel reads the same fields in the same order, so any new field must be
 * added at the same position in both methods.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsMetadataInstitutions(
    @SerializedName("id_instituicao_financeira")
    val institutionMetadataFEId: String? = null,
    @SerializedName("status_retorno_instituicao")
    val institutionMetadataFEStatusReturn: String? = null,
    @SerializedName("mensagem_retorno_instituicao")
    val institutionMetadataFEMessageReturn: String? = null,
    @SerializedName("produtos")
    val institutionMetadataFEProducts: List<OpBFinancialEventsMetadataProducts>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings need no presence flag because Parcel.writeString and readString carry null
        // themselves.
        parcel.writeString(institutionMetadataFEId)
        parcel.writeString(institutionMetadataFEStatusReturn)
        parcel.writeString(institutionMetadataFEMessageReturn)

        // Example: two products write 1, 2, then each product's payload; a null list writes just
        // 0.
        if (institutionMetadataFEProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(institutionMetadataFEProducts.size)
            for (products in institutionMetadataFEProducts) {
                products.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsMetadataInstitutions> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsMetadataInstitutions {
            return OpBFinancialEventsMetadataInstitutions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf {it != 0}?.let{
                    val size = parcel.readInt()
                    val list = ArrayList<OpBFinancialEventsMetadataProducts>(size)
                    for (i in 0 until size) {
                        list.add(OpBFinancialEventsMetadataProducts.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsMetadataInstitutions?> {
            return arrayOfNulls(size)
        }
    }
}
