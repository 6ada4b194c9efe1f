package o

import android.telephony.cdma.CdmaCellLocation
import android.widget.ExpandableListView
import support.CoverageProbes

class KeyRegisteredResponse {
    companion object {
        private lateinit var cipherTable: CharArray
        private var cipherKey: Char = '\u0000'
        @Transient
        private var flags: BooleanArray? = null
        private var counter = 1
        private var state = 0

        @JvmField
        val `$SwitchMap$o$BankAccountType`: IntArray

        @JvmField
        val `$SwitchMap$o$BankAccountType$`: IntArray

        init {
            initCipher()
            val loaded = loadFlags()
            `$SwitchMap$o$BankAccountType` = IntArray(BankAccountType.values().size)
            `$SwitchMap$o$BankAccountType`[BankAccountType.CURRENT_OR_PAYMENT_ACCOUNT.ordinal] = 1
            `$SwitchMap$o$BankAccountType`[BankAccountType.SAVING_ACCOUNT.ordinal] = 2
            `$SwitchMap$o$BankAccountType$` = IntArray(BankAccountType.values().size)
            `$SwitchMap$o$BankAccountType$`[BankAccountType.CURRENT_OR_PAYMENT_ACCOUNT.ordinal] = 1
            `$SwitchMap$o$BankAccountType$`[BankAccountType.SAVING_ACCOUNT.ordinal] = 2
            loaded[0] = true
            state = (counter + 105) % 128
        }

        // Decodes character pairs through the cipher grid; equal pairs are only shifted by the offset.
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            val table = cipherTable
            val key = cipherKey
            val output = CharArray(length)
            var count = length
            // An odd length leaves the last character outside the pairs.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - offset).toChar()
            }
            var index = 0
            if (count > 1) {
                state = (counter + 43) % 128
                while (index < count) {
                    val round = counter + 67
                    state = round % 128
                    val first: Char
                    val second: Char
                    if (round % 2 != 0) {
                        first = input[index]
                        second = input[index * 1]
                    } else {
                        first = input[index]
                        second = input[index + 1]
                    }
                    if (first == second) {
                        output[index] = (first.code - offset).toChar()
                        output[index + 1] = (second.code - offset).toChar()
                        counter = (state + 63) % 128
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = CharGrid.shift(firstRow, key)
                            val shiftedSecondRow = CharGrid.shift(secondRow, key)
                            val firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)
                            val secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)
                            output[index] = table[firstCell]
                            output[index + 1] = table[secondCell]
                        } else if (firstRow == secondRow) {
                            counter = (state + 85) % 128
                            val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                            val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                            val firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)
                            val secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)
                            output[index] = table[firstCell]
                            output[index + 1] = table[secondCell]
                        } else {
                            val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                            output[index] = table[firstCell]
                            output[index + 1] = table[secondCell]
                        }
                    }
                    index += 2
                }
            }
            return String(output)
        }

        private fun loadFlags(): BooleanArray {
            state = (counter + 87) % 128
            var loaded = flags
            if (loaded == null) {
                val length = 106 - ExpandableListView.getPackedPositionGroup(0L)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val sign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                loaded = CoverageProbes.getProbes(
                    -4541323367463362808L,
                    decode(length, (sign + 120).toByte(), charArrayOf()).intern(),
                    1
                )
                flags = loaded
                state = (counter + 95) % 128
            }
            return loaded
        }

        internal fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = '\u0006'
        }
    }
}
