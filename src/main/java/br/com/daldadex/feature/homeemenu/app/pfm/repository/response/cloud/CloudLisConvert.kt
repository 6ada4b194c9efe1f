/*
 * Holds three amounts plus a status and a message built from a CloudLisResponse, and makes them
 * Parcelable. The secondary constructor parses text into BigDecimal with fallbacks, and the parcel
 * write and read paths must keep the same field order.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.cloud

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import support.CloudLisFormatter
import common.CloudLisResponse

data class CloudLisConvert(
    val lisUsed: BigDecimal,
    val lisAvailable: BigDecimal,
    val lisContracted: BigDecimal,
    val status: String,
    val message: String
) : Parcelable {

    /**
     * A null response or any null text gives BigDecimal.ZERO or an empty string; non-numeric text
     * makes BigDecimal throw NumberFormatException. Only the status goes through
     * CloudLisFormatter.formatStatus.
     */
    constructor(view: CloudLisResponse?) : this(
        lisUsed = view?.lisUsedText()?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
        lisAvailable = view?.lisAvailableText()?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
        lisContracted = view?.lisContractedText()?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
        status = view?.amountDetail()?.statusText()?.let { CloudLisFormatter.formatStatus(it) }
            ?: "",
        message = view?.amountDetail()?.messageText() ?: ""
    )

    fun label(): String? = status

    fun additionalLiteral(): String? = message

    fun limitUsed(): BigDecimal? = lisUsed

    fun availableLimit(): BigDecimal? = lisAvailable

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Parcel values are read back by position, so this order must match createFromParcel
        // exactly.
        dest.writeSerializable(lisUsed)
        dest.writeSerializable(lisAvailable)
        dest.writeSerializable(lisContracted)
        dest.writeString(status)
        dest.writeString(message)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CloudLisConvert> {

            override fun createFromParcel(source: Parcel): CloudLisConvert {
                // The casts and non-null assertions rely on writeToParcel having written these
                // non-null fields in this order.
                return CloudLisConvert(
                    lisUsed = source.readSerializable() as BigDecimal,
                    lisAvailable = source.readSerializable() as BigDecimal,
                    lisContracted = source.readSerializable() as BigDecimal,
                    status = source.readString()!!,
                    message = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CloudLisConvert?> {
                return arrayOfNulls(size)
            }
        }
    }
}
