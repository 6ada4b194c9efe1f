/*
 * Parcelable holder pairing an account data model with four string fields, written and read by
 * hand so it can pass through an Android Parcel.
 */
package br.com.daldadex.feature.wire.transfer.commons.model

import android.os.Parcel
import android.os.Parcelable

data class WireTransferDiceModel(
    val dataAccountDataModel: WireTransferAccountDataModel,
    val keyDict: String = "",
    val typeKeyDict: String = "",
    val idDictKey: String = "",
    val idTransfer: String = ""
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WireTransferDiceModel> = DiceCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested account model goes first and the four strings follow in this exact order;
        // createFromParcel must read them back in the same sequence.
        dataAccountDataModel.writeToParcel(out, flags)
        out.writeString(keyDict)
        out.writeString(typeKeyDict)
        out.writeString(idDictKey)
        out.writeString(idTransfer)
    }

    class DiceCreator : Parcelable.Creator<WireTransferDiceModel> {
        override fun createFromParcel(parcel: Parcel): WireTransferDiceModel {
            return WireTransferDiceModel(
                dataAccountDataModel = WireTransferAccountDataModel.CREATOR.createFromParcel(parcel),
                keyDict = parcel.readString()!!,
                typeKeyDict = parcel.readString()!!,
                idDictKey = parcel.readString()!!,
                idTransfer = parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<WireTransferDiceModel?> {
            return arrayOfNulls(i)
        }
    }
}
