/*
 * Bundles the credit and debit transfer models with the paying user so the whole session can be
 * written to and rebuilt from one Parcel.
 */
package br.com.daldadex.feature.wire.transfer

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferPaymentUser

data class WireTransferSession(
    val credit: WireTransferModel,
    val debit: WireTransferModel,
    val user: WireTransferPaymentUser
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: credit, debit, user; reordering either side
     * misassigns or corrupts the fields.
     */
    constructor(parcel: Parcel) : this(
        WireTransferModel.CREATOR.createFromParcel(parcel),
        WireTransferModel.CREATOR.createFromParcel(parcel),
        WireTransferPaymentUser.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        credit.writeToParcel(parcel, flags)
        debit.writeToParcel(parcel, flags)
        user.writeToParcel(parcel, flags)
    }

    /**
     * Zero flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WireTransferSession> {
        override fun createFromParcel(parcel: Parcel): WireTransferSession {
            return WireTransferSession(parcel)
        }

        override fun newArray(size: Int): Array<WireTransferSession?> {
            return arrayOfNulls(size)
        }
    }
}
