/*
 * Holds one pill's title, accessibility title, icon, new flag and topic list. Gson fills it from
 * JSON using the serialized names, and Android passes it between components through a Parcel.
 * writeToParcel writes the four scalar fields, then the topic count, then each topic inline.
 * CREATOR reads them back in exactly that order, so the two methods must always change together.
 * equals and hashCode cover all five fields, and the topic list is compared element by element
 * through FinancialEducationSubjectItem's own equals.
 */
package br.com.daldadex.businesspffinancialeducation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FinancialEducationPillItem(
        @SerializedName("title")
        val title: String,
        @SerializedName("titleAccessibility")
        val titleAccessibility: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("isNew")
        val isNew: Boolean,
        @SerializedName("topics")
        val topics: List<FinancialEducationSubjectItem>
) : Parcelable {

    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FinancialEducationPillItem> = object : Parcelable.Creator<FinancialEducationPillItem> {
            override fun createFromParcel(parcel: Parcel): FinancialEducationPillItem {
                // The `!!` throws if a null string sits at this position in the parcel;
                // writeToParcel only writes the non-null properties here.
                val title = parcel.readString()!!
                val accessibilityTitle = parcel.readString()!!
                val icon = parcel.readString()!!
                // The flag travels as an int: 1 for true, 0 for false, and any non-zero value
                // reads as true.
                val isNew = parcel.readInt() != 0
                // The topic count is read first, and MutableList runs the lambda that many times
                // in order. For example, a count of 2 consumes two topics back to back from the
                // same parcel, and a count of 0 yields an empty list.
                return FinancialEducationPillItem(
                        title,
                        accessibilityTitle,
                        icon,
                        isNew,
                        MutableList(parcel.readInt()) { FinancialEducationSubjectItem.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<FinancialEducationPillItem?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialEducationPillItem) return false
        if (title != other.title) return false
        if (titleAccessibility != other.titleAccessibility) return false
        if (icon != other.icon) return false
        if (isNew != other.isNew) return false
        if (topics != other.topics) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + titleAccessibility.hashCode()
        result = 31 * result + icon.hashCode()
        // The Boolean contributes 1 or 0, matching the int encoding used in the parcel.
        result = 31 * result + (if (isNew) 1 else 0)
        result = 31 * result + topics.hashCode()
        return result
    }

    override fun toString(): String {
        return "FinancialEducationPillItem(title=$title, titleAccessibility=$titleAccessibility, icon=$icon, isNew=$isNew, topics=$topics)"
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(titleAccessibility)
        out.writeString(icon)
        out.writeInt(if (isNew) 1 else 0)
        // The count must precede the items because createFromParcel sizes the topic list from it.
        out.writeInt(topics.size)
        topics.forEach {
            // Each topic writes its fields directly into this parcel, with no class name stored,
            // so the reader must already know to use FinancialEducationSubjectItem.CREATOR.
            it.writeToParcel(out, flags)
        }
    }
}
