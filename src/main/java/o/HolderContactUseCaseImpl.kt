/*
 * Splits topBanner after its second character and builds a HolderRequest from a decoded scheme
 * name and the two parts. It sends that request to the repository, then reads scheme, authority
 * and path from the same request object to build the returned HolderContact. decode applies four
 * steps in a fixed order: carry-bit chaining, rotation, reversal and subtraction.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.HolderContact

class HolderContactUseCaseImpl(
    private val holderRepository: HolderRepository,
) : HolderContactUseCase {

    override suspend fun getHolderContact(topBanner: String): HolderContact {
        val schemeName = decode(byteArrayOf(1, 0), false, intArrayOf(0, 2, 0, 2)).intern()
        // topBanner needs at least two characters; a shorter one makes substring throw
        // StringIndexOutOfBoundsException.
        val part1 = topBanner.substring(startIndex = 0, endIndex = 2)
        val part2 = topBanner.substring(startIndex = 2)

        val shareToken = HolderRequest(schemeName, part1, part2).apply {
            holderRepository.requestHolder(this)
        }

        val scheme = shareToken.scheme
        val authority = shareToken.authority
        val path = shareToken.path

        return HolderContact(scheme, authority, path)
    }

    companion object {
        private val SOURCE = charArrayOf('\u001a', '5')

        // Takes params[1] chars of SOURCE from params[0], chains them through the carry bits,
        // rotates left by params[3], optionally reverses and finally subtracts params[2]
        private fun decode(carryBits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val start = params[0]
            val length = params[1]
            val subtrahend = params[2]
            val offset = params[3]

            var chars = CharArray(length)
            // Throws if start plus length runs past the end of SOURCE.
            System.arraycopy(SOURCE, start, chars, 0, length)

            if (carryBits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    // Each output char is twice the input char minus the previous output char,
                    // plus one where the carry bit is 1.
                    decoded[i] = if (carryBits[i] == 1.toByte()) {
                        ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }

            if (offset > 0) {
                val copy = chars.copyOf()
                // This is a left rotation by offset; with length 4 and offset 1, [a,b,c,d] becomes
                // [b,c,d,a].
                System.arraycopy(copy, 0, chars, length - offset, offset)
                System.arraycopy(copy, offset, chars, 0, length - offset)
            }

            if (reverse) {
                chars.reverse()
            }

            if (subtrahend > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - subtrahend
                }
            }

            return String(chars)
        }
    }
}
