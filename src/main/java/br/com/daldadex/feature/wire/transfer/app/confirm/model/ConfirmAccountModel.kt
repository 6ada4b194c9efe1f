package br.com.daldadex.feature.wire.transfer.app.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An account of the confirmed transfer (origin or destiny), with the fields of the confirmation's
 * account response.
 */
data class ConfirmAccountModel(
        val ispb: String = "",
        val bankId: String? = "",
        val agency: String = "",
        val account: String = "",
        val dac: String = "",
        val typeOrigin: String = "",
        val complement: String = "",
        val typePerson: String = "",
        val document: String = "",
        val name: String = "",
        val codeTitularity: String? = "",
        val segment: String? = "",
        val typeKey: String? = "",
        val key: String? = "",
        val nameBank: String? = "",
        val idContactTransfer: String? = "",
        val idDestinyBank: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match the argument order in createFromParcel exactly, because a Parcel
     * stores values by position with no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ispb)
        out.writeString(bankId)
        out.writeString(agency)
        out.writeString(account)
        out.writeString(dac)
        out.writeString(typeOrigin)
        out.writeString(complement)
        out.writeString(typePerson)
        out.writeString(document)
        out.writeString(name)
        out.writeString(codeTitularity)
        out.writeString(segment)
        out.writeString(typeKey)
        out.writeString(key)
        out.writeString(nameBank)
        out.writeString(idContactTransfer)
        out.writeString(idDestinyBank)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmAccountModel> {
        override fun createFromParcel(parcel: Parcel) = ConfirmAccountModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ConfirmAccountModel>(size)
    }
}
