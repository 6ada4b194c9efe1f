/*
 * Pager adapter over a list of onboarding screen models. getCount reports the list size, and Data
 * builds the fragment for a position by passing that position's model to
 * setBanco.Data.CardSelected. The constructor null-checks both arguments, using messages produced
 * by decodeText. The companion keeps its own counters, updated modulo 128 on each call.
 */
package o

import android.os.Process
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import o.PixQrCodeOnboardingModel
import kotlin.jvm.internal.Intrinsics

class setDolarValue(fm: FragmentManager, private val screens: List<PixQrCodeOnboardingModel>) : setErrorMessage(fm) {
    init { Intrinsics.checkNotNull(fm, decodeText(charArrayOf(), Process.myTid() shr 22).intern()); Intrinsics.checkNotNull(screens, decodeText(charArrayOf(), View.MeasureSpec.getSize(0)).intern()) }
    
    /**
     * i must lie within 0 until screens.size; otherwise the list access throws
     * IndexOutOfBoundsException.
     */
    override fun Data(i: Int): Fragment { 
        val step = stateSaved + 63
        stateCursor = step % 128
        val parity = step % 2
        val newInstance = setBanco.Data.CardSelected(screens[i]) as Fragment
        val nextStep = stateSaved + 7
        stateCursor = nextStep % 128
        val nextParity = nextStep % 2
        return newInstance
    }
    
    override fun getCount(): Int { 
        val step = stateCursor + 85
        stateSaved = step % 128
        val parity = step % 2
        val size = screens.size
        val nextStep = stateCursor + 115
        stateSaved = nextStep % 128
        val nextParity = nextStep % 2
        return size
    }
    
    private companion object {
        // Decodes an obfuscated string; the first four characters seed the XOR mask.
        private fun decodeText(chars: CharArray, offset: Int): String { 
            val step = stateCursor + 53
            stateSaved = step % 128
            val parity = step % 2
            val decoded = CharCipher.decode(keySeed, chars, offset)
            val nextStep = stateSaved + 123
            stateCursor = nextStep % 128
            val nextParity = nextStep % 2
            var index = 4
            while (index < decoded.size) {
                val loopStep = stateCursor + 15
                stateSaved = loopStep % 128
                val loopParity = loopStep % 2
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor ((index - 4) * keySeed)).toInt().toChar()
                index++
            }
            // The first four characters serve only as the mask, so the result is four characters
            // shorter than the decoded array.
            return String(decoded, 4, decoded.size - 4)
        }
        
        private var stateSaved = 0
        private var stateCursor = 1
        private const val keySeed = 369341803142303710L
    }
}
