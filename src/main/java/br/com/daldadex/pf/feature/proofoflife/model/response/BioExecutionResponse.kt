/*
 * Holds a Gson-mapped response with an optional message under the key mensagem, which defaults to
 * null. The getter and the equals, hashCode and toString overrides update this class's own
 * companion branchSeed and branchState with modulo-128 steps. Their throwing branches sit behind
 * parity tests that do not fire while branchSeed stays odd and branchState even. toString builds
 * its prefix through a companion decode that offsets character codes, rotates the array and
 * reverses it.
 */
package br.com.daldadex.pf.feature.proofoflife.model.response

import android.graphics.Color
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

data class BioExecutionResponse(

        @SerializedName("mensagem")
        private val mensagem: String? = null
) {

    fun getMensagem(): String? {
        branchState = (branchSeed + 9) % 128
        val result = mensagem
        branchSeed = (branchState + 59) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        branchState = (branchSeed + 63) % 128
        if (this === other) {
            return true
        }

        if (other is BioExecutionResponse) {
            if (mensagem != other.mensagem) {
                branchSeed = (branchState + 71) % 128
                return false
            }
            return true
        }
        branchSeed = (branchState + 121) % 128
        // For an object of another type, step is branchState plus 95, which is odd, so false is
        // returned instead of an ArithmeticException.
        val step = branchState + 95
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return false
    }

    override fun hashCode(): Int {
        // An even branchState makes step odd and skips the throw; a null mensagem hashes to 0,
        // matching equals, where two null messages compare equal.
        val step = branchState + 57
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = mensagem ?: return 0
        val s = value.hashCode()
        branchState = (branchSeed + 51) % 128
        return s
    }

    override fun toString(): String {
        // Shifting a value below 65536 right by 16 gives 0, and Color.green(0) is 0, so decode is
        // asked for 30 characters with gravity 106, rotation 5 and reversal on.
        val str =
                decode(charArrayOf(),
                        106 - (ViewConfiguration.getScrollDefaultDelay() shr 16), Color.green(0) + 30,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, true).intern() + mensagem + ")"
        branchState = (branchSeed + 13) % 128
        return str
    }

    companion object {

        /**
         * Produces sp characters: each code plus gravity minus decodeOffset, then a left rotation
         * by bottom, then a reversal when clipContentT is set.
         */
        private fun decode(chars: CharArray, gravity: Int, sp: Int, bottom: Int, clipContentT: Boolean): String {
            var charsT = CharArray(sp)
            var index = 0
            var counter = 0
            while (counter < sp) {
                // branchSeed is not changed in this loop, so while it is odd step stays even and
                // the add branch runs at each index; code 10 with gravity 106 and decodeOffset 6
                // gives 110.
                val step = branchSeed + 105
                branchState = step % 128
                if (step % 2 != 0) {
                    charsT[counter] = (gravity ushr chars[counter].code).toChar()
                    charsT[counter] = (charsT[counter].code - decodeOffset).toChar()
                    counter += 43
                    continue
                }
                charsT[counter] = (chars[counter].code + gravity).toChar()
                charsT[counter] = (charsT[counter].code - decodeOffset).toChar()
                counter++
            }
            // Moves the first bottom characters to the end, keeping the rest in order.
            if (bottom > 0) {
                val buffer = CharArray(sp)
                System.arraycopy(charsT, 0, buffer, 0, sp)
                System.arraycopy(buffer, 0, charsT, sp - bottom, bottom)
                System.arraycopy(buffer, bottom, charsT, 0, sp - bottom)
            }
            if (clipContentT) {
                val reversed = CharArray(sp)
                while (index < sp) {
                    reversed[index] = charsT[sp - index - 1]
                    index++
                    branchSeed = (branchState + 85) % 128
                }
                charsT = reversed
            }
            return String(charsT)
        }

        private var decodeOffset = 6
        // Contadores de fluxo; enquanto branchSeed for ímpar e branchState par, os ramos que lançam exceção não são alcançados.
        private var branchState = 0
        private var branchSeed = 1

    }

}
