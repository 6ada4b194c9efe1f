/*
 * Restyles a text field's hint label as focus changes and adjusts what accessibility services see.
 * While the field is empty, gaining focus bolds the hint and applies the focused color, and losing
 * focus restores the normal typeface and a color resource. While it has text, only the activation
 * state is recorded. The focus listener reads state shared through the outer class's fields. The
 * delegate adds actions and deciphered text to the field's node info.
 */
package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.core.view.AccessibilityDelegateCompat
import support.PairCipher
import support.NodeInfo
import support.R
import androidx.core.content.ContextCompat
import android.view.accessibility.AccessibilityEvent

/** Extension of Material TextInputLayout. */
open class TorteTixTextInputLayout : TextInputLayout {

    /**
     * Chooses the listener's branch: with text, the hint keeps its look; without text, it is
     * restyled.
     */
    private var hasText = false

    /**
     * Mirrors focus, but only while the field has text.
     */
    private var activatedState = false

    /**
     * Lateinit, so it must be assigned before the first focus change reaches the listener, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var hintLabel: TextView

    private var focusedHintColor = 0

    /**
     * The last color set on the hint label.
     */
    private var hintColor = 0

    /**
     * Constructor of TorteTixTextInputLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Realize the customization when editText getFocus without text inputted.
     */
    private inner class HintFocusListener internal constructor(private val editText: EditText) :
        View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, isFocus: Boolean) {
            if (hasText) {
                activatedState = isFocus
            } else {
                val color = if (isFocus) {
                    // hint label is bold while focused
                    hintLabel.setTypeface(hintLabel.typeface, Typeface.BOLD)
                    focusedHintColor
                } else {
                    // hint label font is normal
                    hintLabel.setTypeface(null, Typeface.NORMAL)
                    // Resolved from the resource on each blur, so it follows the current theme.
                    ContextCompat.getColor(context, R.color.instant_payment_color_selector_normal)
                }
                hintColor = color
                hintLabel.setTextColor(hintColor)
            }
            if (isFocus) {
                editText.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                    null
                )
                // The event is sent 1500 ms after accessibility focus is cleared, on the view's
                // handler.
                editText.postDelayed({
                    // announces the field as focused again
                    editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }, 1500)
            }
        }
    }

    /**
     * Adds the field's accessibility actions and text to its node info.
     */
    class FieldAccessibilityDelegate internal constructor() : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: NodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The three actions are added in this order, after the default node info is filled.
            info.addAction(NodeInfo.Actions.cardViewSelected)
            info.addAction(NodeInfo.Actions.first)
            info.addAction(NodeInfo.Actions.second)
            // Pressed-state durations below 65536 ms shift right to 0, so a 64 ms duration gives a
            // length of 21.
            info.setText(
                decode(
                    charArrayOf(),
                    21 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ).intern()
            )
        }

        private companion object {
            private val cipherKey0 = '\uec07'

            private val cipherKey1 = '\u88e4'

            private val cipherKey2 = '\u74bb'

            private val cipherKey3 = '\ue627'

            /**
             * Deciphers a string stored as enciphered char pairs and keeps its first [length] chars.
             */
            private fun decode(encoded: CharArray, length: Int): String {
                // Pairs are read two at a time, so an odd-length input fails at the last index.
                val decoded = CharArray(encoded.size)
                val pair = CharArray(2)
                var index = 0
                while (index < encoded.size) {
                    pair[0] = encoded[index]
                    pair[1] = encoded[index + 1]
                    // The call works on the shared pair buffer, and both chars are read back from
                    // it afterwards.
                    PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3)
                    decoded[index] = pair[0]
                    decoded[index + 1] = pair[1]
                    index += 2
                }
                // The length must not exceed the array size, or the String constructor throws.
                return String(decoded, 0, length)
            }
        }
    }
}
