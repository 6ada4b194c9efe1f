/*
 * Holds one transfer decision: the date string, the amount, the origin and destination accounts
 * and an optional destination institution. It moves that decision across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, with an int flag in front of the optional institution. equals and hashCode
 * both cover all five fields, so an instance and its parcel round-trip copy compare equal.
 */
package br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionAccountModel as TorteTixTransferDecisionAccountModel
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionDestinyInstitutionModel as TorteTixTransferDecisionDestinyModel
import o.BlockCipher

class TorteTixTransferDecisionModel(
    private val dateTransfer: String,
    private val value: Double,
    private val accountOrigin: TorteTixTransferDecisionAccountModel,
    private val accountDestination: TorteTixTransferDecisionAccountModel,
    private val destiny: TorteTixTransferDecisionDestinyModel?
) : Parcelable {


    fun getAccountDestination(): TorteTixTransferDecisionAccountModel = accountDestination

    fun getDestiny(): TorteTixTransferDecisionDestinyModel? = destiny

    override fun describeContents(): Int = 0
    /**
     * The amount is compared with compareTo rather than ==, so NaN matches NaN and 0.0 differs
     * from -0.0. Both cases agree with Double.hashCode, which keeps equals and hashCode
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is TorteTixTransferDecisionModel -> false
            dateTransfer != other.dateTransfer -> false
            value.compareTo(other.value) != 0 -> false
            accountOrigin != other.accountOrigin -> false
            accountDestination != other.accountDestination -> false
            destiny != other.destiny -> false
            else -> true
        }

    /**
     * The usual 31-multiplier fold over the same fields that equals checks. A null destiny
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = dateTransfer.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + accountOrigin.hashCode()
        result = 31 * result + accountDestination.hashCode()
        result = 31 * result + (destiny?.hashCode() ?: 0)
        return result
    }

    /**
     * The five field values are joined with separator text that the companion's decoders build at
     * runtime.
     */
    override fun toString(): String =
        decodeChars(charArrayOf(), 60601 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern() +
                dateTransfer +
                decodeChars(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 55103).intern() +
                value +
                decodeChars(charArrayOf(), 52579 - Color.argb(0, 0, 0, 0)).intern() +
                accountOrigin +
                decodeChars(charArrayOf(), 48259 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern() +
                accountDestination +
                decodeInts(intArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 10).intern() +
                destiny +
                decodeChars(charArrayOf(), 60089 - Drawable.resolveOpacity(0, 0)).intern()

    /**
     * The write order must match the read order in createFromParcel exactly. A reordered field
     * would shift every later read onto the wrong bytes. The incoming flags are not used, and the
     * nested models always get 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateTransfer)
        parcel.writeDouble(value)
        accountOrigin.writeToParcel(parcel, 0)
        accountDestination.writeToParcel(parcel, 0)
        // The 1/0 flag tells the reader whether a destiny model follows. Without it, null could
        // not be told apart from a present value.
        if (destiny != null) {
            parcel.writeInt(1)
            destiny.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TorteTixTransferDecisionModel> {
        private const val STRING_KEY = 5105950287371950575L
        private val BLOCK_KEY = intArrayOf()

        // Decodes a string constant masked with a position-dependent XOR key.
        private fun decodeChars(encoded: CharArray, key: Int): String {
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                decoded[index] =
                    ((encoded[index].code xor (index * key)).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(decoded)
        }

        // Decodes a string constant stored as pairs of packed ints, four chars per block.
        private fun decodeInts(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // process receives a copy, so any change it makes to the key does not reach the shared
            // BLOCK_KEY.
            val key = BLOCK_KEY.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }

        /**
         * The non-null assertion throws if the parcel holds a null at the date position.
         */
        override fun createFromParcel(parcel: Parcel): TorteTixTransferDecisionModel {
            val dateTransfer = parcel.readString()!!
            val value = parcel.readDouble()
            val origem = TorteTixTransferDecisionAccountModel.CREATOR.createFromParcel(parcel)
            val destination =
                TorteTixTransferDecisionAccountModel.CREATOR.createFromParcel(parcel)
            // Any nonzero flag means a destiny model follows, not only 1.
            val destiny = if (parcel.readInt() != 0) {
                TorteTixTransferDecisionDestinyModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            return TorteTixTransferDecisionModel(
                dateTransfer,
                value,
                origem,
                destination,
                destiny
            )
        }

        /**
         * The slots start as null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<TorteTixTransferDecisionModel?> {
            return arrayOfNulls(size)
        }
    }
}
