/*
 * Holds nine display strings for a cancellation details summary and carries them across Android
 * parcels through a hand-written Parcelable implementation. writeToParcel writes the fields in
 * declaration order, and ModelCreator reads them back in the same order. Equality and hashing
 * cover all nine fields, so two instances with matching text compare equal.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.details.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a non-null String that defaults to empty, so callers may supply only the values
 * they have.
 */
class CancellationDetailsResumeModel(
    val lineColor: String = "",
    val markColor: String = "",
    val title: String = "",
    val topLabel: String = "",
    val topValue: String = "",
    val leftLabel: String = "",
    val leftValue: String = "",
    val rightLabel: String = "",
    val rightValue: String = "",
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcel
         * machinery looks for it when rebuilding instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationDetailsResumeModel> = ModelCreator()
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks the same nine fields that hashCode mixes, so equal objects always give equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellationDetailsResumeModel) return false
        if (lineColor != other.lineColor) return false
        if (markColor != other.markColor) return false
        if (title != other.title) return false
        if (topLabel != other.topLabel) return false
        if (topValue != other.topValue) return false
        if (leftLabel != other.leftLabel) return false
        if (leftValue != other.leftValue) return false
        if (rightLabel != other.rightLabel) return false
        if (rightValue != other.rightValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so swapping
        // two field values usually changes the hash.
        var result = lineColor.hashCode()
        result = 31 * result + markColor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + topLabel.hashCode()
        result = 31 * result + topValue.hashCode()
        result = 31 * result + leftLabel.hashCode()
        result = 31 * result + leftValue.hashCode()
        result = 31 * result + rightLabel.hashCode()
        result = 31 * result + rightValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "CancellationDetailsResumeModel(lineColor=$lineColor, markColor=$markColor, " +
                "title=$title, topLabel=$topLabel, topValue=$topValue, leftLabel=$leftLabel, " +
                "leftValue=$leftValue, rightLabel=$rightLabel, rightValue=$rightValue)"
    }

    /**
     * Parcels have no field names, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lineColor)
        out.writeString(markColor)
        out.writeString(title)
        out.writeString(topLabel)
        out.writeString(topValue)
        out.writeString(leftLabel)
        out.writeString(leftValue)
        out.writeString(rightLabel)
        out.writeString(rightValue)
    }

    class ModelCreator : Parcelable.Creator<CancellationDetailsResumeModel> {
        override fun createFromParcel(parcel: Parcel): CancellationDetailsResumeModel {
            // Arguments are read positionally in write order, and the double-bang throws if a slot
            // holds a null string.
            return CancellationDetailsResumeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(length: Int): Array<CancellationDetailsResumeModel?> {
            return arrayOfNulls(length)
        }
    }
}
