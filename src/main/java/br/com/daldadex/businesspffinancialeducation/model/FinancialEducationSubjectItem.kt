/*
 * Holds a subject's title, accessibility title and list of guide items, filled by Gson from the
 * serialized names. It is the middle layer of the pill's parcel format: FinancialEducationPillItem
 * writes each subject inline by calling writeToParcel and reads it back through CREATOR. CREATOR
 * in turn reads FinancialEducationGuideItem entries in the same inline way. The read order in
 * createFromParcel must mirror the write order exactly.
 */
package br.com.daldadex.businesspffinancialeducation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FinancialEducationSubjectItem(
        @SerializedName("title")
        val title: String,
        @SerializedName("titleAccessibility")
        val titleAccessibility: String,
        @SerializedName("content")
        val content: List<FinancialEducationGuideItem>
) : Parcelable {

    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FinancialEducationSubjectItem> = object : Parcelable.Creator<FinancialEducationSubjectItem> {
            override fun createFromParcel(parcel: Parcel): FinancialEducationSubjectItem {
                // The `!!` throws if a null string sits at this position, which would mean the
                // parcel was not written by writeToParcel below.
                val title = parcel.readString()!!
                val accessibilityTitle = parcel.readString()!!
                // Reads the guide count and then calls the guide CREATOR that many times in
                // sequence. A count of 0 gives an empty list.
                return FinancialEducationSubjectItem(
                        title,
                        accessibilityTitle,
                        MutableList(parcel.readInt()) { FinancialEducationGuideItem.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<FinancialEducationSubjectItem?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialEducationSubjectItem) return false
        if (title != other.title) return false
        if (titleAccessibility != other.titleAccessibility) return false
        // List equality compares guide items pairwise in order, so it relies on
        // FinancialEducationGuideItem's equals.
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + titleAccessibility.hashCode()
        // Hashing the list uses each guide item's hashCode, which must agree with its equals for
        // the equals/hashCode contract to hold here.
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "FinancialEducationSubjectItem(title=$title, titleAccessibility=$titleAccessibility, content=$content)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(titleAccessibility)
        // The count is written before the items so createFromParcel knows how many guide items to
        // read.
        out.writeInt(content.size)
        content.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
