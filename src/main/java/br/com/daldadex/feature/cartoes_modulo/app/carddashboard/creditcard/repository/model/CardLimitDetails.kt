/*
 * Holds a card's credit, withdrawal-abroad and cash limits as sign and value pairs read from Gson
 * keys, along with a limit type and a currency. The class flattens them to and from a Parcel in
 * one fixed sequence: each string in turn, and each Double preceded by a 1 or 0 presence flag.
 * This means writeToParcel and createFromParcel must list the fields in the same order.
 * resolvedAvailableLimit sends the available-limit sign and value through a shared resolver. The
 * resolver gives 0.0 when the sign matches a decoded constant, and otherwise gives the value,
 * treating null as 0.0.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import o.CharGrid

/**
 * The null and 0.0 defaults apply only when Kotlin callers leave out arguments. Every field stays
 * nullable, so a parcel can still put nulls back.
 */
class CardLimitDetails(
    @SerializedName("tipo_limite") val limitType: String? = null,
    @SerializedName("limite_credito_sinal") private val creditLimitSignal: String? = null,
    @SerializedName("limite_credito_valor") val creditLimitValue: Double? = 0.0,
    @SerializedName("limite_credito_disponivel_sinal") private val availableCreditLimitSignal: String? = null,
    @SerializedName("limite_credito_disponivel_valor") private val availableCreditLimitValue: Double? = 0.0,
    @SerializedName("limite_credito_utilizado_sinal") private val usedCreditLimitSignal: String? = null,
    @SerializedName("limite_credito_utilizado_valor") val usedCreditLimitValue: Double? = 0.0,
    @SerializedName("limite_saque_exterior_sinal") private val externalWithdrawlLimitSignal: String? = null,
    @SerializedName("limite_saque_exterior_valor") private val externalWithdrawlLimitValue: Double? = 0.0,
    @SerializedName("limite_saque_exterior_disponivel_sinal") private val externalWithdrawlAvailableLimitSignal: String? = null,
    @SerializedName("limite_saque_exterior_disponivel_valor") val externalWithdrawlAvailableLimitValue: Double? = 0.0,
    @SerializedName("limite_cash_sinal") private val cashLimitSignal: String? = null,
    @SerializedName("limite_cash_valor") private val cashLimitValue: Double? = 0.0,
    @SerializedName("moeda") private val coin: String? = null
) : Parcelable{
    /**
     * This is computed on every read and not stored. For example, a sign that does not match with
     * a value of 1500.0 gives 1500.0, and a null value gives 0.0.
     */
    val resolvedAvailableLimit: Double get() = decoder.resolve(availableCreditLimitSignal, availableCreditLimitValue)
    private class AvailableLimitResolver{
        // The sign is checked first, ignoring case, and a match gives 0.0 whatever the value is.
        fun resolve(sign: String?, value: Double?): Double {
            // The length and offset of the constant are worked out at call time from View and
            // ViewConfiguration calls. The result is interned before the comparison.
            if (decode(View.combineMeasuredStates(0, 0) + 1,
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33).toByte(), charArrayOf()).intern()
                    .equals(sign, ignoreCase = true)) {
                return 0.0
            }
            return value ?: 0.0
        }
        companion object
        {
            // This key is passed to every CharGrid lookup in decode.
            private val cipherKey = '\u0001'
            private val cipherAlphabet = charArrayOf()

            // Decodes an encoded constant string, two characters at a time, through the character grid.
            private fun decode(length: Int, offset: Byte, data: CharArray): String {
                // This is a mutable copy of length. An odd length is cut to even so the pair loop
                // never reads past the end.
                var size = length
                val alphabet = cipherAlphabet
                val key = cipherKey
                val out = CharArray(size)
                // With an odd length, the last character is decoded alone by subtracting offset
                // from its code. For example, length 5 decodes index 4 here and pairs 0-1 and 2-3
                // in the loop.
                if (size % 2 != 0) {
                    size--
                    out[size] = (data[size].code - offset).toChar()
                }
                if (size > 1) {
                    var index = 0
                    // The loop steps two characters at a time and decodes each pair together.
                    while (index < size) {
                        val first = data[index]
                        val second = data[index + 1]
                        // When both characters of a pair are the same, each is only shifted back
                        // by offset and no grid lookup is made.
                        if (first == second) {
                            out[index] = (first.code - offset).toChar()
                            out[index + 1] = (second.code - offset).toChar()
                        } else {
                            val firstRow = CharGrid.rowOf(first, key)
                            val firstColumn = CharGrid.columnOf(first, key)
                            val secondRow = CharGrid.rowOf(second, key)
                            val secondColumn = CharGrid.columnOf(second, key)
                            // When both characters share a column, each row is moved by
                            // CharGrid.shift and the column is kept.
                            if (firstColumn == secondColumn) {
                                val firstShifted = CharGrid.shift(firstRow, key)
                                val secondShifted = CharGrid.shift(secondRow, key)
                                out[index] = alphabet[CharGrid.cellIndex(firstShifted, firstColumn, key)]
                                out[index + 1] = alphabet[CharGrid.cellIndex(secondShifted, secondColumn, key)]
                            } else if (firstRow == secondRow) {
                                val firstShifted = CharGrid.shift(firstColumn, key)
                                val secondShifted = CharGrid.shift(secondColumn, key)
                                out[index] = alphabet[CharGrid.cellIndex(firstRow, firstShifted, key)]
                                out[index + 1] = alphabet[CharGrid.cellIndex(secondRow, secondShifted, key)]
                            } else {
                                // In every other case, each character takes its own row and the
                                // other character's column, which swaps the corners of the
                                // rectangle they span.
                                out[index] = alphabet[CharGrid.cellIndex(firstRow, secondColumn, key)]
                                out[index + 1] = alphabet[CharGrid.cellIndex(secondRow, firstColumn, key)]
                            }
                        }
                        index += 2
                    }
                }
                return String(out)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters here because createFromParcel reads in exactly this sequence. A new field
        // must be added at the same position in both methods.
        parcel.writeString(this.limitType)
        parcel.writeString(this.creditLimitSignal)
        // The 1 or 0 flag lets a null Double come back as null instead of being forced to a
        // number.
        if (this.creditLimitValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(this.creditLimitValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.availableCreditLimitSignal)
        if (this.availableCreditLimitValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(this.availableCreditLimitValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.usedCreditLimitSignal)
        if (this.usedCreditLimitValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(this.usedCreditLimitValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.externalWithdrawlLimitSignal)
        if (this.externalWithdrawlLimitValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(this.externalWithdrawlLimitValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.externalWithdrawlAvailableLimitSignal)
        if (this.externalWithdrawlAvailableLimitValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(this.externalWithdrawlAvailableLimitValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.cashLimitSignal)
        if (this.cashLimitValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(this.cashLimitValue)
        } else {
            parcel.writeInt(0)
        }
        // coin is written last because the creator reads it last, inside the constructor call.
        parcel.writeString(this.coin)
    }
    class CardLimitDetailsCreator : Parcelable.Creator<CardLimitDetails> {
        override fun createFromParcel(parcel: Parcel): CardLimitDetails{
            val limitType: String? = parcel.readString()
            val creditLimitSignal: String? = parcel.readString()
            // A non-zero flag means a double follows. A zero flag means none was written, so no
            // double is read and the next string stays aligned.
            val creditLimitValue = if (parcel.readInt() != 0) parcel.readDouble() else null
            val availableCreditLimitSignal: String? = parcel.readString()
            val availableCreditLimitValue = if (parcel.readInt() != 0) parcel.readDouble() else null
            val usedCreditLimitSignal: String? = parcel.readString()
            val usedCreditLimitValue = if (parcel.readInt() != 0) parcel.readDouble() else null
            val externalWithdrawlLimitSignal: String? = parcel.readString()
            val externalWithdrawlLimitValue = if (parcel.readInt() != 0) parcel.readDouble() else null
            val externalWithdrawlAvailableLimitSignal: String? = parcel.readString()
            val externalWithdrawlAvailableLimitValue = if (parcel.readInt() != 0) parcel.readDouble() else null
            val cashLimitSignal: String? = parcel.readString()
            val cashLimitValue = if (parcel.readInt() != 0) parcel.readDouble() else null
            return CardLimitDetails(
                limitType,
                creditLimitSignal,
                creditLimitValue,
                availableCreditLimitSignal,
                availableCreditLimitValue,
                usedCreditLimitSignal,
                usedCreditLimitValue,
                externalWithdrawlLimitSignal,
                externalWithdrawlLimitValue,
                externalWithdrawlAvailableLimitSignal,
                externalWithdrawlAvailableLimitValue,
                cashLimitSignal,
                cashLimitValue,
                parcel.readString())
        }
        override fun newArray(size: Int): Array<CardLimitDetails?> {
            // Every slot starts as null until the caller fills it.
            return arrayOfNulls(size)
        }
    }
    companion object{
        /**
         * One resolver is shared by all instances. It has no instance fields, so sharing it
         * carries no per-object state.
         */
        private val decoder = AvailableLimitResolver()
        @JvmField
        val CREATOR: Parcelable.Creator<CardLimitDetails> = CardLimitDetailsCreator()
    }
}
