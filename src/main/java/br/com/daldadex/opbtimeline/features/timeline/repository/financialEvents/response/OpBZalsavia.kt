/*
 * Holds two optional booleans and a flow string mapped by Gson. For each boolean it parcels an int
 * presence flag followed by a 1 or 0 value int, and it writes the string last. createFromParcel
 * reads those ints and the string back in that order.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBZalsavia(
    @SerializedName("compra_processada")
    val zalsaviaPurchaseProcessed: Boolean? = false,
    @SerializedName("lancamento_reportavel")
    val zalsaviaReleaseReportable: Boolean? = false,
    @SerializedName("fluxo")
    val zalsaviaFlow: String? = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0, so null
        // stays distinct from false after the round trip.
        if (zalsaviaPurchaseProcessed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zalsaviaPurchaseProcessed?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        if (zalsaviaReleaseReportable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zalsaviaReleaseReportable?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        // The string goes last and needs no flag because writeString preserves null.
        parcel.writeString(zalsaviaFlow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBZalsavia> {
        override fun createFromParcel(parcel: Parcel): OpBZalsavia {
            // Each nullable boolean is a presence flag followed by its value
            return OpBZalsavia(
                parcel.readInt().takeIf {it != 0}?.let{parcel.readInt() != 0},
                parcel.readInt().takeIf {it != 0}?.let{parcel.readInt() != 0},
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBZalsavia?> {
            return arrayOfNulls(size)
        }
    }
}
