/*
 * Holds a request body whose single field, a list of OptinV2Profile, is mapped by Gson under the
 * key perfil. The getter and the equals, hashCode and toString overrides each advance two
 * companion counters, branchSeed and branchState, with modulo-128 steps, and test their parity
 * before returning. Every step here maps an odd branchSeed to an odd value and an even branchState
 * to an even one, so these methods can be called in any order and repeatedly. toString builds its
 * text prefix through the private decode helper. That helper slices encodedChars, then applies an
 * optional bit chain, a rotation, a reversal and a shift.
 */
package br.com.daldadex.pf.feature.proofoflife.model.request

import br.com.daldadex.pf.feature.proofoflife.model.response.OptinV2Profile
import com.google.gson.annotations.SerializedName

/**
 * Domínio de requisição com a lista de perfis.
 */
data class OptinV2Context(
        /**
         * Lista de perfis.
         */
        @SerializedName("perfil")
        private val perfil: List<OptinV2Profile>
) {
companion object {
// Contadores de fluxo; enquanto branchSeed for ímpar e branchState par, os ramos que lançam exceção não são alcançados.
private var branchSeed: Int = 1
private var branchState: Int = 0
 /**
  * Builds length characters from encodedChars starting at offSet, with j holding offset, length,
  * skip and rotate in that order; a non-null bytes turns on the bit chain, implicitBoolean turns
  * on the reversal, and any exception is rethrown unchanged.
  */
 private fun decode(bytes: ByteArray?, implicitBoolean: Boolean, j: IntArray): String {
    try {
        val offSet = j[0]
        val length = j[1]
        val skip = j[2]
        val rotate = j[3]

        var checks = CharArray(length)
        System.arraycopy(encodedChars, offSet, checks, 0, length)
        if (bytes != null) {
            val step = branchSeed + 75
            branchState = step % 128
            val update = CharArray(length)
            var counter = 0
            // With branchSeed odd, step is even, so the chain starts from 0.
            var previous = if (step % 2 != 0) 1 else 0
            while (counter < length) {
                branchSeed = (branchState + 101) % 128
                if (bytes[counter].toInt() == 1) {
                    // Each output char is twice the input code plus its bit minus the previous
                    // output char; codes 10 then 12 with bits 1 and 0 give 21, then 24 minus 21 =
                    // 3.
                    update[counter] = ((checks[counter].code shl 1) + 1 - previous).toChar()
                } else {
                    update[counter] = ((checks[counter].code shl 1) - previous).toChar()
                }
                previous = update[counter].code
                counter++
                branchState = (branchSeed + 17) % 128
            }
            branchSeed = (branchState + 33) % 128
            checks = update
        }
        // Rotates left by rotate positions: with length 5 and rotate 2, abcde becomes cdeab.
        if (rotate > 0) {
            val buffer = CharArray(length)
            System.arraycopy(checks, 0, buffer, 0, buffer.size)
            System.arraycopy(buffer, 0, checks, buffer.size - rotate, rotate)
            System.arraycopy(buffer, rotate, checks, 0, buffer.size - rotate)
        }
        if (implicitBoolean) {
            val update = CharArray(length)
            var counter2 = 0
            while (counter2 < length) {
                update[counter2] = checks[length - counter2 - 1]
                counter2++
            }
            checks = update
        }

        if (skip > 0) {
            branchState = (branchSeed + 85) % 128
            var counter2 = 0
            while (counter2 < length) {
                branchSeed = (branchState + 11) % 128
                // Lowers every character code by skip, which is j[2].
                checks[counter2] = (checks[counter2].code - j[2]).toChar()
                counter2++
            }
        }
        return String(checks)
    } catch (e: java.lang.Exception) {
        throw e
    }
}
private var encodedChars: CharArray = CharArray(0)
}
    fun getPerfil(): List<OptinV2Profile> {
        // Starting from branchSeed 1, step is 14 and next is 115, so neither throw fires and
        // branchSeed ends at 115.
        val step = branchSeed + 13
        branchState = step % 128
        val result = perfil
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchState + 101
        branchSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // An even branchState makes step odd, so the identity check runs and the
        // NullPointerException branch is skipped.
        val step = branchState + 99
        branchSeed = step % 128
        if (step % 2 != 0) {
            if (this === other) return true
        } else {
            throw NullPointerException()
        }
        if (other !is OptinV2Context) return false

        // Uses List equality, so the same profiles in another order compare unequal.
        if (perfil != other.perfil) {
            branchSeed = (branchState + 69) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        branchState = (branchSeed + 33) % 128
        // Hashes only the list, consistent with equals, which compares only perfil.
        val result = perfil.hashCode()
        branchSeed = (branchState + 79) % 128
        return result
    }

    override fun toString(): String {
        // Joins the decoded prefix, the list's toString and a closing parenthesis; an odd
        // branchSeed makes step even, so the throw is skipped.
        val str = decode(byteArrayOf(), false, intArrayOf()).intern() + perfil + ")"
        val step = branchSeed + 125
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }
}
