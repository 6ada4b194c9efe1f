/*
 * Holds a bank's id, name and short name as a Parcelable so it can travel through Android Parcels.
 * The nested ModelCreator rebuilds it by reading the three strings back in the order writeToParcel
 * wrote them. Each constructor, method and creator step marks a slot in a BooleanArray fetched
 * from CoverageProbes.getProbes. The class and ModelCreator each cache their own array in a
 * companion field. The companion must fill charTable before its first flagArray call, because
 * building that call's key goes through decode, which reads charTable.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.who.model

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import support.CoverageProbes

class PaymentManualBankTransferIspbModel(
    private val id: String,
    private val name: String,
    private val shortNameField: String,
) : Parcelable {

    init {
        val zs = flagArray()
        zs[6] = true
        zs[7] = true
    }

    fun getShortName(): String {
        flagArray()[4] = true
        return shortNameField
    }

    override fun describeContents(): Int {
        flagArray()[8] = true
        // Zero declares that the written parcel carries no special contents such as file
        // descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val zs = flagArray()
        // This field order is the contract readModel follows: id, name, then short name.
        // Reordering either side swaps the values on read.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shortNameField)
        // The slot is set only after all three writes, so a write that throws leaves it false.
        zs[9] = true
    }

    class ModelCreator : Parcelable.Creator<PaymentManualBankTransferIspbModel> {

        init {
            val zs = creatorFlagArray()
            zs[0] = true
        }

        override fun createFromParcel(parcel: Parcel): PaymentManualBankTransferIspbModel {
            val zs = creatorFlagArray()
            // Delegates to readModel, so one successful read marks slot 3 there and slot 4 here.
            val model = readModel(parcel)
            zs[4] = true
            return model
        }

        override fun newArray(size: Int): Array<PaymentManualBankTransferIspbModel?> {
            val zs = creatorFlagArray()
            // newModels marks slot 1, and this method then marks slot 2 once the array is
            // returned.
            val models = newModels(size)
            zs[2] = true
            return models
        }

        // Lazily fetches the shared probe array of this creator.
        private fun creatorFlagArray(): BooleanArray {
            var zs = flagCacheC
            if (zs == null) {
                val cs = CharArray(0)
                // PointF.length of (0, 0) is 0, so the sign test below picks 0 and the key passed
                // to decodeChars is 44351.
                val length = PointF.length(0.0f, 0.0f)
                zs = CoverageProbes.getProbes(
                    3440951729488554530L,
                    decodeChars(cs, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 44351).intern(),
                    5,
                )
                // Stored in the companion, so later calls from any ModelCreator instance reuse the
                // same array.
                flagCacheC = zs
            }
            return zs
        }

        fun newModels(size: Int): Array<PaymentManualBankTransferIspbModel?> {
            val zs = creatorFlagArray()
            // Every element starts null and is left for the caller to fill.
            val models = arrayOfNulls<PaymentManualBankTransferIspbModel>(size)
            zs[1] = true
            return models
        }

        fun readModel(parcel: Parcel): PaymentManualBankTransferIspbModel {
            val zs = creatorFlagArray()
            // Each readString result must be non-null, or !! throws a NullPointerException before
            // slot 3 is marked. The reads follow writeToParcel's order.
            val model = PaymentManualBankTransferIspbModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
            zs[3] = true
            return model
        }

        companion object {

            private val xorKey = 3862430709160808419L
            private var flagCacheC: BooleanArray? = null

            // Each char is XORed with its index times the key and then with xorKey.
            private fun decodeChars(cs: CharArray, key: Int): String {
                val cs2 = CharArray(cs.size)
                for (i in cs.indices) {
                    val mixed = (cs[i].code xor (i * key)).toLong()
                    // toChar keeps only the low 16 bits, so the upper bits of the Long xorKey
                    // never reach the output.
                    cs2[i] = (mixed xor xorKey).toInt().toChar()
                }
                return String(cs2)
            }
        }
    }

    companion object {

        private lateinit var charTable: CharArray
        private var flagCache: BooleanArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentManualBankTransferIspbModel>

        init {
            // This must run before flagArray, which decodes through charTable. Reading a lateinit
            // property before assignment throws.
            initCharTable()
            val zs = flagArray()
            CREATOR = ModelCreator()
            zs[10] = true
        }

        // Lazily fetches the shared probe array of this class.
        private fun flagArray(): BooleanArray {
            var zs = flagCache
            if (zs == null) {
                zs = CoverageProbes.getProbes(
                    4511117635638505572L,
                    decode(null, true, intArrayOf()).intern(),
                    11,
                )
                flagCache = zs
            }
            return zs
        }

        // ints holds offset, length, shift and rotation into charTable.
        private fun decode(bits: ByteArray?, reverse: Boolean, ints: IntArray): String {
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, offset, chars, 0, length)
            if (bits != null) {
                val unpacked = CharArray(length)
                var c = 0.toChar()
                // Each unpacked char is twice the stored char, plus the bit, minus the previous
                // unpacked char, so the chars must be built left to right.
                for (i in 0 until length) {
                    if (bits[i] == 1.toByte()) {
                        unpacked[i] = ((chars[i].code shl 1) + 1 - c.code).toChar()
                    } else {
                        unpacked[i] = ((chars[i].code shl 1) - c.code).toChar()
                    }
                    c = unpacked[i]
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This rotates left: with length 5 and rotation 2, abcde becomes cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, and the shift runs after both.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // Subtracts the shift from every char code, so a shift of 3 turns d into a.
                    chars[i] = (chars[i].code - ints[2]).toChar()
                }
            }
            return String(chars)
        }

        private fun initCharTable() {
            charTable = CharArray(0)
        }
    }
}
