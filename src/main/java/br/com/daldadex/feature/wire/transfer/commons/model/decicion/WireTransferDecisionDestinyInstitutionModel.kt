/*
 * Holds a destination institution's name and its payment instruments, and turns them into an
 * Android Parcel and back. writeToParcel writes the name, then the instrument count, then each
 * instrument in list order through its own writeToParcel. DestinyInstitutionCreator reads the same
 * fields in the same order and uses the count to know how many instruments to rebuild with the
 * instrument model's CREATOR. Parcel fields carry no names, so the write and read sequences must
 * stay identical.
 */
package br.com.daldadex.feature.wire.transfer.commons.model.decicion

import android.os.Parcel
import android.os.Parcelable

data class WireTransferDecisionDestinyInstitutionModel(
    val name: String = "",
    val paymentInstruments: List<WireTransferDecisionPaymentInstrumentModel> = listOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WireTransferDecisionDestinyInstitutionModel> =
            DestinyInstitutionCreator()
    }

    class DestinyInstitutionCreator :
        Parcelable.Creator<WireTransferDecisionDestinyInstitutionModel> {

        override fun createFromParcel(parcel: Parcel): WireTransferDecisionDestinyInstitutionModel {
            // The non-null assertion holds for parcels written by writeToParcel, because name is a
            // non-null String.
            val name = parcel.readString()!!
            // The count must be read before the instruments. An empty list writes 0, so the loop
            // below runs zero times and yields an empty list.
            val paymentInstrumentSize = parcel.readInt()
            val paymentInstruments: MutableList<WireTransferDecisionPaymentInstrumentModel> =
                ArrayList(paymentInstrumentSize)
            for (index in 0 until paymentInstrumentSize) {
                val paymentInstrument =
                    WireTransferDecisionPaymentInstrumentModel.CREATOR.createFromParcel(parcel)
                paymentInstruments.add(paymentInstrument)
            }
            return WireTransferDecisionDestinyInstitutionModel(
                name = name,
                paymentInstruments = paymentInstruments
            )
        }

        override fun newArray(size: Int): Array<WireTransferDecisionDestinyInstitutionModel?> =
            arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeInt(paymentInstruments.size)
            for (paymentInstrument in paymentInstruments) {
                paymentInstrument.writeToParcel(out, flags)
            }
        }
    }

}
