/*
 * Carries a country dialing entry and two strings through Android parcels. The ddi is written as
 * its enum constant name and restored with valueOf, so the fields are written and read in one
 * fixed order.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable
import o.CountryDDI

class QrCodeDestinationModel(
    private var ddi: CountryDDI,
    private var first: String?,
    private val second: String

) : Parcelable {

    fun getDdi() = ddi

    fun getFirst() = first

    fun getSecond() = second

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // This write order of ddi name, first, then second must match the read order in
            // createFromParcel.
            writeString(ddi.name)
            writeString(first)
            writeString(second)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeDestinationModel> =
            object : Parcelable.Creator<QrCodeDestinationModel> {
                override fun createFromParcel(parcel: Parcel): QrCodeDestinationModel {
                    // Only first may come back null. A null ddi name or second fails the !!
                    // checks.
                    return QrCodeDestinationModel(
                        CountryDDI.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<QrCodeDestinationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
