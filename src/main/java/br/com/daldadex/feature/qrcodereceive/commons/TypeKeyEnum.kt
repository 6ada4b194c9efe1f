package br.com.daldadex.feature.qrcodereceive.commons

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of the Pix key that receives a charge.
 */
enum class TypeKeyEnum : Parcelable {
    CPF,
    CNPJ,
    EMAIL,
    PHONE,
    EVP;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeKeyEnum> = object : Parcelable.Creator<TypeKeyEnum> {
            override fun createFromParcel(parcel: Parcel): TypeKeyEnum = values()[parcel.readInt()]

            override fun newArray(size: Int): Array<TypeKeyEnum?> = arrayOfNulls(size)
        }
    }
}
