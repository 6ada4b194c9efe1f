/*
 * Provides debug, info and error entry points that only null-check their arguments, with check
 * messages built by decodeString, and otherwise produce no output. The companion keeps two
 * counters, currentIndex and pendingIndex, shared by all four methods. Each call advances them,
 * and some parity results end the call in an exception. decodeString turns a slice of the char
 * table into a string through optional mask, rotate, reverse and offset steps.
 */
package app

import kotlin.jvm.internal.Intrinsics

class AppLogger {
    companion object {
        // Opaque counters; some parities end a call with an exception.
        private var currentIndex: Int = 1
        private var pendingIndex: Int = 0
        /**
         * Source of decodeString's chars; params[0] and params[1] select the slice, which must lie
         * inside the table.
         */
        private var table = CharArray(0)

        @JvmStatic
        fun debug(source: Any?, message: String, vararg args: Any?) {
            pendingIndex = (currentIndex + 19) % 128
            Intrinsics.checkNotNull(source, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
            Intrinsics.checkNotNull(message, decodeString(byteArrayOf(), reversed = true, intArrayOf()).intern())
            Intrinsics.checkNotNull(args, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
            pendingIndex = (currentIndex + 9) % 128
            if (pendingIndex % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun info(source: Any?, message: String, vararg args: Any?) {
            pendingIndex = (currentIndex + 117) % 128
            if (pendingIndex % 2 == 0) {
                Intrinsics.checkNotNull(source, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
                Intrinsics.checkNotNull(message, decodeString(byteArrayOf(), reversed = true, intArrayOf()).intern())
                Intrinsics.checkNotNull(args, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
            } else {
                Intrinsics.checkNotNull(source, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
                Intrinsics.checkNotNull(message, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
                Intrinsics.checkNotNull(args, decodeString(byteArrayOf(), reversed = true, intArrayOf()).intern())
            }
            pendingIndex = (currentIndex + 41) % 128
            if (pendingIndex % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun error(source: Any?, e: Throwable, message: String, vararg args: Any?) {
            pendingIndex = (currentIndex + 75) % 128
            pendingIndex % 2
            Intrinsics.checkNotNull(source, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
            Intrinsics.checkNotNull(e, decodeString(byteArrayOf(), reversed = true, intArrayOf()).intern())
            Intrinsics.checkNotNull(message, decodeString(byteArrayOf(), reversed = true, intArrayOf()).intern())
            Intrinsics.checkNotNull(args, decodeString(byteArrayOf(), reversed = false, intArrayOf()).intern())
            // error moves currentIndex forward as well, so it shifts the values that later debug
            // and info calls compute.
            currentIndex = (pendingIndex + 107) % 128
            if (currentIndex % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string constant taken from the char table.
        private fun decodeString(mask: ByteArray?, reversed: Boolean, params: IntArray): String {
            pendingIndex = (currentIndex + 41) % 128
            pendingIndex % 2
            // params holds, in order, the start index into table, the char count, the offset to
            // subtract and the rotation amount; all four must be present.
            val charCount = params[0]
            val width = params[1]
            val offset = params[2]
            val halfWidth = params[3]
            var chars = CharArray(width)
            System.arraycopy(table, charCount, chars, 0, width)

            var last = 0.toChar()
            if (mask != null) {
                val newChars = CharArray(width)
                for (charIndex in 0 until width) {
                    // Each char becomes twice its value minus the previous output char, plus 1
                    // where the mask byte is 1; for example, 5 after 3 with mask 1 gives 2*5+1-3 =
                    // 8.
                    newChars[charIndex] = if (mask[charIndex] == 1.toByte()) {
                        (2 * chars[charIndex].code + 1 - last.code).toChar()
                    } else {
                        (2 * chars[charIndex].code - last.code).toChar()
                    }
                    last = newChars[charIndex]
                }
                chars = newChars
            }
            if (halfWidth > 0) {
                val newChars = CharArray(width)
                System.arraycopy(chars, 0, newChars, 0, width)
                // Rotates left by halfWidth: with width 5 and halfWidth 2, "abcde" becomes
                // "cdeab".
                val tmpLen = width - halfWidth
                System.arraycopy(newChars, 0, chars, tmpLen, halfWidth)
                System.arraycopy(newChars, halfWidth, chars, 0, tmpLen)
            }
            if (reversed) {
                val newChars = CharArray(width)
                for (ts in 0 until width) {
                    newChars[ts] = chars[width - ts - 1].code.toChar()
                }
                chars = newChars
            }
            if (offset > 0) {
                currentIndex = (pendingIndex + 113) % 128
                currentIndex % 2
                pendingIndex = (currentIndex + 49) % 128
                pendingIndex % 2
                var index = 0
                while (index < width) {
                    pendingIndex = (currentIndex + 111) % 128
                    // pendingIndex here is currentIndex plus 111, which is even, so each char has
                    // the offset subtracted and the index advances by one.
                    if (pendingIndex % 2 != 0) {
                        chars[index] = (chars[index].code * params[2]).toChar()
                        index += 15
                        continue
                    }
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }
    }
}
