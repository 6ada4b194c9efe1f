/*
 * Carries a wire transfer decision: a contingency flag, transfer date, amount, origin and
 * destination accounts, and the destination institution. It can be written to and rebuilt from an
 * Android Parcel. writeToParcel writes the fields in declaration order and delegates the two
 * accounts and the institution to their own writeToParcel. ModelCreator reads them back in that
 * same order through each nested type's CREATOR. Only contingency and destiny are public; the
 * other fields are private to the class.
 */
package br.com.daldadex.feature.wire.transfer.commons.model.decicion

import android.os.Parcel
import android.os.Parcelable

data class WireTransferDecisionModel(
    val contingency: Boolean = false,
    private val dateTransfer: String = "",
    private val value: Double = 0.0,
    private val accountOrigin: WireTransferDecisionAccountModel = WireTransferDecisionAccountModel(),
    private val accountDestination: WireTransferDecisionAccountModel = WireTransferDecisionAccountModel(),
    val destiny: WireTransferDecisionDestinyInstitutionModel = WireTransferDecisionDestinyInstitutionModel()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WireTransferDecisionModel> = ModelCreator()
    }

    class ModelCreator : Parcelable.Creator<WireTransferDecisionModel> {
        override fun createFromParcel(parcel: Parcel): WireTransferDecisionModel =
            WireTransferDecisionModel(
                contingency = parcel.readInt() != 0,
                dateTransfer = parcel.readString()!!,
                value = parcel.readDouble(),
                accountOrigin = WireTransferDecisionAccountModel.CREATOR.createFromParcel(parcel),
                accountDestination = WireTransferDecisionAccountModel.CREATOR.createFromParcel(parcel),
                destiny = WireTransferDecisionDestinyInstitutionModel.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<WireTransferDecisionModel?> =
            arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The Boolean is stored as an Int, so true writes 1 and false writes 0. On reading,
            // any nonzero value becomes true.
            writeInt(contingency.let { if (it) 1 else 0 })
            writeString(dateTransfer)
            writeDouble(value)
            // Nested models write inline into the same parcel. Their order here (origin,
            // destination, destiny) must match the order the creator reads them in.
            accountOrigin.writeToParcel(out, flags)
            accountDestination.writeToParcel(out, flags)
            destiny.writeToParcel(out, flags)
        }
    }

}
