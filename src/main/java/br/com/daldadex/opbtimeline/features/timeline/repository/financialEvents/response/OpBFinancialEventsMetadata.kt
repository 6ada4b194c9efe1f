/*
 * Holds the optional list of per-institution metadata for a financial-events response and parcels
 * it as a presence flag, an element count, then each institution's own parcel output in list
 * order. createFromParcel mirrors that layout, pre-sizing an ArrayList with the count and passing
 * each element to the institutions CREATOR.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsMetadata(
    @SerializedName("instituicoes")
    val metadataFEInstitutions : List<OpBFinancialEventsMetadataInstitutions>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (metadataFEInstitutions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metadataFEInstitutions.size)
            for (institutions in metadataFEInstitutions) {
                institutions.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsMetadata> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsMetadata {
            return OpBFinancialEventsMetadata(
                parcel.readInt().takeIf {it != 0}?.let{
                    val size = parcel.readInt()
                    val list = ArrayList<OpBFinancialEventsMetadataInstitutions>(size)
                    for (i in 0 until size) {
                        list.add(OpBFinancialEventsMetadataInstitutions.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
