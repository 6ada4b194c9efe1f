/*
 * Holds one bank entry (an id, a name and a short name) as an Android Parcelable value that
 * travels between components through a Parcel. writeToParcel and Creator.fromParcel must agree on
 * field order. Value equality and hashing use all three fields. The class and its Creator each
 * keep a lazily fetched BooleanArray from CoverageProbes and set flags in it as code runs. The
 * outer companion must set its string key before anything calls decrypt.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.bank.list.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import support.CoverageProbes
import app.StringCipher

class PaymentManualBankTransferIspbModel(

    private val id: String,
    private val name: String,
    private val nameAbbreviated: String
) : Parcelable {
    /**
     * Sets probe slot 2 and then returns the short name unchanged.
     */
    val getNameAbbreviated: String
        get() {
            val zs = probes
            zs[2] = true
            return nameAbbreviated
        }

    init {
        val zs = probes
        zs[3] = true
        zs[4] = true
    }

    override fun describeContents(): Int {
        val zs = probes
        zs[32] = true
        return 0
    }

    /**
     * Returns true at once for the same reference. A different type returns false. Otherwise it
     * compares id, then name, then nameAbbreviated, and returns false at the first mismatch, so
     * all three must match.
     */
    override fun equals(other: Any?): Boolean {
        val zs = probes
        if (this !== other) {
            if (other is PaymentManualBankTransferIspbModel) {
                val otherBank = other
                if (id != otherBank.id) {
                    zs[26] = true
                    zs[31] = true
                    return false
                }
                if (name != otherBank.name) {
                    zs[27] = true
                    zs[31] = true
                    return false
                }
                if (nameAbbreviated != otherBank.nameAbbreviated) {
                    zs[28] = true
                    zs[31] = true
                    return false
                }
                zs[29] = true
            } else {
                zs[25] = true
                zs[31] = true
                return false
            }
        } else {
            zs[24] = true
        }
        zs[30] = true
        return true
    }

    /**
     * Combines the three hashes as ((h(id) * 31) + h(name)) * 31 + h(nameAbbreviated), which is
     * 961*h(id) + 31*h(name) + h(nameAbbreviated), with Int overflow wrapping. Equal objects under
     * equals therefore get equal hashes.
     */
    override fun hashCode(): Int {
        val zs = probes
        var result = if (id != null) {
            zs[17] = true
            id.hashCode()
        } else {
            zs[18] = true
            0
        }
        result = if (name != null) {
            zs[19] = true
            31 * result + name.hashCode()
        } else {
            zs[20] = true
            31 * result + 0
        }
        result = if (nameAbbreviated != null) {
            zs[21] = true
            31 * result + nameAbbreviated.hashCode()
        } else {
            zs[22] = true
            31 * result + 0
        }
        zs[23] = true
        return result
    }

    override fun toString(): String {
        val zs = probes
        // Builds the text by joining four decoded, interned pieces around the three field values.
        // Each key comes from a base number adjusted by an Android framework call.
        val s = decrypt(charArrayOf(), 38393 - View.MeasureSpec.getSize(0)).intern() + id +
            decrypt(charArrayOf(), 11689 - KeyEvent.keyCodeFromString("")).intern() + name +
            decrypt(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 54829).intern() + nameAbbreviated +
            decrypt(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 11981).intern()
        zs[16] = true
        return s
    }

    /**
     * Writes id, name and nameAbbreviated in that order. Creator.fromParcel reads them back in the
     * same order, so reordering either side would swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val zs = probes
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nameAbbreviated)
        zs[33] = true
    }

    companion object {

        /**
         * XOR key used by the outer decrypt. It stays 0 until initStringKey runs.
         */
        private var stringKey: Long = 0

        private var probeData: BooleanArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentManualBankTransferIspbModel>

        init {
            // This must run before probes is read, because the probes getter calls decrypt, which
            // uses stringKey.
            initStringKey()
            val zs = probes
            CREATOR = Creator()
            zs[34] = true
        }

        @JvmStatic
        internal fun initStringKey() {
            stringKey = 3582695516727922022L
        }

        // Coverage probes of this class, created on first use
        private val probes: BooleanArray
            get() {
                var zs = probeData
                if (zs == null) {
                    // Asks CoverageProbes once for a 35-slot array under a fixed id and decoded
                    // name, then caches it in probeData for later calls.
                    zs = CoverageProbes.getProbes(
                        3422313544478692414L,
                        decrypt(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 41333)
                            .intern(),
                        35
                    )
                    probeData = zs
                }
                return zs
            }

        // Decodes an obfuscated string by XOR with the position and the string key
        private fun decrypt(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // For each char, XORs its code with index * key, then with stringKey, and keeps
                // the low 16 bits as a Char. At index 0 the position term is 0, so only stringKey
                // changes that char.
                result[index] = ((chars[index].code xor index * key).toLong() xor stringKey).toInt().toChar()
            }
            return String(result)
        }
    }

    /**
     * Its own probe array, with 5 slots, is separate from the model's array.
     */
    class Creator : Parcelable.Creator<PaymentManualBankTransferIspbModel> {

        init {
            val zs = probes
            zs[0] = true
        }

        override fun createFromParcel(parcel: Parcel): PaymentManualBankTransferIspbModel {
            val zs = probes
            val paymentManualBankTransferIspbModel = fromParcel(parcel)
            zs[4] = true
            return paymentManualBankTransferIspbModel
        }

        override fun newArray(size: Int): Array<PaymentManualBankTransferIspbModel?> {
            val zs = probes
            val paymentManualBankTransferIspbModelArray = createArray(size)
            zs[2] = true
            return paymentManualBankTransferIspbModelArray
        }

        /**
         * The !! makes a null string from the Parcel throw NullPointerException instead of
         * building a model with a missing field.
         */
        fun fromParcel(parcel: Parcel): PaymentManualBankTransferIspbModel {
            val zs = probes
            val paymentManualBankTransferIspbModel =
                PaymentManualBankTransferIspbModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            zs[3] = true
            return paymentManualBankTransferIspbModel
        }

        /**
         * Returns an array of the requested length with every slot null, as
         * Parcelable.Creator.newArray expects.
         */
        fun createArray(size: Int): Array<PaymentManualBankTransferIspbModel?> {
            val zs = probes
            val paymentManualBankTransferIspbModels =
                arrayOfNulls<PaymentManualBankTransferIspbModel>(size)
            zs[1] = true
            return paymentManualBankTransferIspbModels
        }

        companion object {

            private val stringKey: Long = -7036762725126705939L

            private var probeData: BooleanArray? = null

            // Coverage probes of this class, created on first use
            private val probes: BooleanArray
                get() {
                    var zs = probeData
                    if (zs == null) {
                        // Fetches and caches the Creator's 5-slot probe array on first access.
                        zs = CoverageProbes.getProbes(
                            -2187595484550395940L,
                            decrypt(charArrayOf(), 1 - TextUtils.getOffsetBefore("", 0))
                                .intern(),
                            5
                        )
                        probeData = zs
                    }
                    return zs
                }

            // Decodes an obfuscated string; the first four decoded chars are the seed and are not returned
            private fun decrypt(chars: CharArray, key: Int): String {
                val decoded = StringCipher.decode(stringKey, chars, key)
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // index % 4, and with (index - 4) * stringKey. For example, index 5 uses
                // decoded[1] and one times the key.
                for (index in 4 until decoded.size) {
                    decoded[index] =
                        ((decoded[index].code xor decoded[index % 4].code).toLong() xor (index - 4) * stringKey)
                            .toInt().toChar()
                }
                // Drops the first four chars. It needs at least four decoded chars, or the String
                // constructor throws.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
