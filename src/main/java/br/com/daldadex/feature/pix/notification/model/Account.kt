/*
 * Account is a parcelable value object with five private strings that Gson maps from the JSON keys
 * named in SerializedName. equals compares all five fields, hashCode folds their hashes with the
 * multiplier 31, and toString prints them. writeToParcel writes the fields in declaration order,
 * and the nested Creator reads them back in that same order. A companion object holds a character
 * table that decode slices strings from, plus two counters that most methods update as they run.
 */
package br.com.daldadex.feature.pix.notification.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Constructor order, writeToParcel order and createFromParcel order must stay identical, because
 * the parcel carries bare strings with no keys.
 */
class Account(
    @SerializedName("id_sistema_pagamento_brasileiro")
    private val brazilianPaymentId: String,
    @SerializedName("agencia")
    private val agency: String,
    @SerializedName("numero_conta")
    private val accountNumber: String,
    @SerializedName("tipo_conta")
    private val likeAccount: String,
    @SerializedName("nome_instituicao")
    private val institutionalName: String
) : Parcelable {

    companion object {
        /**
         * The init block sets this through initDecodeTable, so it is in place before decode copies
         * slices out of it.
         */
        private lateinit var decodeTable: CharArray
        /**
         * Both counters are kept in 0..127 by taking % 128 and are shared by every Account
         * instance.
         */
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Account>

        /**
         * initDecodeTable runs before CREATOR is assigned, so the table exists as soon as the
         * class is loaded.
         */
        init {
            initDecodeTable()
            CREATOR = Creator()
            val step = counterA + 109
            counterB = step % 128
        }

        @JvmStatic
        internal fun initDecodeTable() {
            decodeTable = charArrayOf()
        }

        // Decodes an obfuscated string out of the shared character table.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four entries: offset and length pick a slice of
            // decodeTable, then shift and rotation drive the later steps. A slice that runs past
            // the table makes arraycopy throw.
            var start = 0
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(decodeTable, offset, chars, 0, length)
            // Each output char is twice the input code minus the previous output char, plus 1 when
            // its bit is 1; the previous value starts at 0. For example, codes 10 then 12 with
            // bits 1 then 0 give 21, then 24 − 21 = 3. bits needs at least length entries.
            if (bits != null) {
                val step = counterA + 39
                counterB = step % 128
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    val inner = counterB + 1
                    counterA = inner % 128
                    if (bits[i].toInt() == 1) {
                        val bit = counterB + 11
                        counterA = bit % 128
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // This rotates the array left by rotation places: with length 5 and rotation 2,
            // "ABCDE" becomes "CDEAB". A rotation larger than length gives a negative split, and
            // arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    val step = counterB + 57
                    counterA = step % 128
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Each char from start onward has shift subtracted from its code. When counterB is 1,
            // step is 116, which is even, so start becomes 1 and the first char keeps its code.
            if (shift > 0) {
                val step = counterB + 115
                counterA = step % 128
                if (step % 2 == 0) {
                    start = 1
                }
                for (i in start until length) {
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            val result = String(chars)
            val step = counterA + 45
            counterB = step % 128
            return result
        }
    }

    /**
     * Identical references return true at once. Anything that is not an Account, including null,
     * skips the field checks and returns false.
     */
    override fun equals(other: Any?): Boolean {
        val step = counterB + 97
        counterA = step % 128
        if (step % 2 == 0) {
            (null as Account?)!!.superHashCode()
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // Fields are compared in declaration order, and the first mismatch falls through to false.
        if (other is Account) {
            if (this.brazilianPaymentId == other.brazilianPaymentId) {
                val first = counterA + 125
                counterB = first % 128
                if (this.agency == other.agency) {
                    if (this.accountNumber == other.accountNumber) {
                        val second = counterA + 125
                        counterB = second % 128
                        if (this.likeAccount == other.likeAccount) {
                            val third = counterA + 111
                            counterB = third % 128
                            if (this.institutionalName == other.institutionalName) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        val last = counterB + 65
        counterA = last % 128
        if (last % 2 == 0) {
            val fault = 7 / 0
        }
        return false
    }

    /**
     * Equal accounts hash alike because the same five fields feed the formula. If every field hash
     * were 1, the result would be 32, then 993, then 30784, then 954305.
     */
    override fun hashCode(): Int {
        val paymentId: String? = this.brazilianPaymentId
        val paymentIdHash = paymentId?.hashCode() ?: 0
        val agencyValue: String? = this.agency
        val agencyHash: Int
        if (agencyValue == null) {
            agencyHash = 0
        } else {
            val step = counterA + 119
            counterB = step % 128
            agencyHash = agencyValue.hashCode()
            if (step % 2 != 0) {
                (null as Account?)!!.superHashCode()
            }
        }
        val number: String? = this.accountNumber
        val numberHash = number?.hashCode() ?: 0
        val type: String? = this.likeAccount
        val typeHash: Int
        if (type != null) {
            val step = counterA + 99
            counterB = step % 128
            typeHash = type.hashCode()
            if (step % 2 != 0) {
                val fault = 19 / 0
            }
        } else {
            typeHash = 0
        }
        val name: String? = this.institutionalName
        var nameHash = 0
        if (name != null) {
            val step = counterB + 95
            counterA = step % 128
            nameHash = name.hashCode()
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
        return (((paymentIdHash * 31 + agencyHash) * 31 + numberHash) * 31 + typeHash) * 31 + nameHash
    }

    override fun toString(): String {
        // Every field is printed by name, followed by an interned suffix that decode builds.
        val text = "Account(" +
                "brazilianPaymentId=${this.brazilianPaymentId}, " +
                "agency=${this.agency}, " +
                "accountNumber=${this.accountNumber}, " +
                "likeAccount=${this.likeAccount}, " +
                "institutionalName=${this.institutionalName}" +
                decode(null, true, intArrayOf()).intern()
        val step = counterA + 39
        counterB = step % 128
        return text
    }

    /**
     * The parity of the counter decides the result: with counterA at 0, step is 95, which is odd,
     * so 1 is returned.
     */
    override fun describeContents(): Int {
        val step = counterA + 95
        counterB = step % 128
        return if (step % 2 != 0) 1 else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val first = counterB + 111
        counterA = first % 128
        // These writes must match the read order in Creator.createFromParcel.
        parcel.writeString(this.brazilianPaymentId)
        parcel.writeString(this.agency)
        parcel.writeString(this.accountNumber)
        parcel.writeString(this.likeAccount)
        parcel.writeString(this.institutionalName)
        val last = counterA + 35
        counterB = last % 128
        if (last % 2 != 0) {
            (null as Account?)!!.superHashCode()
        }
    }

    /**
     * This is the identity-based hash from the superclass, which ignores the field-based override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * The Parcelable framework uses this to rebuild accounts. The !! throws if the parcel holds a
     * null in place of any of the five strings.
     */
    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            // The framework fills the returned slots later, so each one starts as null.
            return arrayOfNulls(size)
        }
    }
}
