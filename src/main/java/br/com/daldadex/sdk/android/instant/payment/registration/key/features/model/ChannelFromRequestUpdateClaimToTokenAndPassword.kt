/*
 * Holds a channel id and name that Gson maps to the JSON fields "id_canal" and "nome_canal" and
 * that Android can pass through a Parcel. writeToParcel writes id and then name, and
 * ChannelCreator reads them back in that same order, so the two sides must change together. equals
 * and hashCode both use id and name, and a null field hashes to zero. Most methods also update
 * counters kept in the companion objects modulo 128, and some branches depend on whether a counter
 * sum is even.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

import support.PairCipher

/**
 * Both constructor arguments default to empty strings, so an instance built without arguments
 * starts with non-null, empty fields.
 */
class ChannelFromRequestUpdateClaimToTokenAndPassword(channelId: String = "", channelName: String = "") : Parcelable {

    /**
     * Gson uses the serialized name rather than the property name, so renaming the property leaves
     * the JSON format unchanged.
     */
    @SerializedName("id_canal")
    private var id: String? = channelId

    @SerializedName("nome_canal")
    private var name: String? = channelName

    /**
     * These counters live in the companion object, so every instance and every call shares and
     * overwrites the same values.
     */
    companion object {
        // Control-flow counters; the checks made on them never throw.
        private var passwordCounter: Int = 1
        private var baseCounter: Int = 0

        private val firstKey = '\u762a'
        private val secondKey = '\u3356'
        private val thirdKey = '\ud916'
        private val fourthKey = '\u583e'

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelFromRequestUpdateClaimToTokenAndPassword> = ChannelCreator()

        init {
            // With passwordCounter at 1, baseCounter starts at (1 + 111) % 128 = 112.
            baseCounter = (passwordCounter + 111) % 128
        }

        // Decodes an encrypted string by running each character pair through the cipher.
        private fun decodeProcess(chars: CharArray, length: Int): String {
            // The output buffer has the same size as the input, and only the first length
            // characters are returned.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            baseCounter = (passwordCounter + 77) % 128
            var index = 0
            // The loop reads index + 1 on each step, so the input needs an even number of
            // characters.
            while (index < chars.size) {
                passwordCounter = (baseCounter + 31) % 128
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // PairCipher decrypts the two-character buffer in place with the four fixed keys,
                // so the results are copied out before the next pair overwrites it.
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }

    /**
     * The order id, name must match the order of the reads in ChannelCreator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseCounter = (passwordCounter + 75) % 128
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Identical references skip the field checks; otherwise other must be this class, with id and
     * name equal by value, and == treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        passwordCounter = (baseCounter + 81) % 128
        if (this !== other) {
            if (other !is ChannelFromRequestUpdateClaimToTokenAndPassword) {
                return false
            }
            passwordCounter = (baseCounter + 77) % 128
            if (id != other.id) {
                return false
            }
            val passwordCounter2 = baseCounter + 15
            passwordCounter = passwordCounter2 % 128
            if (passwordCounter2 % 2 == 0) {
                val equal = name == other.name
                (null as? Array<Any?>)!!.size
                if (!equal) return false
            } else if (name != other.name) {
                return false
            }
        }
        val passwordCounter3 = passwordCounter + 1
        baseCounter = passwordCounter3 % 128
        if (passwordCounter3 % 2 != 0) {
            45 / 0
        }
        return true
    }

    override fun hashCode(): Int {
        baseCounter = (passwordCounter + 71) % 128
        val id = this.id
        var idHash = 0
        if (id != null) {
            baseCounter = (passwordCounter + 125) % 128
            idHash = id.hashCode()
        }
        val name = this.name
        var nameHash = 0
        if (name != null) {
            baseCounter = (passwordCounter + 53) % 128
            nameHash = name.hashCode()
        }
        // For example, an id "a" (hash 97) with a null name gives 97 * 31 + 0 = 3007.
        return idHash * 31 + nameHash
    }

    override fun toString(): String {
        val text = decodeProcess(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 58).intern() + id +
            decodeProcess(charArrayOf(), 14 - View.MeasureSpec.getSize(0)).intern() + name +
            decodeProcess(charArrayOf(), 1 - (ViewConfiguration.getTapTimeout() shr 16)).intern()
        val passwordCounter2 = baseCounter + 75
        passwordCounter = passwordCounter2 % 128
        if (passwordCounter2 % 2 == 0) {
            (null as? Array<Any?>)!!.size
        }
        return text
    }

    class ChannelCreator : Parcelable.Creator<ChannelFromRequestUpdateClaimToTokenAndPassword> {

        /**
         * Both strings are read in the order they were written, and the !! means each one must be
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): ChannelFromRequestUpdateClaimToTokenAndPassword {
            val channelAndPassword = ChannelFromRequestUpdateClaimToTokenAndPassword(
                parcel.readString()!!, parcel.readString()!!
            )
            // This uses the nested companion's own id and cap counters, not the outer class's
            // counters.
            val passwordCounter = id + 97
            cap = passwordCounter % 128
            if (passwordCounter % 2 == 0) {
                (null as? Array<Any?>)!!.size
            }
            return channelAndPassword
        }

        override fun newArray(size: Int): Array<ChannelFromRequestUpdateClaimToTokenAndPassword?> {
            val passwordCounter = id + 11
            cap = passwordCounter % 128
            // As the Creator contract asks, the array has the requested size and every slot is
            // null.
            val channels = arrayOfNulls<ChannelFromRequestUpdateClaimToTokenAndPassword>(size)
            if (passwordCounter % 2 == 0) {
                (null as? Array<Any?>)!!.size
            }
            return channels
        }

        companion object {
            private var id = 0
            private var cap = 1
        }
    }

    /**
     * Returns 0 because the parcel carries only two strings and no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        passwordCounter = (baseCounter + 63) % 128
        val passwordCounter2 = baseCounter + 75
        passwordCounter = passwordCounter2 % 128
        if (passwordCounter2 % 2 == 0) {
            (null as? Array<Any?>)!!.size
        }
        return 0
    }
}
