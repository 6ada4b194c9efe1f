/*
 * Holds one financial education guide entry (an image, a title and a description, each with its
 * own accessibility text, plus two background flags) that Gson fills from JSON using the
 * serialized key names. It implements Parcelable by hand so it can cross Android component
 * boundaries: writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package br.com.daldadex.businesspffinancialeducation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinancialEducationGuideItem(
    @SerializedName("image")
    val image: String,
    @SerializedName("imageDescription")
    val imageAccessibility: String,
    @SerializedName("isBackgroundCurved")
    val isBackgroundCurved: Boolean,
    @SerializedName("isBackgroundSegmentColor")
    val isBackgroundSegmentColor: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleAccessibility")
    val titleAccessibility: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("descriptionAccessibility")
    val descriptionAccessibility: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(image)
        dest.writeString(imageAccessibility)
        // Booleans are stored as ints, true as 1 and false as 0.
        dest.writeInt(if (isBackgroundCurved) 1 else 0)
        dest.writeInt(if (isBackgroundSegmentColor) 1 else 0)
        dest.writeString(title)
        dest.writeString(titleAccessibility)
        dest.writeString(description)
        dest.writeString(descriptionAccessibility)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FinancialEducationGuideItem> = object : Parcelable.Creator<FinancialEducationGuideItem> {
            // Reads follow exactly the write order above; each readString()!! throws if the parcel
            // holds a null string.
            override fun createFromParcel(parcel: Parcel): FinancialEducationGuideItem {
                return FinancialEducationGuideItem(
                    image = parcel.readString()!!,
                    imageAccessibility = parcel.readString()!!,
                    isBackgroundCurved = parcel.readInt() != 0,
                    isBackgroundSegmentColor = parcel.readInt() != 0,
                    title = parcel.readString()!!,
                    titleAccessibility = parcel.readString()!!,
                    description = parcel.readString()!!,
                    descriptionAccessibility = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FinancialEducationGuideItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
