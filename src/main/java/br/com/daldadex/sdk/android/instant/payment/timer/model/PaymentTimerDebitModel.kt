/*
 * Holds a payer's person and account details as one Parcelable value, so it can be passed between
 * Android components in a Parcel. Writing hands the parcel to the person and then to the account,
 * and the nested creator reads them back in that same order, so both sides must stay in step.
 * Equality and hashing combine both parts. The text form joins the parts' own text with two
 * strings produced by the private pair-substitution routine.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import o.CharGrid

class PaymentTimerDebitModel(
    val person: PaymentTimerPersonModel,
    val account : PaymentTimerAccountModel
) : Parcelable {
    /**
     * Rebuilds a model by reading the person first and the account second, mirroring
     * writeToParcel; changing the order on either side alone would misread the parcel.
     */
    class PaymentTimerDebitCreator : Parcelable.Creator<PaymentTimerDebitModel> {
        override fun createFromParcel(parcel: Parcel): PaymentTimerDebitModel =
            PaymentTimerDebitModel(
                PaymentTimerPersonModel.CREATOR.createFromParcel(parcel),
                PaymentTimerAccountModel.CREATOR.createFromParcel(parcel)
            )
        override fun newArray(size: Int): Array<PaymentTimerDebitModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentTimerDebitModel> = PaymentTimerDebitCreator()

        // Decodes an encoded string by substituting its character pairs through the key table
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            val table = keyChars
            val key = keyChar
            var count = length
            val output = CharArray(count)
            // With an odd length the last character has no partner, so it is only shifted down by
            // offset and count drops to the even part.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = input[index]
                    val next = index + 1
                    val second = input[next]
                    // Identical pairs skip the grid; each character is just shifted down by
                    // offset, e.g. 'd','d' with offset 2 both become 'b'.
                    if (first == second) {
                        output[index] = (first.code - offset).toChar()
                        output[next] = (second.code - offset).toChar()
                    } else {
                        val firstPos = CharGrid.rowOf(first, key)
                        val firstRow = CharGrid.columnOf(first, key)
                        val secondPos = CharGrid.rowOf(second, key)
                        val secondRow = CharGrid.columnOf(second, key)
                        // firstRow and secondRow hold columnOf results and firstPos and secondPos
                        // hold rowOf results. If the columns differ and the rows match, both
                        // columns are shifted. If both differ, each character takes the other's
                        // column. If the columns match, both rows are shifted.
                        if (firstRow != secondRow) {
                            if (firstPos == secondPos) {
                                val firstCol = CharGrid.shift(firstRow, key)
                                val secondCol = CharGrid.shift(secondRow, key)
                                val firstIndex = CharGrid.cellIndex(firstPos, firstCol, key)
                                val secondIndex = CharGrid.cellIndex(secondPos, secondCol, key)
                                output[index] = table[firstIndex]
                                output[next] = table[secondIndex]
                            } else {
                                val firstIndex = CharGrid.cellIndex(firstPos, secondRow, key)
                                val secondIndex = CharGrid.cellIndex(secondPos, firstRow, key)
                                output[index] = table[firstIndex]
                                output[next] = table[secondIndex]
                            }
                        } else {
                            val firstCol = CharGrid.shift(firstPos, key)
                            val secondCol = CharGrid.shift(secondPos, key)
                            val firstIndex = CharGrid.cellIndex(firstCol, firstRow, key)
                            val secondIndex = CharGrid.cellIndex(secondCol, secondRow, key)
                            output[index] = table[firstIndex]
                            output[next] = table[secondIndex]
                        }
                    }
                    // Advances one whole pair, so every character below count is written exactly
                    // once.
                    index += 2
                }
            }
            return String(output)
        }

        /**
         * Shared key state read by decode: keyChar is passed to every CharGrid call, and keyChars
         * is indexed by the cellIndex results.
         */
        private var keyChar: Char = '\u0005'
        private var keyChars: CharArray = charArrayOf()
    }
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {return true}

        if (other !is PaymentTimerDebitModel) {return false}

        if (this.person != other.person) return false
        if (this.account != other.account) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal models always produce equal hashes.
     */
    override fun hashCode(): Int = 31 * person.hashCode() + account.hashCode()

    /**
     * Each decoded segment is interned, so repeated calls share one String instance per distinct
     * value.
     */
    override fun toString(): String =
        "${decode(TextUtils.lastIndexOf("", '0') + 35, ((View.getDefaultSize(0, 0) + 50).toByte()), charArrayOf()).intern()}$person${decode((ViewConfiguration.getKeyRepeatDelay() shr 16) + 14, (((ViewConfiguration.getPressedStateDuration() shr 16) + 89).toByte()), charArrayOf()).intern()}$account)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            person.writeToParcel(this, flags)
            account.writeToParcel(this, flags)
        }
    }
}
