/*
 * Holds the onboarding list and date that Gson fills from the JSON keys named in the annotations,
 * and passes them between Android components as a Parcelable. writeToParcel writes the list size,
 * then each item, then the date, and the nested creator reads them back in that exact order, so
 * the two must change together. Equality and hashing use the same two fields.
 */
package br.com.daldadex.pf.feature.pix.qrCode.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class PixQrCodeOnboardingResponse(
    @SerializedName("pixQrCodeOnboarding")
    val onboardingList: ArrayList<PixQrCodeOnboardingModel>,
    @SerializedName("date")
    val date: String
) : Parcelable {

    companion object {
        private val decodeKey: Long = 3987630227444357943L

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PixQrCodeOnboardingResponse> = OnboardingResponseCreator()

        // Decodes an obfuscated string using the given seed.
        private fun decode(map: CharArray, seed: Int): String {
            val result = CharArray(map.size)

            for (i in map.indices) {
                // Each output character is the input character XORed with its index times the
                // seed, then with decodeKey, and narrowed back to a char.
                result[i] = ((map[i].code xor (i * seed)).toLong() xor decodeKey).toInt().toChar()
            }

            return String(result)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixQrCodeOnboardingResponse) return false

        if (onboardingList != other.onboardingList) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onboardingList.hashCode()
        // Uses the usual multiplier of 31; for example, a list hash of 2 and a date hash of 5 give
        // 2*31+5 = 67.
        result = result * 31 + date.hashCode()
        return result
    }

    override fun toString(): String = (decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 16548).intern() +
            onboardingList +
            decode(charArrayOf(), Process.getGidForName("") + 37608).intern() +
            date + ")")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size is written first so createFromParcel knows how many items to read before it
        // reaches the date.
        dest.writeInt(onboardingList.size)
        for (item in onboardingList) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(date)
    }

    class OnboardingResponseCreator : Parcelable.Creator<PixQrCodeOnboardingResponse> {
        override fun createFromParcel(source: Parcel): PixQrCodeOnboardingResponse {
            // The count tells the loop how many items to read; reading out of order would misalign
            // every later read.
            val count = source.readInt()
            val list = ArrayList<PixQrCodeOnboardingModel>(count)
            for (i in 0 until count) {
                list.add(PixQrCodeOnboardingModel.CREATOR.createFromParcel(source))
            }
            return PixQrCodeOnboardingResponse(
                list,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PixQrCodeOnboardingResponse?> = arrayOfNulls(size)
    }
}
