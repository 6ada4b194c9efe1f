/*
 * Holds one Pix key record, with its account and client models, and converts it to and from an
 * Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: flags and strings first,
 * then the nested account and client models. Changing one side without the other shifts every
 * later read.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.model.select

import android.os.Parcel
import android.os.Parcelable

data class PixModel(
    var conflict: Boolean,
    val status: String,
    val key: String,
    val typeKey: String,
    val keyDonationIndicator: Boolean,
    val idDictKey: String,
    val idTransfer: String,
    val dataAccount: PixAccountModel,
    val client: PixAccountClientModel
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as the ints 1 or 0; reading treats any nonzero int as true.
        out.writeInt(if (conflict) 1 else 0)
        out.writeString(status)
        out.writeString(key)
        out.writeString(typeKey)
        out.writeInt(if (keyDonationIndicator) 1 else 0)
        out.writeString(idDictKey)
        out.writeString(idTransfer)
        // The nested models write their fields directly into this parcel, with no wrapper, so
        // createFromParcel reads them back through their own creators at exactly this position.
        dataAccount.writeToParcel(out, flags)
        client.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<PixModel> {

        override fun createFromParcel(parcel: Parcel): PixModel {
            return PixModel(
                conflict = parcel.readInt() != 0,
                status = parcel.readString()!!,
                key = parcel.readString()!!,
                typeKey = parcel.readString()!!,
                keyDonationIndicator = parcel.readInt() != 0,
                idDictKey = parcel.readString()!!,
                idTransfer = parcel.readString()!!,
                dataAccount = PixAccountModel.CREATOR.createFromParcel(parcel),
                client = PixAccountClientModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PixModel?> {
            return arrayOfNulls(size)
        }
    }
}
