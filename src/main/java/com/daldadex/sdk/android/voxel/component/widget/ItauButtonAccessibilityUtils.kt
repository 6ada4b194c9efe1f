/*
 * Marks views as headings or gives them a custom class name for accessibility services, through
 * one shared singleton. Headings use the view's own setAccessibilityHeading when the SDK check
 * fails, and otherwise an AccessibilityDelegateCompat that sets the heading flag on the node info.
 * Class names always go through a delegate. Each call also moves the counters cursor and
 * savedCursor, kept modulo 128, and their parity picks branches. The table and multiplier set by
 * initTables are what unscramble reads.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object ItauButtonAccessibilityUtils {
    private var cursor: Int = 0
    private lateinit var key: CharArray
    private var scrambled: Long = 0L
    private var savedCursor: Int = 1

    init {
        savedCursor = 1
        // Runs before any other member is used, so key and scrambled are set before unscramble
        // reads them.
        initTables()
        val step: Int = cursor + 57
        savedCursor = step % 128
        if (step % 2 != 0) {
        }
    }

    fun setHeaderAccessibility(view: View) {
        val step: Int = cursor + 71
        savedCursor = step % 128
        val useDelegate = if (step % 2 == 0) {
            Build.VERSION.SDK_INT < 59
        } else {
            Build.VERSION.SDK_INT < 28
        }
        if (useDelegate) {
            // Setting this delegate replaces any delegate the view already had.
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    // The super call fills in the default node info first, so the heading flag
                    // adds to it rather than replacing it.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setHeading(true)
                }
            })
            val exitStep: Int = cursor + 119
            savedCursor = exitStep % 128
            if (exitStep % 2 != 0) {
                return
            }
            return
        }
        view.setAccessibilityHeading(true)
        val headingStep: Int = cursor + 37
        savedCursor = headingStep % 128
        if (headingStep % 2 != 0) {
        }
        val finalStep: Int = cursor + 119
        savedCursor = finalStep % 128
        if (finalStep % 2 == 0) {
        }
    }

    fun setClassAccessibilityView(view: View, className: String) {
        // There is no SDK check here, so on every API level the node reports className. This
        // delegate also replaces one installed by setHeaderAccessibility on the same view.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClassName(className)
            }
        })
        val step: Int = cursor + 15
        savedCursor = step % 128
        if (step % 2 != 0) {
        }
    }

    // Decodes length characters of the table, starting at offset.
    private fun unscramble(mask: Char, length: Int, offset: Int): String {
        val startStep: Int = savedCursor + 113
        cursor = startStep % 128
        if (startStep % 2 != 0) {
        }
        val chars: CharArray = CharArray(length)
        val bufferStep: Int = cursor + 15
        savedCursor = bufferStep % 128
        if (bufferStep % 2 == 0) {
        }
        var index: Int = 0
        while (index < length) {
            // Each char is the table entry XORed with index times scrambled and with mask.
            // toInt().toChar() keeps only the low 16 bits of that Long. offset + length must not
            // exceed key's size of 4, or this throws ArrayIndexOutOfBoundsException.
            chars[index] = (key[offset + index].code.toLong() xor (index * scrambled) xor mask.code.toLong()).toInt().toChar()
            index++
        }
        val decoded: String = String(chars)
        val endStep: Int = savedCursor + 51
        cursor = endStep % 128
        if (endStep % 2 != 0) {
            (null as ItauButtonAccessibilityUtils?)!!.superHashCode()
            return decoded
        }
        return decoded
    }

    private fun initTables() {
        key = charArrayOf('v', '\ud69e', '\uad8b', '\u8492')
        scrambled = -9157602301612009737L
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
