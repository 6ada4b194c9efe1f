/*
 * Wraps an optional BigDecimal amount, which Gson serializes under original. It is parceled as a
 * Java Serializable so that a null amount round-trips as null.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Value(@SerializedName("original") private val original: BigDecimal?) :
    Parcelable {
    /**
     * readSerializable returns null when null was written, and the nullable cast accepts it.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as BigDecimal?)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(original)
    }

    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel) = Value(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Value>(size)
    }
}
