/*
 * Holds a view id, a success text and a delay, read by Gson from JSON, with private properties
 * exposed through getters and made Parcelable. Both writeToParcel and createFromParcel use the
 * order int, string, long; changing one side alone misreads every later field.
 */
package br.com.daldadex.feedback.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpFeedbackSuccessInfos (
    @SerializedName("viewId") private val viewId: Int,
    @SerializedName("successText") private val successText: String,
    @SerializedName("successDelayTime") private val successDelayTime: Long
): Parcelable {
    fun getViewId() = this.viewId

    fun getSuccessText(): String {
        return this.successText
    }

    fun getSuccessDelayTime(): Long {
        return this.successDelayTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(viewId)
            writeString(successText)
            writeLong(successDelayTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpFeedbackSuccessInfos> {
        override fun createFromParcel(parcel: Parcel): HelpFeedbackSuccessInfos {
            // Reads follow the write order of int, string, then long; the !! throws if the string
            // comes back null.
            return HelpFeedbackSuccessInfos(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HelpFeedbackSuccessInfos?> {
            return arrayOfNulls(size)
        }
    }
}
