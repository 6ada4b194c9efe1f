/*
 * Holds card display data (a card, a font colour, two gradients and an icon colour string) that
 * Gson fills from the annotated JSON keys, and passes it between components as a Parcelable.
 * writeToParcel first sends a tag through ParcelTagHelper. It then writes, for each of the four
 * nested objects, an int presence flag (1 or 0) followed by that object's own parcel data, and
 * ends with the icon colour string. CardDataCreator.createFromParcel reads the same sequence back
 * in the same order. The companion counters are shared by every instance and by the creator, and
 * many methods update them modulo 128 as a side effect.
 */
package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import common.ParcelTagHelper
import o.StringDecoder

/**
 * Every property is nullable, so any JSON key that is absent simply leaves its field null. Each
 * nullable field is carried across a parcel behind its own presence flag.
 */
class CardData(@SerializedName("cartao") private val card: Card?,
               @SerializedName("cor_da_fonte") private val fontColor: CardFontColor?,
               @SerializedName("gradienteCartao_0") private val cardGradient0: GradientEntity?,
               @SerializedName("gradienteCartao_1") private val cardGradient1: GradientEntity?,
               @SerializedName("cor_do_icone") private val iconColor: String?): Parcelable {

    /**
     * counterA, counterB and decodeKey live once per process, so every CardData instance reads and
     * overwrites the same values.
     */
    companion object Keys {
        @JvmField val CREATOR: Parcelable.Creator<CardData> = CardDataCreator()

        private var counterA = 1
        private var counterB = 0
        private var decodeKey: Long = 0

        /**
         * The init block calls this before any other companion code can run, so decode always sees
         * the key already set.
         */
        internal fun initDecodeKey() {
            decodeKey = -339376612971946875L
        }

        // Decodes a scrambled string using the shared decode key.
        private fun decode(cArr: CharArray, i: Int): String {
            counterA = (counterB + 51) % 128
            val decoded = StringDecoder.decodeChars(decodeKey, cArr, i)
            var i2 = 4
            // The first four decoded characters act as a rolling mask. Each later character at
            // position i2 is xored with decoded[i2 % 4] and with (i2 - 4) * decodeKey, and the
            // result is truncated to a Char.
            while (i2 < decoded.size) {
                counterB = (counterA + 89) % 128
                val j = decoded[i2].code.toLong() xor decoded[i2 % 4].code.toLong()
                decoded[i2] = (j xor ((i2 - 4).toLong() * decodeKey)).toInt().toChar()
                i2++
            }
            // The four mask characters are dropped, so the result is always four characters
            // shorter than the decoded array.
            return String(decoded, 4, decoded.size - 4)
        }

        init {
            initDecodeKey()
            counterB = (counterA + 37) % 128
        }
    }

    /**
     * Android finds this through the CREATOR field and calls it to rebuild CardData instances and
     * to allocate arrays of them.
     */
    class CardDataCreator : Parcelable.Creator<CardData> {

        /**
         * These flags and counters are shared by all creator calls. flagA and flagB choose which
         * input array decodeStr reads.
         */
        companion object {
            private var counterC = 0
            private var counterD = 1
            private val keyChars = charArrayOf('\u0111', '\u0116')
            private var flagA = true
            private var flagB = true
            private var keyOffset = 168

            // Decodes a scrambled string from whichever of the arrays the flags select.
            @JvmStatic
            private fun decodeStr(bArr: ByteArray?, cArr: CharArray?, iArr: IntArray?, j: Int): String {
                val charArray4 = keyChars
                val intValue4 = keyOffset
                var i2 = 0
                // On the byte path, the input is read back to front. Each byte plus j indexes
                // keyChars, and keyOffset is subtracted from the character found there.
                if (flagB) {
                    val i5 = counterC + 41
                    counterD = i5 % 128
                    val length = bArr!!.size
                    val charArray5 = CharArray(length)
                    if (i5 % 2 == 0) {
                        i2 = 1
                    }
                    while (i2 < length) {
                        charArray5[i2] = (charArray4[bArr[(length - 1) - i2] + j].code - intValue4).toChar()
                        i2++
                        counterD = (counterC + 81) % 128
                    }
                    return String(charArray5)
                }
                // On the char path, reading is also back to front, but here j is subtracted from
                // each character code before it indexes keyChars.
                if (flagA) {
                    val length2 = cArr!!.size
                    val charArray6 = CharArray(length2)
                    counterC = (counterD + 25) % 128
                    while (i2 < length2) {
                        charArray6[i2] = (charArray4[cArr[(length2 - 1) - i2].code - j].code - intValue4).toChar()
                        i2++
                    }
                    return String(charArray6)
                }
                // The int path is reached only when both flags are false.
                val length3 = iArr!!.size
                val charArray7 = CharArray(length3)
                while (i2 < length3) {
                    val i4 = counterD + 41
                    counterC = i4 % 128
                    if (i4 % 2 != 0) {
                        charArray7[i2] = (charArray4[iArr[length3 + i2] shl j].code ushr intValue4).toChar()
                        i2 += 36
                        continue
                    }
                    charArray7[i2] = (charArray4[iArr[(length3 - 1) - i2] - j].code - intValue4).toChar()
                    i2++
                }
                return String(charArray7)
            }
        }

        /**
         * Fields must be read in exactly the order writeToParcel writes them. Any mismatch shifts
         * every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): CardData {
            val bytes = byteArrayOf(-126, -127)
            val offset = 127 - Color.red(0)
            var cardGradient1: GradientEntity? = null
            // The tag is handled before any field is read, just as writeToParcel handles its tag
            // before writing.
            ParcelTagHelper.handleTag(parcel, decodeStr(bytes, null, null, offset).intern())
            val card: Card?
            if (parcel.readInt() == 0) {
                card = null
            } else {
                counterC = (counterD + 43) % 128
                card = Card.CREATOR.createFromParcel(parcel) as Card?
            }
            val fontColor: CardFontColor? =
                if (parcel.readInt() != 0) CardFontColor.CREATOR.createFromParcel(parcel) as CardFontColor? else null
            val cardGradient0: GradientEntity?
            if (parcel.readInt() == 0) {
                cardGradient0 = null
            } else {
                val i3 = counterC + 9
                counterD = i3 % 128
                cardGradient0 = GradientEntity.CREATOR.createFromParcel(parcel) as GradientEntity?
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
            }
            if (parcel.readInt() != 0) {
                val i3 = counterC + 37
                counterD = i3 % 128
                cardGradient1 = GradientEntity.CREATOR.createFromParcel(parcel) as GradientEntity?
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
            }
            // The icon colour is read last, after the four flagged objects, and it may come back
            // null.
            return CardData(card, fontColor, cardGradient0, cardGradient1, parcel.readString())
        }

        /**
         * The returned array is filled with nulls, with one slot for each of the size elements
         * asked for.
         */
        override fun newArray(size: Int): Array<CardData?> {
            val i1 = counterC + 51
            counterD = i1 % 128
            val newArray = arrayOfNulls<CardData>(size)
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val i2 = counterC + 35
            counterD = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return newArray
        }
    }

    // Two instances are treated as equal when their hash codes match.
    override fun equals(other: Any?): Boolean {
        counterB = (counterA + 103) % 128
        val hashCode = hashCode()
        if (other != null && hashCode == other.hashCode()) {
            counterB = (counterA + 61) % 128
            return true
        }
        return false
    }

    /**
     * The hash is the plain sum of the five field hashes, with each null field counting as 0. For
     * example, a card hash of 5, a font colour hash of 7 and everything else null gives 12.
     */
    override fun hashCode(): Int {
        counterA = (counterB + 117) % 128
        val card = card
        val hashCode: Int
        if (card != null) {
            val i3 = counterB + 91
            counterA = i3 % 128
            hashCode = card.hashCode()
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            hashCode = 0
        }
        val fontColor = fontColor
        val hashCode2: Int
        if (fontColor != null) {
            hashCode2 = fontColor.hashCode()
        } else {
            counterA = (counterB + 91) % 128
            hashCode2 = 0
        }
        val cardGradient0 = cardGradient0
        val hashCode3 = if (cardGradient0 != null) cardGradient0.hashCode() else 0
        val cardGradient1 = cardGradient1
        val hashCode4 = if (cardGradient1 != null) cardGradient1.hashCode() else 0
        // Int addition wraps on overflow. Because the sum is order-independent, swapping values
        // between fields can give the same hash.
        return hashCode + hashCode2 + hashCode3 + hashCode4 + (iconColor?.hashCode() ?: 0)
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        counterA = (counterB + 47) % 128
        val intValue = counterA + 19
        counterB = intValue % 128
        if (intValue % 2 != 0) {
            throw NullPointerException()
        }
        return 0
    }

    /**
     * The layout is: tag, then a flag and payload for card, fontColor, cardGradient0 and
     * cardGradient1 in turn, then iconColor. createFromParcel depends on this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        counterB = (counterA + 105) % 128
        ParcelTagHelper.handleTag(parcel, decode(charArrayOf(), 1 - TextUtils.getTrimmedLength("")).intern())
        val card = card
        // Writing 1 before the nested data lets the reader tell a present card from a null one.
        if (card != null) {
            counterB = (counterA + 69) % 128
            parcel.writeInt(1)
            card.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val fontColor = fontColor
        if (fontColor != null) {
            counterB = (counterA + 41) % 128
            parcel.writeInt(1)
            fontColor.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
            counterA = (counterB + 89) % 128
        }
        val cardGradient0 = cardGradient0
        if (cardGradient0 != null) {
            parcel.writeInt(1)
            cardGradient0.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val cardGradient1 = cardGradient1
        if (cardGradient1 != null) {
            parcel.writeInt(1)
            cardGradient1.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeString accepts null, so a missing icon colour needs no flag of its own.
        parcel.writeString(iconColor)
    }
}
