/*
 * Keeps a popup window placed against an anchor view through nested listener and delegate classes
 * that read the enclosing AnchoredPopup's views, window and listeners. PositionLayoutListener
 * reacts to a global layout by hooking the owner's scroll and layout listeners onto the view tree,
 * then moving the popup to the owner's position. PopupAccessibilityDelegate schedules the owner's
 * delayed action before passing accessibility actions to the default handling. Each nested class
 * marks reached steps in a boolean array cached in its companion object, so all instances of a
 * class share one array, and two companion counters kept in 0..127 pick between alternative
 * branches by their parity.
 */
package support

import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import androidx.core.view.AccessibilityDelegateCompat
import o.BlockCipher

class AnchoredPopup {

    /**
     * Runs once the view tree has laid out, using the owner for every view, listener and window it
     * touches.
     */
    private class PositionLayoutListener(private val owner: AnchoredPopup) : ViewTreeObserver.OnGlobalLayoutListener {

        companion object {
            /**
             * Starts at 1 and is only ever reassigned to a value taken modulo 128 from a
             * non-negative sum, so it stays within 0..127 along with counterNext.
             */
            private var counter: Int = 1
            private var counterNext: Int = 0

            /**
             * Filled on the first call to flags() and then reused by every instance, since it
             * lives in the companion object.
             */
            @Transient
            private var cache: BooleanArray? = null

            /**
             * Cloned before each use in decrypt, so any change BlockCipher.process makes to its
             * key array never reaches this shared table.
             */
            private var table: IntArray = intArrayOf()
        }

        init {
            // Index 15 marks that an instance was constructed; the other indices mark steps of
            // onGlobalLayout.
            val boolArray = flags()
            boolArray[15] = true
        }

        override fun onGlobalLayout() {
            val probes = flags()
            owner.anchorView.viewTreeObserver.removeOnGlobalLayoutListener(PopupLayoutListener(this))
            probes[0] = true
            val observer: ViewTreeObserver? = owner.scrollContainer.viewTreeObserver
            probes[1] = true
            // The owner's scroll listener is attached only when the scroll container returned an
            // observer, and probes 2 and 3 record which branch ran.
            if (observer != null) {
                counterNext = (counter + 33) % 128
                observer.addOnScrollChangedListener(owner.scrollChangedListener)
                probes[2] = true
                counter = (counterNext + 125) % 128
            } else {
                probes[3] = true
            }
            // The owner's own global layout listener is added to the anchor only when layoutTarget
            // is set, so later layouts re-run it.
            if (owner.layoutTarget == null) {
                probes[4] = true
            } else {
                probes[5] = true
                val anchorObserver = owner.anchorView.viewTreeObserver
                probes[6] = true
                val listener = owner.globalLayoutListener
                probes[7] = true
                anchorObserver.addOnGlobalLayoutListener(listener)
                probes[8] = true
            }
            val pos = owner.position
            probes[9] = true
            // Clipping is switched on before the update, so PopupWindow keeps the moved popup
            // within the screen bounds.
            owner.popupWindow.isClippingEnabled = true
            probes[10] = true
            val window = owner.popupWindow
            // toInt truncates toward zero, so an x of 12.9 becomes 12. Passing the window's
            // current width and height back means update only moves the popup.
            val x = pos.x.toInt()
            val y = pos.y.toInt()
            probes[11] = true
            val width = owner.popupWindow.width
            probes[12] = true
            val height = owner.popupWindow.height
            probes[13] = true
            window.update(x, y, width, height)
            probes[14] = true
            counterNext = (counter + 95) % 128
        }

        // Decodes pairs of ints into chars through the block cipher.
        private fun decrypt(values: IntArray, length: Int): String {
            val step = counterNext + 27
            counter = step % 128
            val chars: CharArray
            val decrypted: CharArray
            val key: IntArray
            var i: Int
            if (step % 2 != 0) {
                chars = CharArray(4)
                decrypted = CharArray(values.size shl 1)
                key = table.clone()
                i = 0
            } else {
                chars = CharArray(2)
                decrypted = CharArray(values.size shl 1)
                key = table.clone()
                i = 1
            }
            // Each pass reads two ints and splits each into its high and low 16 bits, giving four
            // chars. For example, 0x00010002 yields chars with codes 1 and 2. The four chars go
            // through BlockCipher.process and are written at offset 2*i.
            while (i < values.size) {
                counter = (counterNext + 111) % 128
                chars[0] = (values[i] shr 16).toChar()
                chars[1] = values[i].toChar()
                val next = i + 1
                chars[2] = (values[next] shr 16).toChar()
                chars[3] = values[next].toChar()
                BlockCipher.process(chars, key, false)
                val offset = i shl 1
                decrypted[offset] = chars[0]
                decrypted[offset + 1] = chars[1]
                decrypted[offset + 2] = chars[2]
                decrypted[offset + 3] = chars[3]
                i += 2
            }
            // Only the first length chars are kept, so any padding left in the last group of four
            // is dropped.
            return String(decrypted, 0, length)
        }

        // Returns the shared probe flags, creating them on first use.
        private fun flags(): BooleanArray {
            var array = cache
            if (array == null) {
                val step = counterNext + 59
                counter = step % 128
                // The parity of counterNext + 59 chooses which name length and array size are
                // passed to CoverageProbes.getProbes.
                if (step % 2 == 0) {
                    array = CoverageProbes.getProbes(
                        -7327891150348240440L,
                        decrypt(IntArray(0), (ViewConfiguration.getTouchSlop() ushr 62) * 34).intern(),
                        69
                    )
                } else {
                    array = CoverageProbes.getProbes(
                        -7327891150348240440L,
                        decrypt(IntArray(0), (ViewConfiguration.getTouchSlop() shr 8) + 109).intern(),
                        16
                    )
                }
                cache = array
                // Updating counterNext here shifts the parity that the next decrypt or flags call
                // sees.
                counterNext = (counter + 107) % 128
            }
            return array
        }

        /**
         * Keeps a reference to the listener that created it. Its layout callback marks probe 0 and
         * advances the counters.
         */
        private class PopupLayoutListener(private val recovery: PositionLayoutListener) : ViewTreeObserver.OnGlobalLayoutListener {

            companion object {
                private var counterNext: Int = 0
                private var keySeed = -5293464077953899657L

                @Transient
                private var cache: BooleanArray? = null
                private var counter = 1
            }

            init {
                val probes = flags()
                probes[1] = true
            }

            override fun onGlobalLayout() {
                // The counters advance before flags() is called, so flags() reads the new parity.
                counterNext = (counter + 111) % 128
                val probes = flags()
                probes[0] = true
                val step = counter + 7
                counterNext = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            private fun decrypt(chars: CharArray, shift: Int): String {
                counterNext = (counter + 69) % 128
                val decrypted = CharArray(chars.size)
                var i = 0
                // counterNext is not changed inside the loop, so step has the same value on every
                // pass and every char takes the same branch.
                while (i < chars.size) {
                    val step = counterNext + 69
                    counter = step % 128
                    if (step % 2 == 0) {
                        // The AND branch advances i by 49, so only every forty-ninth char is
                        // written and the rest stay as zero chars.
                        decrypted[i] = ((chars[i].code and (i shl shift)) - keySeed).toInt().toChar()
                        i += 49
                    } else {
                        decrypted[i] = ((chars[i].code xor (i * shift)).toLong() xor keySeed).toInt().toChar()
                        i++
                    }
                }
                return String(decrypted)
            }

            // Returns the shared probe flags, creating them on first use.
            private fun flags(): BooleanArray {
                // Parity is checked before the cache, so every call, including a cached one, first
                // moves the counters.
                val step = counter + 31
                counterNext = step % 128
                var array = cache
                if (step % 2 != 0) {
                    // this path dereferences a null receiver
                    throw NullPointerException()
                }
                if (array == null) {
                    array = CoverageProbes.getProbes(
                        5093310122472362085L,
                        decrypt(CharArray(0), Process.getGidForName("") + 8804).intern(),
                        2
                    )
                    cache = array
                }
                val next = counterNext + 125
                counter = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return array
            }
        }
    }

    /**
     * Adds the owner's delayed action to every accessibility action performed on the host view.
     */
    class PopupAccessibilityDelegate(private val owner: AnchoredPopup) : AccessibilityDelegateCompat() {

        companion object {
            private var keySeed = -5645707255263455917L

            @Transient
            private var cache: BooleanArray? = null

            private var counterNext: Int = 0
            private var counter: Int = 1
        }

        init {
            val flags = flags()
            flags[3] = true
            flags[4] = true
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            counter = (counterNext + 41) % 128
            val flags = flags()
            flags[0] = true
            // Posted on the popup's content view with a 50 ms delay, so the action runs after the
            // current action has been handled.
            owner.popupWindow.contentView.postDelayed(owner.delayedAction, 50L)
            flags[1] = true
            // The default result is returned unchanged, so this delegate never alters whether an
            // action counts as handled.
            val handled = super.performAccessibilityAction(host, action, args)
            flags[2] = true
            counter = (counterNext + 45) % 128
            return handled
        }

        private fun decrypt(encoded: CharArray, length: Int): String {
            val step = counter + 15
            counterNext = step % 128
            val decodedChars: CharArray
            var index: Int
            if (step % 2 != 0) {
                // Both branches decode the same way and differ only in whether the mixing loop
                // starts at index 3 or index 4.
                decodedChars = CharCipher.decode(keySeed, encoded, length)
                index = 3
            } else {
                decodedChars = CharCipher.decode(keySeed, encoded, length)
                index = 4
            }
            while (index < decodedChars.size) {
                // Each char is XORed with one of the first four chars, chosen by index % 4, and
                // with (index - 4) times keySeed. For example, index 6 mixes with char 2 and with
                // 2 * keySeed.
                val mixed = (decodedChars[index].code xor decodedChars[index % 4].code).toLong()
                decodedChars[index] = (((index - 4) * keySeed) xor mixed).toInt().toChar()
                index++
            }
            // The first four chars serve only as mixing input and are left out of the returned
            // string.
            val decryptedString = String(decodedChars, 4, decodedChars.size - 4)
            val next = counterNext + 57
            counter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return decryptedString
        }

        // Returns the shared probe flags, creating them on first use.
        private fun flags(): BooleanArray {
            // The counters move on every call, even when the cached array is returned.
            counterNext = (counter + 89) % 128
            var array = cache
            if (array == null) {
                val step = counter + 97
                counterNext = step % 128
                if (step % 2 == 0) {
                    array = CoverageProbes.getProbes(
                        7979529779052722792L,
                        decrypt(CharArray(0), 1 - TextUtils.indexOf("", "")).intern(),
                        5
                    )
                } else {
                    array = CoverageProbes.getProbes(
                        7979529779052722792L,
                        decrypt(CharArray(0), TextUtils.indexOf("", "") * 0).intern(),
                        2
                    )
                }
                // Stored in the companion object, so the CoverageProbes.getProbes call is made
                // only while the cache is still null.
                cache = array
            }
            return array
        }
    }
}
