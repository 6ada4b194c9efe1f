/*
 * Formats phone strings by removing characters matched by a shared pattern and laying the rest
 * over a '#' template. format picks a route from initBioFlow.CardSelected.GradientCard0(): when it
 * is true, formatNumber checks the input with trackView.GradientCard0 and, if that passes, applies
 * the Brazilian template through applyMask. Otherwise, a regex match sends the string through
 * trackView.GradientDnsDTO and onHoverEvent.PasswordRecovery.GradientCard1. If neither branch
 * applies, the input comes back unchanged. decodeString rebuilds string arguments from slices of
 * encodedChars.
 */
package o

class PhoneMasks {
    companion object {
        private val MASK_7 = "####-####".toCharArray()
        private val MASK_8 = "# ####-####".toCharArray()
        private val MASK_9 = "## ####-####".toCharArray()
        private val MASK_10 = "## # ####-####".toCharArray()
        private val MASK_11_SPACED = "#### ### ####".toCharArray()
        private val MASK_BRAZILIAN = "+## (##) #####-####".toCharArray()

        private val encodedChars = charArrayOf()

        fun format(phone: String): String {
            var formattedPhone = phone
            if (initBioFlow.CardSelected.GradientCard0()) {
                formattedPhone = formatNumber(formattedPhone)
            } else if (Regex("").CardSelected(formattedPhone)) {
                formattedPhone = onHoverEvent.PasswordRecovery.GradientCard1(trackView.GradientDnsDTO(formattedPhone, decodeString(byteArrayOf(), false, intArrayOf()).intern(), "", false, 4, null))
            }
            return formattedPhone
        }

        private fun formatNumber(phone: String): String {
            var formattedPhone = phone
            // When trackView.GradientCard0 rejects the number, it is returned as given instead of
            // being masked.
            if (!trackView.GradientCard0(formattedPhone, decodeString(byteArrayOf(), false, intArrayOf()).intern(), false, 2, null)) {
                return formattedPhone
            }

            return applyBrazilianMask(formattedPhone)
        }

        private fun applyBrazilianMask(phone: String): String {
            return applyMask(phone, MASK_BRAZILIAN).toString()
        }

        private fun applyMask(phone: String, mask: CharArray): StringBuilder {
            val formattedPhone = StringBuilder()
            // Matched characters are removed first, so only the remaining characters fill '#'
            // slots, and anything beyond the mask's '#' count is dropped.
            val cleanPhone = onHoverEvent.Data.PasswordRecovery.matcher(phone).replaceAll("")
            // Empty cleaned input yields an empty builder rather than the mask's literal
            // characters.
            if (cleanPhone.isNotEmpty()) {
                var phoneIndex = 0
                for (element in mask) {
                    when (element) {
                        '#' -> {
                            // The loop stops at the first '#' that has no character left, so the
                            // literals after it are dropped; for example, 12345678 with
                            // MASK_BRAZILIAN gives "+12 (34) 5678".
                            if (phoneIndex >= cleanPhone.length) break
                            formattedPhone.append(cleanPhone[phoneIndex])
                            phoneIndex++
                        }
                        else -> formattedPhone.append(element)
                    }
                }
            }
            return formattedPhone
        }

        // Decodes a slice of encodedChars: optional delta decoding, rotation, reversal and shift
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds start, length, shift and rotation in that order, and start plus length
            // must lie within encodedChars or arraycopy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (flags[i].toInt() == 1) {
                        // Each char is twice its stored code minus the previous decoded char, plus
                        // one where the flag is 1; for example, stored 50, previous 0 and flag 1
                        // give code 101.
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This rotates left: the first rotation chars move to the end, so "abcde" with
                // rotation 2 becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // The shift runs last, so it applies to chars that are already rotated and reversed.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }
}
