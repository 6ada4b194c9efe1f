/*
 * Holds one QR code response record that Gson fills from the JSON keys declared in the companion
 * object, and lets that record travel between Android components as a Parcelable. writeToParcel
 * writes the seventeen fields in constructor order, and the Parcel constructor reads them back in
 * the same order, so any change to one must be mirrored in the other. The nested StaticDetailOld
 * and QrCodeOld objects are written with their own writeToParcel and rebuilt through their
 * CREATOR. Every field is nullable and defaults to null, so keys missing from the JSON leave the
 * property null.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.old

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataQrCodeOld(
    @SerializedName(VALUE)
    val value: Int? = null,
    @SerializedName(TYPE)
    val type: String? = null,
    @SerializedName(CHANNEL)
    val channel: String? = null,
    @SerializedName(TYPE_ACCOUNT)
    val typeAccount: String? = null,
    @SerializedName(BANK)
    val bank: String? = null,
    @SerializedName(AGENCY)
    val agency: String? = null,
    @SerializedName(NUMBER_ACCOUNT)
    val accountNumber: String? = null,
    @SerializedName(STATUS)
    val status: String? = null,
    @SerializedName(DATE_ISSUE)
    val dateIssue: String? = null,
    @SerializedName(PAID)
    val paid: Boolean? = null,
    @SerializedName(AMOUNT_PAYMENT)
    val amountPayments: Int? = null,
    @SerializedName(ID_TRANSACTION)
    val idTransaction: String? = null,
    @SerializedName(STATIC_DETAIL)
    val staticDetail: StaticDetailOld? = null,
    @SerializedName(QRCODE)
    val qrCode: QrCodeOld? = null,
    @SerializedName(ID_PIX)
    val idPix: String? = null,
    @SerializedName(STATUS_CODE)
    val statusCode: Int? = null,
    @SerializedName(MESSAGE)
    val messageError: String? = null
): Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else StaticDetailOld.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else QrCodeOld.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the constructor's read order, because a Parcel holds no field
     * names; a single step out of line shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only the flag, so it takes one int, while a present value writes the
        // flag and the number, taking two ints.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(type)
        parcel.writeString(channel)
        parcel.writeString(typeAccount)
        parcel.writeString(bank)
        parcel.writeString(agency)
        parcel.writeString(accountNumber)
        parcel.writeString(status)
        parcel.writeString(dateIssue)
        // The Boolean is stored as an int after its presence flag. For example, false writes 1
        // then 0, true writes 1 then 1, and null writes a single 0.
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paid) 1 else 0)
        }
        if (amountPayments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountPayments)
        }
        parcel.writeString(idTransaction)
        // The nested object is flattened inline after its flag and gets the same flags argument.
        // The constructor reads it back only when the flag is nonzero.
        if (staticDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            staticDetail.writeToParcel(parcel, flags)
        }
        if (qrCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            qrCode.writeToParcel(parcel, flags)
        }
        parcel.writeString(idPix)
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(messageError)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find the required static creator field. It
     * also holds the JSON key names that the annotations above refer to.
     */
    companion object CREATOR : Parcelable.Creator<DataQrCodeOld> {
        private const val VALUE = "valor"
        private const val TYPE = "tipo"
        private const val CHANNEL = "canal_operacao"
        private const val TYPE_ACCOUNT = "tipo_conta"
        private const val BANK = "banco"
        private const val AGENCY = "agencia"
        private const val NUMBER_ACCOUNT = "conta"
        private const val STATUS = "status"
        private const val DATE_ISSUE = "data_emissao"
        private const val PAID = "pago"
        private const val AMOUNT_PAYMENT = "quantidade_pagamentos"
        private const val ID_TRANSACTION = "id_transacao"
        private const val STATIC_DETAIL = "detalhe_estatico"
        private const val QRCODE = "qrcode"
        private const val ID_PIX = "id_pix"
        private const val STATUS_CODE = "statusCode"
        private const val MESSAGE = "mensagem"

        override fun createFromParcel(parcel: Parcel): DataQrCodeOld {
            return DataQrCodeOld(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for Android to fill when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<DataQrCodeOld?> {
            return arrayOfNulls(size)
        }
    }

}
