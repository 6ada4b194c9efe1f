/*
 * A Parcelable wrapper around one nullable serial-number string, which Gson maps to the JSON name
 * "numeroSerie". writeToParcel writes it, and the protected Parcel constructor reads it back. The
 * nested Creator, exposed as CREATOR, builds instances through fromParcel and creates null-filled
 * arrays. The outer companion and the Creator's companion each hold a decoder that passes
 * character pairs through PairCipher.decrypt with four char keys to build the null-check message.
 * Each companion also holds mod-128 counters shared by every instance.
 */
package br.com.daldadex.sdk.android.network.data.model.token

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName
import support.PairCipher
import kotlin.jvm.internal.Intrinsics

class TokenDTO : Parcelable {

    @SerializedName("numeroSerie")
    private var numeroSerie: String? = null

    /**
     * Reads the single string that writeToParcel writes. Adding a field means adding a matching
     * read here in the same order.
     */
    protected constructor(parcel: Parcel) {
        Intrinsics.checkNotNull(parcel, decodeF(charArrayOf(), 5 - android.os.Process.getGidForName("")).intern())
        numeroSerie = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val before = stateA + 107
        stateB = before % 128
        Intrinsics.checkNotNull(dest, decodeF(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 4).intern())
        dest.writeString(numeroSerie)
        val after = stateA + 47
        stateB = after % 128
    }

    /**
     * Always returns 0. The two preceding steps only move the counters.
     */
    override fun describeContents(): Int {
        val before = stateB + 41
        stateA = before % 128
        val after = stateA + 89
        stateB = after % 128
        return 0
    }

    /**
     * Reached through TokenDTO.CREATOR, which holds one instance created when the outer companion
     * initializes.
     */
    class Creator internal constructor() : Parcelable.Creator<TokenDTO> {

        override fun createFromParcel(parcel: Parcel): TokenDTO {
            val before = countB + 7
            countA = before % 128
            val odd = before % 2 != 0
            val data = fromParcel(parcel)
            if (!odd) {
                // Always throws NullPointerException
                (null as Any?)!!.hashCode()
            }
            val after = countB + 21
            countA = after % 128
            return data
        }

        override fun newArray(i: Int): Array<TokenDTO?> {
            val before = countB + 37
            countA = before % 128
            val values = newTokenArray(i)
            val after = countB + 83
            countA = after % 128
            if (after % 2 == 0) {
                // Always throws ArithmeticException
                val trap = 94 / 0
                return values
            }
            return values
        }

        /**
         * Throws with a decoded message if parcel is null, then reads the instance through
         * TokenDTO's Parcel constructor.
         */
        fun fromParcel(parcel: Parcel): TokenDTO {
            Intrinsics.checkNotNull(parcel, decodeG(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 2).intern())
            val data = TokenDTO(parcel)
            val after = countA + 7
            countB = after % 128
            if (after % 2 != 0) {
                // Always throws NullPointerException
                (null as Array<Any>?)!!.size
            }
            return data
        }

        /**
         * Every slot of the returned array is null.
         */
        fun newTokenArray(i: Int): Array<TokenDTO?> {
            val before = countA + 79
            countB = before % 128
            val values = arrayOfNulls<TokenDTO>(i)
            val after = countA + 55
            countB = after % 128
            return values
        }

        companion object {

            // Obfuscation state counters
            private var countB: Int = 0

            private var countA: Int = 1

            /**
             * The Creator's four keys for decodeG, separate from keyA through keyD used by the
             * outer decodeF.
             */
            private var key0: Char = '\ud79f'

            private var key1: Char = '\udc1d'

            private var key2: Char = '\u3a9b'

            private var key3: Char = '\ufdb9'

            // Decodes an obfuscated string two characters at a time
            private fun decodeG(data: CharArray, length: Int): String {
                val decoded = CharArray(data.size)
                val block = CharArray(2)
                var pos = 0
                while (pos < data.size) {
                    val step = countB + 5
                    countA = step % 128
                    block[0] = data[pos]
                    val next = pos + 1
                    block[1] = data[next]
                    PairCipher.decrypt(block, key0, key1, key2, key3)
                    decoded[pos] = block[0]
                    decoded[next] = block[1]
                    pos += 2
                }
                val result = String(decoded, 0, length)
                val after = countA + 25
                countB = after % 128
                if (after % 2 != 0) {
                    // Always throws ArithmeticException
                    val trap = 0 / 0
                    return result
                }
                return result
            }
        }
    }

    companion object {
        // Obfuscation state counters
        private var stateA: Int = 1

        private var stateB: Int = 0

        private var keyA: Char = '\u0000'

        private var keyB: Char = '\u0000'

        private var keyC: Char = '\u0000'

        private var keyD: Char = '\u0000'

        /**
         * Runs before CREATOR is created and before the counter step in the later init block,
         * because companion initializers run in declaration order.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TokenDTO> = Creator()

        init {
            val step = stateA + 123
            stateB = step % 128
        }

        /**
         * Sets the four keys that decodeF passes to PairCipher.decrypt. Changing any of them
         * changes every decoded message.
         */
        private fun initKeys() {
            keyC = '\u5405'
            keyB = '\u8d17'
            keyD = '\ubcf0'
            keyA = '\u970e'
        }

        // Decodes an obfuscated string two characters at a time
        private fun decodeF(data: CharArray, length: Int): String {
            val decoded = CharArray(data.size)
            val block = CharArray(2)
            val before = stateB + 121
            stateA = before % 128
            var pos = 0
            while (pos < data.size) {
                val step = stateB + 93
                stateA = step % 128
                block[0] = data[pos]
                val next = pos + 1
                block[1] = data[next]
                PairCipher.decrypt(block, keyA, keyB, keyC, keyD)
                decoded[pos] = block[0]
                decoded[next] = block[1]
                pos += 2
            }
            val result = String(decoded, 0, length)
            val after = stateA + 77
            stateB = after % 128
            return result
        }
    }
}
