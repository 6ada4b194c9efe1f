/*
 * Holds the receiver fields that Gson maps from a QR code response's snake_case JSON keys, and
 * lets Android pass them between components through a Parcel. writeToParcel writes the four
 * strings and then the optional account data. createFromParcel reads them back in exactly that
 * order, so both methods must change together.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReceiverResponse(
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("nome") val name: String?,
    @SerializedName("tipo_chave") val keyType: String?,
    @SerializedName("chave_enderecamento") val addressKey: String?,
    @SerializedName("dados_conta") val accountData: AccountDataResponse?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.cpf)
        parcel.writeString(this.name)
        parcel.writeString(this.keyType)
        parcel.writeString(this.addressKey)
        val accountData = this.accountData
        // Presence flag followed by the nested object's own fields
        if (accountData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields go straight into this parcel after the 1 flag, so the reader must
            // hand the same parcel to AccountDataResponse.CREATOR at that point.
            accountData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiverResponse> {
        override fun createFromParcel(parcel: Parcel): ReceiverResponse {
            val cpf = parcel.readString()
            val name = parcel.readString()
            val keyType = parcel.readString()
            val addressKey = parcel.readString()
            // A flag of 0 gives null; any other value lets the nested creator consume the fields
            // that follow.
            val accountData = if (parcel.readInt() == 0) null else AccountDataResponse.CREATOR.createFromParcel(parcel)
            return ReceiverResponse(cpf, name, keyType, addressKey, accountData)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable array
         * creation requires.
         */
        override fun newArray(size: Int): Array<ReceiverResponse?> {
            return arrayOfNulls(size)
        }
    }
}
