/*
 * Carries one option's text and target id, read by Gson from the JSON keys "text" and
 * "redirectToId", as a Parcelable. The creator must read fields in the order writeToParcel writes
 * them: string, then int.
 */
package br.com.daldadex.feedback.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackBottomSheetOption (
    @SerializedName("text") val text: String,
    @SerializedName("redirectToId") val redirectToId: Int
): Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        writeString(text)
        writeInt(redirectToId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FeedbackBottomSheetOption> {
        override fun createFromParcel(parcel: Parcel): FeedbackBottomSheetOption {
            // The !! throws if the parcel yields a null string instead of the text.
            return FeedbackBottomSheetOption(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedbackBottomSheetOption?> {
            return arrayOfNulls(size)
        }
    }

}
