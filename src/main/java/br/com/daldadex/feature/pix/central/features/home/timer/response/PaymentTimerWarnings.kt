/*
 * Holds one warning, a type and a content string, filled by Gson from the JSON keys named in the
 * SerializedName annotations and passed between components as a Parcelable; either string may be
 * null.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentTimerWarnings(
    @SerializedName("tipo")
    val type: String? = null,
    @SerializedName("conteudo")
    val content: String? = null
) : Parcelable {
    constructor(p: Parcel) : this(
        p.readString(),
        p.readString()
    )

    /**
     * Write order must match the Parcel constructor, which reads type first and then content;
     * reordering either side swaps the two values.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = p.run {
        writeString(type)
        writeString(content)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentTimerWarnings> {
            override fun createFromParcel(p: Parcel): PaymentTimerWarnings =
                PaymentTimerWarnings(p)

            override fun newArray(size: Int): Array<PaymentTimerWarnings?> =
                arrayOfNulls(size)
        }
    }
}
