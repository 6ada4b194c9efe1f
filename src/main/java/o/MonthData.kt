/*
 * A no-argument lambda that yields a Koin ViewModelOwner for the activity hosting the fragment.
 * monthValueCodes null-checks the activity with a message built by decode, which runs packed ints
 * through CharBlockCipher using the companion key. It then wraps the activity as the owner.
 */
package o

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

/**
 * Builds the [ViewModelOwner] for the activity hosting a fragment.
 *
 * @param fragment parent fragment [ Fragment ]
 */
class MonthData(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {

    // Runs the block cipher over each pair of ints, two chars per int.
    private fun decode(array: IntArray, length: Int): String {
        val data = CharArray(4)
        // Each int holds two chars, so the output has twice as many slots as there are ints. The
        // input needs an even count because ints are read in pairs.
        val ret = CharArray(array.size shl 1)
        // The cipher works on a copy, so the companion's key array itself is not passed out.
        val tea = cipherKey.copyOf()
        var it = 0
        while (it < array.size) {
            // The high half comes first, then the low half: 0x12345678 gives chars 0x1234 and
            // 0x5678.
            data[0] = (array[it] shr 16).toChar()
            data[1] = array[it].toChar()
            val next = it + 1
            data[2] = (array[next] shr 16).toChar()
            data[3] = array[next].toChar()
            CharBlockCipher.process(data, tea, false)
            val index = it shl 1
            ret[index] = data[0]
            ret[index + 1] = data[1]
            ret[index + 2] = data[2]
            ret[index + 3] = data[3]
            it += 2
        }
        // Only the first length chars are returned, so any trailing slots of the last block are
        // dropped.
        return String(ret, 0, length)
    }

    /**
     * Returns the [ViewModelOwner] built for the activity hosting [fragment].
     */
    fun monthValueCodes(): ViewModelOwner {
        val woko: ViewModelOwner.Companion = ViewModelOwner

        val c: ViewModelStoreOwner
        val subcomponent = fragment.requireActivity()
        Intrinsics
            .checkNotNullExpressionValue(
                subcomponent,
                decode(
                    intArrayOf(),
                    View.getDefaultSize(0, 0) + 17
                ).intern()
            )
        c = subcomponent as ViewModelStoreOwner

        return woko.from(c)
    }

    override operator fun invoke(): Any {
        return monthValueCodes()
    }

    private companion object {
        private val cipherKey = intArrayOf()
    }
}
