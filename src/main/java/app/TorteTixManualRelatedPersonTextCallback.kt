/*
 * A (String) -> Unit callback whose invoke passes the text to load, which ignores it and only
 * marks a probe slot. Its companion fills the decoding offsets and table in setKeys, then builds
 * the probe array through decodeString and CoverageProbes. Only after that does it create the
 * shared INSTANCE, so the constructor's own probe lookup reuses the cached array.
 */
package app

import android.graphics.Color
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import support.CoverageProbes

/**
 * Callback for a text value that does nothing with it.
 */
internal class TorteTixManualRelatedPersonTextCallback : (String) -> Unit {
    companion object {
        private var charOffset: Int = 0
        private var lengthOffset: Int = 0
        private var indexOffset: Int = 0
        /**
         * Only one table is read: decodeString uses byteTable whenever it is non-null and
         * otherwise uses shortTable, which setKeys never assigns.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var probeArray: BooleanArray? = null

        @JvmField
        val INSTANCE: TorteTixManualRelatedPersonTextCallback

        init {
            // setKeys must come first. decodeString adds lengthOffset, indexOffset and charOffset,
            // which are all zero until then, and with byteTable still null it would reach
            // shortTable!! while shortTable is null.
            setKeys()
            val probes = callbackProbes()
            INSTANCE = TorteTixManualRelatedPersonTextCallback()
            probes[3] = true
        }

        /**
         * Builds the result from a first char and a chain of deltas. The first char is firstChar +
         * charOffset, and each further char is the previous one plus a table value, so the table
         * holds differences, not chars, and is read from high index to low.
         */
        private fun decodeString(start: Int, lengthSeed: Int, step: Short, mask: Byte, firstChar: Int): String {
            val stringBuilder = StringBuilder()
            var length = lengthSeed + lengthOffset
            // A length of -1 means the length is read from the table.
            val fromTable = length == -1
            if (fromTable) {
                val bytes = byteTable
                // The table entry is narrowed to Byte or Short after lengthOffset is added, so a
                // large sum wraps instead of going past that type's range.
                length = if (bytes == null) {
                    (shortTable!![indexOffset + start] + lengthOffset).toShort().toInt()
                } else {
                    (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
                }
            }

            // A length of zero or less returns an empty result without reading the tables.
            if (length > 0) {
                // For a length of 3 given directly, index starts at start + indexOffset + 1 and
                // then reads start + indexOffset. When the length was read from the table, the
                // whole window moves one slot up, past the length entry.
                var index = start + length - 2 + indexOffset + (if (fromTable) 1 else 0)
                var current = (firstChar + charOffset).toChar()
                stringBuilder.append(current)
                var count = 1

                while (count < length) {
                    val bytes = byteTable
                    val value: Short = if (bytes != null) {
                        (bytes[index] + step).toByte().toShort()
                    } else {
                        (shortTable!![index] + step).toShort()
                    }
                    index--

                    current = (current.code + (value.toInt() xor mask.toInt())).toChar()
                    stringBuilder.append(current)
                    count++
                }
            }

            return stringBuilder.toString()
        }

        internal fun setKeys() {
            charOffset = 1856224619
            lengthOffset = 110
            byteTable = byteArrayOf()
            indexOffset = -48481315
        }

        private fun callbackProbes(): BooleanArray {
            return probeArray ?: CoverageProbes.getProbes(
                8489464369900657861L,
                decodeString(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 48481315,
                    Color.rgb(0, 0, 0) + 16777200,
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                    (KeyEvent.getMaxKeyCode() shr 16).toByte(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) - 1856224521
                ).intern(),
                4
            ).also { probeArray = it }
        }
    }

    init {
        // Reuses the array cached by the companion init, because INSTANCE is built only after
        // callbackProbes has run.
        callbackProbes()[2] = true
    }

    override fun invoke(input: String) {
        val probes = callbackProbes()
        // load runs before slot 0 is marked, so slot 1 is set first on each call.
        load(input)
        probes[0] = true
    }

    fun load(input: String) {
        val probes = callbackProbes()
        probes[1] = true
    }
}
