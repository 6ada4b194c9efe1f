/*
 * Wraps the list of financial-management entries found under the "data" key of the JSON response
 * and makes it Parcelable. The writer emits a presence flag, a count and then each entry inline.
 * createFromParcel reads the same sequence and rebuilds each entry with
 * OpBFinancialManagement.CREATOR, so both sides must change together.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialManagementDataResponse constructor(
    @SerializedName("data")
    val data: List<OpBFinancialManagement>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is preceded by a presence flag (0 = null, 1 = present)
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (management in list) {
                management.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialManagementDataResponse> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialManagementDataResponse {
            var list: ArrayList<OpBFinancialManagement>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Reads exactly size entries; with a count of 0 the result is an empty list, which
                // stays distinct from a null data field.
                list = ArrayList(size)
                var index = 0
                while (index != size) {
                    list.add(OpBFinancialManagement.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return OpBFinancialManagementDataResponse(list)
        }

        override fun newArray(size: Int): Array<OpBFinancialManagementDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
