/*
 * Bundles a push flag with email and sms channel values, mapped from JSON keys through Gson's
 * SerializedName, and passes them between Android components as a Parcelable. writeToParcel stores
 * push as an int followed by each channel's own parcel data, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must change together. Every instance method also
 * updates two counters shared in the companion object. toString builds its text pieces through a
 * companion decoder that the companion's init block prepares.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class Notification (

    @SerializedName("push") val push: Boolean,
    @SerializedName("email") val email: NotificationChannel,
    @SerializedName("sms") val sms: NotificationChannel
): Parcelable {
    /**
     * Returning 0 declares no special parcel contents such as file descriptors; the counter
     * updates do not affect the result.
     */
    override fun describeContents(): Int {
        var i = rollingB + 5
        rollingA = i % 128
        i = rollingA + 61
        rollingB = i % 128
        return 0
    }

    /**
     * The same instance returns true at once; otherwise push, email and sms are compared in turn,
     * and a non-Notification or any mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) { // Comparação de identidade
            var matches = false
            if (other is Notification && push == other.push && email == other.email) {
                val i = rollingA + 95
                rollingB = i % 128
                matches = sms == other.sms
                if (i % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            if (!matches) {
                val i = rollingA + 1
                rollingB = i % 128
                if (i % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
        }
        val i = rollingB + 33
        rollingA = i % 128
        return true
    }

    /**
     * Combines the fields like a generated data-class hash: for example, push true, email hash 2
     * and sms hash 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var i = rollingA + 85
        rollingB = i % 128
        var result = if (push) 1 else 0
        if (push) {
            i = rollingB + 83
            rollingA = i % 128
            i = rollingB + 17
            rollingA = i % 128
        }
        i = rollingB + 123
        rollingA = i % 128
        val emailHash = email.hashCode()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        result = result * 31 + emailHash
        i = rollingA + 85
        rollingB = i % 128
        result = result * 31 + sms.hashCode()
        return result
    }

    /**
     * Interleaves four decoded text pieces around the three field values; each piece comes from
     * decode with an empty byte array and an offset computed from platform calls, and intern
     * returns the pooled instance.
     */
    override fun toString(): String {
        val text = decode(ByteArray(0), null, null, TextUtils.indexOf("", "", 0, 0) + 127).intern() + push +
                decode(ByteArray(0), null, null, 175 - AndroidCharacter.getMirror('0').code).intern() + email +
                decode(ByteArray(0), null, null, 127 - (ViewConfiguration.getScrollBarSize() shr 8)).intern() + sms +
                decode(ByteArray(0), null, null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
        val i = rollingB + 89
        rollingA = i % 128
        return text
    }

    /**
     * Writes push as 1 or 0, then email, then sms, each channel with flags 0; createFromParcel
     * depends on this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        var i = rollingB + 77
        rollingA = i % 128
        parcel.writeInt(if (push) 1 else 0)
        email.writeToParcel(parcel, 0)
        sms.writeToParcel(parcel, 0)
        i = rollingA + 31
        rollingB = i % 128
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        // Contadores alternados; a paridade deles nunca deixa os ramos que lançam exceção serem executados
        private var rollingA = 1

        /**
         * Each update stores a non-negative sum modulo 128, so the counters stay within 0 to 127.
         */
        private var rollingB = 0

        /**
         * Only createFromParcel and newArray update this pair.
         */
        private var creatorRollingA = 1

        private var creatorRollingB = 0

        /**
         * lateinit, so decode would throw UninitializedPropertyAccessException if it ran before
         * initDecoder set the key.
         */
        private lateinit var keyChars: CharArray
        private var useChars = false
        private var useBytes = false
        private var keyShift: Int = 0

        /**
         * Runs when the companion is first loaded, so the decoder state is set before toString can
         * call decode.
         */
        init {
            initDecoder()
            val i = rollingA + 101
            rollingB = i % 128
        }

        /**
         * A nonzero int means push is true; the two channels are then read through
         * NotificationChannel.CREATOR, email first and sms second, to match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Notification {
            var i = creatorRollingA + 3
            creatorRollingB = i % 128
            val push = parcel.readInt() != 0
            if (!push) {
                i = creatorRollingA + 19
                creatorRollingB = i % 128
            }
            return Notification(
                    push,
                    NotificationChannel.CREATOR.createFromParcel(parcel) as NotificationChannel,
                    NotificationChannel.CREATOR.createFromParcel(parcel) as NotificationChannel
            )
        }

        /**
         * Returns an array of size nulls, which Android fills when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<Notification?> {
            val i = creatorRollingA + 101
            creatorRollingB = i % 128
            val notifications = arrayOfNulls<Notification>(size)
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return notifications
        }

        /**
         * Both mode flags end up true, so decode always takes its byte-array branch.
         */
        private fun initDecoder() {
            keyChars = charArrayOf()
            useChars = true
            useBytes = true
            keyShift = 153
        }

        // Decodifica um texto a partir da tabela de caracteres, lendo os índices de trás para frente
        private fun decode(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, offset: Int): String {
            // The flags choose the input form: bytes first, then chars, then codes; the chosen
            // argument must be non-null or the !! assertion throws NullPointerException.
            val key = keyChars
            val shift = keyShift
            if (useBytes) {
                val length = bytes!!.size
                val decoded = CharArray(length)
                val i = rollingA + 17
                rollingB = i % 128
                for (index in 0 until length) {
                    // Input is read from the end: for three bytes, output index 0 uses bytes[2];
                    // an index outside keyChars throws ArrayIndexOutOfBoundsException.
                    decoded[index] = (key[bytes[length - 1 - index] + offset].code - shift).toChar()
                }
                return String(decoded)
            }
            if (useChars) {
                val i = rollingA + 53
                rollingB = i % 128
                val length = chars!!.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    // Unlike the byte branch, this one subtracts offset from each char code before
                    // indexing the key.
                    decoded[index] = (key[chars[length - 1 - index].code - offset].code - shift).toChar()
                    index++
                    val j = rollingA + 63
                    rollingB = j % 128
                }
                return String(decoded)
            }
            val length = codes!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                val i = rollingA + 103
                rollingB = i % 128
                // Int codes are used directly, minus offset, then shifted down by keyShift like
                // the other branches.
                decoded[index] = (key[codes[length - 1 - index] - offset].code - shift).toChar()
            }
            return String(decoded)
        }
    }
}
