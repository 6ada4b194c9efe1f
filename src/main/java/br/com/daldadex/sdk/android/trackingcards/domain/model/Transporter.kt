package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

class Transporter(
    @SerializedName("site")
    private val link: String?,
    @SerializedName("nome")
    private val name: String?
) : Parcelable {

    fun link(): String? = link

    fun name(): String? = name

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        Intrinsics.checkNotNull(parcel,
            decryptChars((18206 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                KeyEvent.keyCodeFromString("") + 6,
                -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
        writeString(link)
        writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<Transporter> {

        override fun createFromParcel(parcel: Parcel): Transporter {
            val length = PointF.length(0.0f, 0.0f)
            Intrinsics.checkNotNullParameter(parcel,
                shiftDecrypt(charArrayOf('\u0003', '\ufffe'),
                    242 - TextUtils.indexOf("", "", 0, 0),
                    2 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    1 - (ViewConfiguration.getTapTimeout() shr 16),
                    false).intern())
            return Transporter(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Transporter?> {
            return arrayOfNulls(size)
        }

        // Shifts each char, rotates the result left by `shift` and optionally reverses it.
        private fun shiftDecrypt(chars: CharArray, key: Int, size: Int, shift: Int, reversed: Boolean): String {
            var copy = CharArray(size)
            for (i in 0 until size) {
                copy[i] = (chars[i].code + key).toChar()
                copy[i] = (copy[i].code - CHAR_OFFSET).toChar()
            }
            if (shift > 0) {
                val swapped = CharArray(size)
                System.arraycopy(copy, 0, swapped, 0, size)
                System.arraycopy(swapped, 0, copy, size - shift, shift)
                System.arraycopy(swapped, shift, copy, 0, size - shift)
            }
            if (reversed) {
                val swapped = CharArray(size)
                for (i in 0 until size) {
                    swapped[i] = copy[size - i - 1]
                }
                copy = swapped
            }
            return String(copy)
        }

        companion object {
            private const val CHAR_OFFSET = 135
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Transporter> = ParcelCreator()

        private var keyChars: CharArray = charArrayOf()

        private var keyLong: Long = 3893675730055557367

        init {
            initKeys()
        }

        private fun initKeys() {
            keyChars = charArrayOf()
            keyLong = 3893675730055557367
        }

        private fun decryptChars(key: Char, len: Int, offset: Int): String {
            val buffer = CharArray(len)
            for (i in 0 until len) {
                buffer[i] = (keyChars[offset + i].code.toLong() xor (i * keyLong) xor key.code.toLong()).toInt().toChar()
            }
            return String(buffer)
        }
    }
}
