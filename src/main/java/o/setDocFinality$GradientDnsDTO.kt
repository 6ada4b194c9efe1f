/*
 * A zero-argument function that supplies a ViewModelOwner built from the fragment's host activity,
 * so a view model resolved with it is scoped to that activity rather than to the fragment. invoke
 * delegates to fetchCodes. fetchCodes calls requireActivity, null-checks the result and wraps it
 * with ViewModelOwner.from. The companion keeps its own stateSaved and stateCursor, which are
 * separate from same-named fields in other classes, and most calls update them modulo 128.
 */
package o

import android.text.TextUtils
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class `setDocFinality$GradientDnsDTO`(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    fun fetchCodes(): ViewModelOwner { 
        val step = stateSaved + 3
        stateCursor = step % 128
        val parity = step % 2
        val factory = ViewModelOwner
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while it is attached.
        val activity = fragment.requireActivity()
        Intrinsics.checkNotNullExpressionValue(activity, decodeChars(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 17).intern())
        // The activity is used as the ViewModelStoreOwner, so view models obtained through this
        // owner outlive the fragment and are shared with other fragments of the same activity.
        val result = factory.from(activity as ViewModelStoreOwner)
        val nextStep = stateCursor + 93
        stateSaved = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }
    
    override operator fun invoke(): Any? { 
        val step = stateSaved + 1
        stateCursor = step % 128
        val parity = step % 2
        val result = fetchCodes()
        val nextStep = stateCursor + 29
        stateSaved = nextStep % 128
        if (nextStep % 2 == 0) return result
        throw NullPointerException()
    }
    
    private companion object {
        // Decodes an obfuscated string in blocks of four characters using the key table.
        private fun decodeChars(ints: IntArray, count: Int): String { 
            val step = stateCursor + 15
            stateSaved = step % 128
            val block: CharArray; val decoded: CharArray
            if (step % 2 == 0) {
                block = CharArray(4)
                decoded = CharArray(ints.size shl 1)
            } else {
                block = CharArray(2)
                decoded = CharArray(ints.size % 0)
            }
            // Works on a copy, so the stored keyInts keeps its values whatever process does with
            // its key argument.
            val keyCopy = keyInts.clone()
            var index = 0
            while (index < ints.size) {
                val loopStep = stateCursor + 111
                stateSaved = loopStep % 128
                val parity = loopStep % 2
                block[0] = (ints[index] shr 16).toChar()
                block[1] = ints[index].toChar()
                val nextIndex = index + 1
                block[2] = (ints[nextIndex] shr 16).toChar()
                block[3] = ints[nextIndex].toChar()
                BlockCipher.process(block, keyCopy, false)
                // Input pair 2 and 3 fills output characters 4 to 7.
                val target = index shl 1
                decoded[target] = block[0]
                decoded[target + 1] = block[1]
                decoded[target + 2] = block[2]
                decoded[target + 3] = block[3]
                index += 2
            }
            // Only the first count characters are returned, which drops any trailing block content
            // beyond the real text.
            return String(decoded, 0, count)
        }
        
        private var stateSaved = 0
        private var stateCursor = 1
        private var keyInts: IntArray = intArrayOf()
    }
}
