/*
 * Parses Int and Long text in a given radix and returns null instead of throwing on empty,
 * sign-only, malformed or out-of-range input. The one-argument overloads pass radix 10 to the
 * radix versions. Both radix versions share one scheme: read an optional sign, choose a negative
 * bound, fold the digits into a negative accumulator with overflow checks before and after each
 * multiply, then flip the sign for non-negative input.
 */
package o

public open class StringIntegerParsing : StringDecimalParsing() {
    companion object {

        @JvmStatic
        public fun String.parseIntOrNull(): Int? {
            return parseIntOrNull(10)
        }

        @JvmStatic
        public fun String.parseIntOrNull(radix: Int): Int? {

            DigitUtils.checkRadix(radix)

            var index = 0

            val length = length

            if (length == 0) return null

            val firstChar = this[index]
            val start: Int
            val isNegative: Boolean
            var limit: Int

            when {
                // Only '+' and '-' pass here; any other char below '0', such as a space, returns
                // null, and a lone sign is rejected as well.
                firstChar < '0' -> { // Possible leading "+" or "-"
                    if (length == 1) return null

                    start = 1
                    when (firstChar) {
                        '-' -> {
                            isNegative = true
                            // Negative input may reach Int.MIN_VALUE, while unsigned or '+' input
                            // stops at -Int.MAX_VALUE so that negating the result at the end
                            // cannot overflow.
                            limit = Int.MIN_VALUE
                        }
                        '+' -> {
                            isNegative = false
                            limit = -Int.MAX_VALUE
                        }
                        else -> return null
                    }
                }

                else -> {
                    start = 0
                    isNegative = false
                    limit = -Int.MAX_VALUE
                }
            }
            // Equals Int.MIN_VALUE / 36, truncated: while result stays at or above it, multiplying
            // by a radix up to 36 cannot pass Int.MIN_VALUE, so the exact limit / radix is
            // computed only once the accumulator first drops below it.
            val limitForMaxRadix = -59652323
            var limitBeforeMul = limitForMaxRadix
            // Digits are accumulated as a negative number so that Int.MIN_VALUE fits
            var result = 0
            index = start
            while (index < length) {
                val digit = DigitUtils.digitOf(this[index], radix)

                // A negative digitOf result marks the char as invalid for the radix and rejects
                // the whole string.
                if (digit < 0 ) {
                    return null
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / radix

                        if (result < limitBeforeMul) {
                            return null
                        }
                    } else {
                        return null
                    }
                }

                result *= radix

                // Catches overflow from subtracting the digit. Example "2147483648": after nine
                // digits result is -214748364, equal to the exact bound -2147483647 / 10, so it
                // passes; times 10 gives -2147483640, which is below -2147483647 + 8, so null. For
                // "-2147483648" the limit is Int.MIN_VALUE and the same step yields -2147483648.
                if (result < limit + digit) return null

                result -= digit
                index++
            }
            return if (isNegative) result else -result
        }

        @JvmStatic
        public fun String.parseLongOrNull(): Long? {
            return parseLongOrNull(10)
        }

        @JvmStatic
        public fun String.parseLongOrNull(radix: Int): Long? {

            DigitUtils.checkRadix(radix)

            var index = 0

            val length = length

            if (length == 0) return null

            val firstChar = this[index]
            val start: Int
            val isNegative: Boolean
            var limit: Long

            when {
                firstChar < '0' -> { // Possible leading "+" or "-"
                    if (length == 1) return null

                    start = 1
                    when (firstChar) {
                        '-' -> {
                            isNegative = true
                            limit = Long.MIN_VALUE
                        }
                        '+' -> {
                            isNegative = false
                            limit = -Long.MAX_VALUE
                        }
                        else -> return null
                    }
                }

                else -> {
                    start = 0
                    isNegative = false
                    limit = -Long.MAX_VALUE
                }
            }
            // Equals Long.MIN_VALUE / 36, truncated; it plays the same role as the Int bound, and
            // the rest of this function follows parseIntOrNull step by step.
            val limitForMaxRadix = -256204778801521550L
            var limitBeforeMul = limitForMaxRadix
            // Digits are accumulated as a negative number so that Long.MIN_VALUE fits
            var result = 0L
            index = start
            while (index < length) {
                val digit = DigitUtils.digitOf(this[index], radix)

                if (digit < 0 ) {
                    return null
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / radix

                        if (result < limitBeforeMul) {
                            return null
                        }
                    } else {
                        return null
                    }
                }

                result *= radix

                if (result < limit + digit) return null

                result -= digit
                index++
            }
            return if (isNegative) result else -result
        }
    }
}
