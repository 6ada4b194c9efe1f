/*
 * Marks a view for accessibility services as a clickable Button, and posts a delayed FocusRunnable
 * for a view. Two shared counters, kept in 0..127 by modulo 128, are stepped by every method.
 * decode rebuilds a string by passing packed character blocks through CharBlockCipher with a copy
 * of cipherKey.
 */
package o

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.FocusRunnable

object FocusHelper {
    private var primaryCounter = 1
    private var secondaryCounter = 0
    private val cipherKey = intArrayOf()



    fun focusView(view: View) {
        val step = primaryCounter + 85
        secondaryCounter = step % 128
        // The decoded value is discarded; the call advances the counters
        if (step % 2 != 0) {
            decode(intArrayOf(-1510739566, 840607923), View.MeasureSpec.getMode(1) + 5).intern()
        } else {
            decode(intArrayOf(-1510739566, 840607923), 4 - View.MeasureSpec.getMode(0)).intern()
        }
        val name = Button::class.java.name
        applyAccessibility(view, name)
    }

    private fun applyAccessibility(view: View, className: String) {
        // Setting this delegate replaces any delegate the view already had; the captured className
        // is reported on every node info request.
        val delegate = object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Calling super first fills in the default node info, so only clickability and
                // class name are overridden on top of it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClickable(true)
                info.setClassName(className)
            }
        }
        ViewCompat.setAccessibilityDelegate(view, delegate)
        secondaryCounter = (primaryCounter + 15) % 128
    }

    fun postFocus(viewToFocus: View, delayMs: Int) {
        // The runnable is queued on the view's message queue, and delayMs is widened to the Long
        // that postDelayed takes.
        viewToFocus.postDelayed(FocusRunnable(viewToFocus), delayMs.toLong())
        val step = secondaryCounter + 39
        primaryCounter = step % 128
        if (step % 2 != 0) {
            return
        }
        // An even counter value ends in a NullPointerException
        throw NullPointerException()
    }
    /**
     * Each pair of ints becomes one four-char block: the high then low 16 bits of the first int,
     * then of the second. The pair at index 2 lands in result[4..7], so encoded needs an even size
     * and length at most twice that size.
     */
    private fun decode(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        val result = CharArray(encoded.size shl 1)
        // The cipher gets a clone, so any change it makes to the key array never reaches
        // cipherKey.
        val key = cipherKey.clone()
        primaryCounter = (secondaryCounter + 53) % 128

        var i = 0
        while (i < encoded.size) {
            secondaryCounter = (primaryCounter + 33) % 128

            block[0] = (encoded[i] shr 16).toChar()
            block[1] = encoded[i].toChar()
            block[2] = (encoded[i + 1] shr 16).toChar()
            block[3] = encoded[i + 1].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = i shl 1
            result[offset] = block[0]
            result[offset + 1] = block[1]
            result[offset + 2] = block[2]
            result[offset + 3] = block[3]
            i += 2
        }
        return String(result, 0, length)
    }

}
