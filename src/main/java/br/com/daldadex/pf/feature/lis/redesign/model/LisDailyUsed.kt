/*
 * Holds one day's figures for a credit line (movement date, credit limit, amount used that day,
 * and calculated and projected charges), filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must agree on field order. The
 * date string comes first. Each of the four Doubles follows as an int flag, 1 for present and 0
 * for null, and the value itself is written only when the flag is 1. equals and hashCode cover all
 * five fields, and toString joins them with label text built by decryptString.
 */
package br.com.daldadex.pf.feature.lis.redesign.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

/**
 * The SerializedName keys tie JSON names to these properties, and every property is nullable, so a
 * missing JSON field stays null.
 */
class LisDailyUsed(
    @SerializedName("data_movimento")
    private val movementDate: String?,
    @SerializedName("valor_limite_credito")
    private val valueLimitCredit: Double?,
    @SerializedName("valor_utilizado_dia")
    private val valueUsedDay: Double?,
    @SerializedName("valor_encargo_calculado")
    private val valueChargeCalculated: Double?,
    @SerializedName("valor_encargo_projetado")
    private val valueChargeProjected: Double?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LisDailyUsed> {

        private val cipherKey: IntArray = intArrayOf()

        // Each pair of ints holds four chars; the decoded text is cut to the given length.
        private fun decryptString(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // The buffer holds two chars per input int, because each int carries one char in its
            // high 16 bits and one in its low 16 bits.
            val chars = CharArray(data.size shl 1)
            // Working on a clone keeps any change that process makes to the key array out of the
            // shared cipherKey, so each call starts from the same key.
            val key = cipherKey.clone()
            var index = 0
            // Each step consumes two ints, so data needs an even size or data[index + 1] runs past
            // the end.
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                // toChar on an Int keeps only the low 16 bits, which gives the second char of the
                // pair.
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // Output position is twice the input index, so index 2 fills chars 4 through 7.
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            return String(chars, 0, length)
        }

        override fun createFromParcel(parcel: Parcel): LisDailyUsed {
            val inValueMovementDate = parcel.readString()

            // Each readInt consumes the presence flag written by writeToParcel, and readDouble
            // runs only when that flag is nonzero, which mirrors the write order exactly.
            val inValueCreditLimit: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val inValueUsedDay: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val inValueChargeCalculated: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val inValueChargeProjected: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()

            return LisDailyUsed(
                inValueMovementDate,
                inValueCreditLimit,
                inValueUsedDay,
                inValueChargeCalculated,
                inValueChargeProjected
            )
        }

        override fun newArray(size: Int): Array<LisDailyUsed?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is LisDailyUsed) return false

        if (movementDate != other.movementDate) return false
        if (valueLimitCredit != other.valueLimitCredit) return false
        if (valueUsedDay != other.valueUsedDay) return false
        if (valueChargeCalculated != other.valueChargeCalculated) return false

        if (valueChargeProjected != other.valueChargeProjected) return false

        return true
    }

    override fun hashCode(): Int {

        // Kotlin's nullable hashCode yields 0 for a null field, so absent values still combine
        // through the usual multiply-by-31 chain.
        var result = movementDate.hashCode()
        result = 31 * result + valueLimitCredit.hashCode()
        result = 31 * result + valueUsedDay.hashCode()
        result = 31 * result + valueChargeCalculated.hashCode()

        result = 31 * result + valueChargeProjected.hashCode()

        return result
    }

    override fun toString(): String {
        // Label segments alternate with field values in declaration order, and intern makes equal
        // labels share a single String instance.
        val stringBuilder = StringBuilder(decryptString(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 26).intern())
        stringBuilder.append(movementDate)

        stringBuilder.append(decryptString(intArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19).intern())
        stringBuilder.append(valueLimitCredit)
        stringBuilder.append(decryptString(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 15).intern())
        stringBuilder.append(valueUsedDay)
        stringBuilder.append(decryptString(intArrayOf(), 24 - (Process.myTid() shr 22)).intern())
        stringBuilder.append(valueChargeCalculated)
        stringBuilder.append(decryptString(intArrayOf(), 23 - (ViewConfiguration.getTouchSlop() shr 8)).intern())
        stringBuilder.append(valueChargeProjected)

        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString returns it as null on the reading side.
        parcel.writeString(movementDate)

        // The flag of 1 or 0 lets createFromParcel tell a null value from a stored one, since a
        // raw Double has no null form.
        if (valueLimitCredit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valueLimitCredit)

        } else
            parcel.writeInt(0)

        if (valueUsedDay != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valueUsedDay)

        } else
            parcel.writeInt(0)
        if (valueChargeCalculated != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valueChargeCalculated)

        } else
            parcel.writeInt(0)
        if (valueChargeProjected != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valueChargeProjected)

        } else
            parcel.writeInt(0)
    }

}
