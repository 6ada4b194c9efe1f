/*
 * Holds an account's transfer data (agency, account and six optional strings) and carries it
 * between Android components as a Parcelable. The constructor copies each argument into a private
 * backing field, and the public properties read and write those fields. writeToParcel writes all
 * eight fields in a fixed order, and ModelCreator.readModel reads them back in that same order to
 * rebuild the object. Each accessor also updates the companion's shared oddCounter and evenCounter
 * and marks an entry in a probe array that is fetched on first use, and several accessors choose a
 * branch by the parity of those counters.
 */
package br.com.daldadex.sdk.android.instant.core.features

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import support.CoverageProbes

/**
 * agency and account are non-null. The other six parameters are nullable and are stored as given,
 * so null survives the parcel round trip for them.
 */
class TorteTixTransferDataAccountModel(

    agency: String,
    account: String,
    nameBank: String? = null,
    idBankPayment: String? = null,
    verificationDigit: String? = "",
    complement: String? = null,
    codeHolder: String? = null,
    contactCreationDate: String? = null
) : Parcelable {

    /**
     * nameBankValue and codeHolderValue are vals, so their properties have no setter and those two
     * values can only come from the constructor, including through readModel.
     */
    private var agencyValue: String
    private var accountValue: String
    private val nameBankValue: String?
    private var idBankPaymentValue: String?
    private var verificationDigitValue: String?
    private var complementValue: String?
    private val codeHolderValue: String?
    private var contactCreationDateValue: String?

    init {
        // On the first construction, calling probes() fetches and caches the shared probe array
        // before any field is assigned.
        val probes = probes()
        probes[14] = true
        agencyValue = agency
        accountValue = account
        nameBankValue = nameBank
        idBankPaymentValue = idBankPayment
        verificationDigitValue = verificationDigit
        complementValue = complement
        codeHolderValue = codeHolder
        contactCreationDateValue = contactCreationDate
        probes[15] = true
    }

    /**
     * Both branches return agencyValue and differ only in which probe they mark. While evenCounter
     * is even, check = even + 99 is odd, so the first branch runs and probe 0 is set.
     */
    var agency: String
        get() {
            val check = evenCounter + 99
            oddCounter = check % 128
            val value: String
            if (check % 2 != 0) {
                val probes = probes()
                value = agencyValue
                probes[0] = true
            } else {
                val probes = probes()
                value = agencyValue
                probes[1] = true
            }
            oddCounter = (evenCounter + 73) % 128
            return value
        }

        set(value) {
            oddCounter = (evenCounter + 111) % 128
            val probes = probes()
            agencyValue = value
            probes[1] = true
            oddCounter = (evenCounter + 3) % 128
        }

    /**
     * check = evenCounter + 51 is odd while evenCounter is even, so the throw is skipped and
     * accountValue is returned.
     */
    var account: String
        get() {
            oddCounter = (evenCounter + 13) % 128
            val probes = probes()
            val value = accountValue
            probes[2] = true
            val check = evenCounter + 51
            oddCounter = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        set(value) {
            evenCounter = (oddCounter + 67) % 128
            val probes = probes()
            accountValue = value
            probes[3] = true
            evenCounter = (oddCounter + 85) % 128
        }

    /**
     * Here the check uses oddCounter: odd + 97 is even, so the NullPointerException branch is
     * passed over while oddCounter stays odd.
     */
    val nameBank: String?
        get() {
            evenCounter = (oddCounter + 99) % 128
            val probes = probes()
            val value = nameBankValue
            probes[4] = true
            val check = oddCounter + 97
            evenCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * The same value is returned on both paths. Parity only decides whether probe 5 is set to true
     * or false.
     */
    var idBankPayment: String?
        get() {
            val check = evenCounter + 105
            oddCounter = check % 128
            val probes = probes()
            val value = idBankPaymentValue
            if (check % 2 != 0) {
                probes[5] = true
            } else {
                probes[5] = false
            }
            return value
        }

        set(value) {
            // The new value is stored before the later parity check. If that check ever threw, the
            // assignment would already have taken effect.
            oddCounter = (evenCounter + 3) % 128
            val probes = probes()
            idBankPaymentValue = value
            probes[6] = true
            val check = evenCounter + 119
            oddCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * With evenCounter even, check = even + 87 is odd, so the else branch marks probe 7.
     * secondCheck = even + 91 is also odd, so the getter returns normally.
     */
    var verificationDigit: String?
        get() {
            val check = evenCounter + 87
            oddCounter = check % 128
            val value: String?
            if (check % 2 == 0) {
                val probes = probes()
                value = verificationDigitValue
                probes[19] = true
            } else {
                val probes = probes()
                value = verificationDigitValue
                probes[7] = true
            }
            val secondCheck = evenCounter + 91
            oddCounter = secondCheck % 128
            if (secondCheck % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
        set(value) {
            oddCounter = (evenCounter + 1) % 128
            val probes = probes()
            verificationDigitValue = value
            probes[8] = true
            evenCounter = (oddCounter + 107) % 128
        }

    var complement: String?
        get() {
            evenCounter = (oddCounter + 83) % 128
            val probes = probes()
            val value = complementValue
            probes[9] = true
            oddCounter = (evenCounter + 5) % 128
            return value
        }
        set(value) {
            // Both branches store the value. An odd check (even + 105) takes the first branch and
            // marks probe 10.
            val check = evenCounter + 105
            oddCounter = check % 128
            if (check % 2 != 0) {
                val probes = probes()
                complementValue = value
                probes[10] = true
            } else {
                val probes = probes()
                complementValue = value
                probes[50] = false
            }
            val secondCheck = evenCounter + 53
            oddCounter = secondCheck % 128
            if (secondCheck % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    /**
     * Worked trace: with oddCounter odd, check = odd + 21 is even, so the else branch marks probe
     * 11 and evenCounter becomes even. secondCheck = even + 25 is then odd, so no exception is
     * thrown.
     */
    val codeHolder: String?
        get() {
            val check = oddCounter + 21
            evenCounter = check % 128
            val value: String?
            if (check % 2 != 0) {
                val probes = probes()
                value = codeHolderValue
                probes[91] = true
            } else {
                val probes = probes()
                value = codeHolderValue
                probes[11] = true
            }
            val secondCheck = evenCounter + 25
            oddCounter = secondCheck % 128
            if (secondCheck % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * With evenCounter even, check = even + 103 is odd and probe 12 is marked. The value returned
     * is the same on either path.
     */
    val contactCreationDate: String?
        get() {
            val check = evenCounter + 103
            oddCounter = check % 128
            val value: String?
            if (check % 2 != 0) {
                val probes = probes()
                value = contactCreationDateValue
                probes[12] = true
            } else {
                val probes = probes()
                value = contactCreationDateValue
                probes[14] = true
            }
            return value
        }

    /**
     * check = even + 63 is odd while the counters keep their parity, so this returns 0 and marks
     * probe 30. Under the Parcelable contract, 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        val check = evenCounter + 63
        oddCounter = check % 128
        if (check % 2 == 0) {
            probes()[57] = false
            return 1
        }
        probes()[30] = true
        return 0
    }

    /**
     * The write order is a contract with readModel, which reads the strings by position. Adding,
     * removing or reordering a field here must be mirrored there, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        evenCounter = (oddCounter + 11) % 128
        val probes = probes()
        parcel.writeString(agencyValue)
        parcel.writeString(accountValue)
        parcel.writeString(nameBankValue)
        parcel.writeString(idBankPaymentValue)
        parcel.writeString(verificationDigitValue)
        parcel.writeString(complementValue)
        parcel.writeString(codeHolderValue)
        parcel.writeString(contactCreationDateValue)
        probes[31] = true
        // oddCounter + 123 is even for an odd oddCounter, so the throw below is skipped after all
        // eight strings are written.
        val check = oddCounter + 123
        evenCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Coverage probes, fetched lazily
        @Transient
        private var probeData: BooleanArray? = null

        // Key used by decode(), set in initDecodeKey()
        private var decodeKey: Long = 0L

        // Flow counters read by opaque branches; oddCounter stays odd and evenCounter even
        private var oddCounter = 1
        private var evenCounter = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixTransferDataAccountModel>

        /**
         * initDecodeKey must run before probes(), because the first probes() call goes through
         * decode, which reads decodeKey. CREATOR is assigned after the probe array is cached.
         */
        init {
            initDecodeKey()
            val probes = probes()
            CREATOR = ModelCreator()
            probes[32] = true
            evenCounter = (oddCounter + 85) % 128
        }

        private fun initDecodeKey() {
            decodeKey = 8810328022717102500L
        }

        /**
         * Fetches the probe array once with a fixed id, a name built by decode and a count of 33,
         * then caches it in probeData. Later calls return the cached array but still write
         * evenCounter.
         */
        private fun probes(): BooleanArray {
            evenCounter = (oddCounter + 83) % 128
            var probes = probeData
            if (probes == null) {
                evenCounter = (oddCounter + 53) % 128
                // View.MeasureSpec.getSize(0) is 0, so the key passed to decode is the constant
                // 33179.
                probes = CoverageProbes.getProbes(
                    -6605025445041149282L,
                    decode(charArrayOf(), View.MeasureSpec.getSize(0) + 33179).intern(),
                    33
                )
                probeData = probes
            }
            return probes
        }

        // Decodes an obfuscated string by xoring each char with its index times the key and decodeKey
        private fun decode(chars: CharArray, key: Int): String {
            // Each output char is the input char code xor (index * key), widened to Long, combined
            // with decodeKey, and truncated back to a 16-bit char. With oddCounter odd, check =
            // odd + 7 is even, so the xor branch runs and index advances by one, covering every
            // char.
            evenCounter = (oddCounter + 75) % 128
            val decoded = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                val check = oddCounter + 7
                evenCounter = check % 128
                if (check % 2 != 0) {
                    decoded[index] = ((chars[index].code xor index * key).toLong() or decodeKey).toInt().toChar()
                    index += 120
                } else {
                    decoded[index] = ((chars[index].code xor index * key).toLong() xor decodeKey).toInt().toChar()
                    index++
                }
            }
            val result = String(decoded)
            // evenCounter + 13 is odd here, so the result is returned rather than the exception
            // being thrown.
            val check = evenCounter + 13
            oddCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    /**
     * Inside this nested class, probes, oddCounter and evenCounter resolve to its own companion's
     * members, not the outer ones. Its probe indices therefore refer to a separate array fetched
     * with a count of 5.
     */
    class ModelCreator : Parcelable.Creator<TorteTixTransferDataAccountModel> {

        init {
            probes()[0] = true
        }

        /**
         * Delegates to readModel and marks probe 4 of this class's own array once the model has
         * been built.
         */
        override fun createFromParcel(parcel: Parcel): TorteTixTransferDataAccountModel {
            oddCounter = (evenCounter + 5) % 128
            val probes = probes()
            val model = readModel(parcel)
            probes[4] = true
            evenCounter = (oddCounter + 25) % 128
            return model
        }

        /**
         * Delegates to createArray. The returned slots are all null until the Parcel framework
         * fills them.
         */
        override fun newArray(size: Int): Array<TorteTixTransferDataAccountModel?> {
            evenCounter = (oddCounter + 93) % 128
            val probes = probes()
            val models = createArray(size)
            probes[2] = true
            oddCounter = (evenCounter + 83) % 128
            return models
        }

        fun createArray(size: Int): Array<TorteTixTransferDataAccountModel?> {
            oddCounter = (evenCounter + 17) % 128
            val probes = probes()
            // A negative size makes arrayOfNulls throw NegativeArraySizeException.
            val models = arrayOfNulls<TorteTixTransferDataAccountModel>(size)
            probes[1] = true
            evenCounter = (oddCounter + 1) % 128
            return models
        }

        /**
         * Reads the eight strings in writeToParcel's order. The !! on the first two throws
         * NullPointerException if the parcel holds null at those positions, for example when the
         * parcel was not written by writeToParcel.
         */
        fun readModel(parcel: Parcel): TorteTixTransferDataAccountModel {
            val probes = probes()
            val model = TorteTixTransferDataAccountModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            probes[3] = true
            evenCounter = (oddCounter + 125) % 128
            return model
        }

        companion object {
            // Flow counters read by opaque branches; oddCounter stays odd and evenCounter even
            private var oddCounter = 1
            private var evenCounter = 0

            // Coverage probes, fetched lazily
            @Transient
            private var probeData: BooleanArray? = null

            // Tables and offsets used by decode()
            private var charOffset = -2119125826
            private var lengthOffset = 67
            private var shortTable: ShortArray? = null
            /**
             * byteTable starts non-null, so decode takes its byte-table branches and does not read
             * shortTable while that holds.
             */
            private var byteTable: ByteArray? = byteArrayOf()
            private var indexOffset = -54347899

            /**
             * Same fetch-once pattern as the outer probes(). The extra oddCounter update runs only
             * on the first call, when the array is fetched.
             */
            private fun probes(): BooleanArray {
                evenCounter = (oddCounter + 43) % 128
                var probes = probeData
                if (probes == null) {
                    evenCounter = (oddCounter + 15) % 128
                    probes = CoverageProbes.getProbes(
                        3239909546699212945L,
                        decode(
                            54347898 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.resolveSizeAndState(0, 0, 0) + 25,
                            (42 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort(),
                            (TextUtils.indexOf("", '0', 0, 0) + 128).toByte(),
                            2119125924 - (KeyEvent.getMaxKeyCode() shr 16)
                        ).intern(),
                        5
                    )
                    probeData = probes
                    oddCounter = (evenCounter + 43) % 128
                }
                return probes
            }

            // Decodes an obfuscated string from the byte or short table
            private fun decode(
                start: Int,
                lengthSeed: Int,
                addend: Short,
                xorMask: Byte,
                charSeed: Int
            ): String {
                // length is lengthSeed + lengthOffset. A result of -1 means the real length is
                // read from the table at indexOffset + start. For example, lengthSeed -68 with
                // lengthOffset 67 gives -1.
                val result = StringBuilder()
                var length = lengthSeed + lengthOffset
                val fromTable = length == -1
                if (fromTable) {
                    oddCounter = (evenCounter + 99) % 128
                    val bytes = byteTable
                    if (bytes != null) {
                        oddCounter = (evenCounter + 125) % 128
                        // The table entry plus lengthOffset is truncated to a byte, so the length
                        // wraps into -128..127. A length of zero or less leaves the result empty.
                        length = (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
                    } else {
                        length = (shortTable!![indexOffset + start] + lengthOffset).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // The table is read backwards. Let s = start + indexOffset. When the length
                    // came from the table, the +1 makes the reads run from s + length - 1 down to
                    // s + 1, skipping the length entry at s. For length 3 that is s + 2, then s +
                    // 1. Otherwise the reads run from s + length - 2 down to s.
                    val base = start + length - 2 + indexOffset
                    val adjustment = if (fromTable) {
                        evenCounter = (oddCounter + 79) % 128
                        1
                    } else {
                        0
                    }
                    var position = base + adjustment
                    // The first char comes from charSeed + charOffset alone. Every later char is
                    // built from the one before it, so a wrong first char shifts the whole result.
                    var currentChar = (charSeed + charOffset).toChar()
                    result.append(currentChar)
                    var i = 1
                    while (i < length) {
                        oddCounter = (evenCounter + 45) % 128
                        val bytes = byteTable
                        val nextPosition: Int
                        val chunk: Short
                        if (bytes != null) {
                            nextPosition = position - 1
                            // The byte plus addend is truncated to a byte before widening, which
                            // keeps chunk in -128..127. The short branch keeps all 16 bits.
                            chunk = (bytes[position] + addend).toByte().toShort()
                        } else {
                            nextPosition = position - 1
                            chunk = (shortTable!![position] + addend).toShort()
                        }
                        // Char plus Int yields a Char, so the running value wraps modulo 65536 as
                        // each xor-masked chunk is added.
                        currentChar += chunk.toInt() xor xorMask.toInt()
                        position = nextPosition
                        result.append(currentChar)
                        i++
                    }
                }
                return result.toString()
            }
        }
    }
}
