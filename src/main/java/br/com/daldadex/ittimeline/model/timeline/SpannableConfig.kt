/*
 * Describes a colored span over a start and end position with an optional style, and makes it
 * Parcelable by writing its fields in a fixed order that createFromParcel reads back in the same
 * order.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable

data class SpannableConfig(
    val startSpan: Int,
    val endSpan: Int,
    val colorSpan: Int,
    val style: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpannableConfig> = Creator()
    }

    class Creator : Parcelable.Creator<SpannableConfig> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            SpannableConfig(
                startSpan = readInt(),
                endSpan = readInt(),
                colorSpan = readInt(),
                // a leading 0 marks a missing style
                style = if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<SpannableConfig?> =
            arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(startSpan)
        writeInt(endSpan)
        writeInt(colorSpan)
        // A 0 or 1 flag goes before the style so a null style survives the round trip. For
        // example, style 2 writes 1 then 2, and null writes only 0.
        if (style == null) writeInt(0) else {
            writeInt(1)
            writeInt(style)
        }
    }
}
