/*
 * Holds the list of cell-phone registration entries read from the JSON "data" field and lets it
 * travel in a Parcel. Writing puts the entry count first, then each entry; the creator reads the
 * count and rebuilds the list entry by entry in that same order.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.cellphone

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CellPhoneResponse constructor(
    @SerializedName("data")
    val data: ArrayList<RegistrationKeyCellPhone>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = CellPhoneResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the count first tells the creator how many entries to read back; three entries
        // write 3, then three entry records.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, 0)
        }
    }

    class CellPhoneResponseCreator : Parcelable.Creator<CellPhoneResponse> {

        override fun createFromParcel(parcel: Parcel): CellPhoneResponse {
            val size = parcel.readInt()
            val list = ArrayList<RegistrationKeyCellPhone>(size)
            var remaining = size
            while (remaining != 0) {
                // Each entry is read by the entry type's own creator, so reads must mirror its
                // writeToParcel order.
                list.add(RegistrationKeyCellPhone.CREATOR.createFromParcel(parcel) as RegistrationKeyCellPhone).also { remaining-- }
            }
            return CellPhoneResponse(list)
        }

        override fun newArray(size: Int): Array<CellPhoneResponse?> {
            return arrayOfNulls(size)
        }
    }
}
