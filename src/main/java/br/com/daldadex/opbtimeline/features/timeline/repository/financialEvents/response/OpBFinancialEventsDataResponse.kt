/*
 * Top-level envelope for a financial-events response: Gson fills its single optional data field
 * from the "data" key. Parceling writes a presence int before handing off to OpBFinancialEvents,
 * so createFromParcel reads a nested payload only when the flag is nonzero.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsDataResponse (
    @SerializedName("data")
    val data: OpBFinancialEvents? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null field writes only the 0 flag, so nothing else is read back for it.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsDataResponse> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsDataResponse {
            return OpBFinancialEventsDataResponse(
                parcel.readInt().takeIf {it != 0}?.let{OpBFinancialEvents.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
