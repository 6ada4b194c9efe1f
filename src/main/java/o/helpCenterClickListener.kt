/*
 * Provides two Activity extensions: launchErrorScreen builds an error screen for a JourneyActivity
 * with SimpleErrorScreenManager.Builder, and hideKeyboard closes the soft keyboard for a
 * PasswordInputView. The error screen's segment text comes from decodeString, which reads the
 * shared cipherTable and cipherKey. All three functions advance the shared guardState and
 * guardStep counters modulo 128.
 */
package o

import android.app.Activity
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager

import com.daldadex.sdk.android.voxel.component.widget.SimpleErrorScreenManager

object helpCenterClickListener {
    // Flow-obfuscation state; an even step makes launchErrorScreen fail with a NullPointerException
    private var guardState = 1
    private var guardStep = 0
    private var cipherKey = '\u0001'
    private var cipherTable = charArrayOf('4')

    @JvmStatic
    fun Activity.launchErrorScreen(
        activity: br.com.daldadex.feature.jornada.partida.app.presentation.journey.JourneyActivity,
        callback: CardActivation,
    ) {
        // The builder gets the activity, the decoded and interned segment, the DEFAULT screen type
        // and the caller's callback, and build() is called only for its effect.
        SimpleErrorScreenManager.Builder()
            .activity(activity)
            .segment(
                decodeString(
                    1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (25 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                    charArrayOf()
                ).intern()
            )
            .screenType(getPaintTransparentCircle.DEFAULT)
            .callback(callback)
            .build()
        val step = guardStep + 17
        guardState = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Uses the receiver Activity's input method service to hide the keyboard bound to the window
     * of the given view, with flags 0.
     */
    @JvmStatic
    fun Activity.hideKeyboard(editText: br.com.daldadex.feature.jornada.partida.commons.ui.view.PasswordInputView) {
        val step = guardState + 23
        guardStep = step % 128
        (getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    // Decodes an obfuscated string with a digraph substitution table
    private fun decodeString(length: Int, offset: Byte, data: CharArray): String {
        // Characters are decoded in pairs, so an odd length first peels off the last one: length 5
        // decodes index 4 by subtracting offset and leaves count 4 for the pairs (0,1) and (2,3).
        var count = length
        val table = cipherTable
        val key = cipherKey
        val result = CharArray(count)
        if (count % 2 != 0) {
            count--
            result[count] = (data[count].code - offset).toChar()
        }
        // A count of 0 skips the pair loop, so length 1 yields only the single offset-shifted
        // character.
        if (count > 1) {
            val step = guardState + 113
            guardStep = step % 128
            var index = 0
            while (index < count) {
                val first = data[index]
                val second = data[index + 1]
                // Equal characters skip the grid and are each lowered by offset, the same rule
                // used for a trailing odd character.
                if (first == second) {
                    result[index] = (first.code - offset).toChar()
                    result[index + 1] = (second.code - offset).toChar()
                    val next = guardStep + 69
                    guardState = next % 128
                } else {
                    val firstColumn = CharGrid.columnOf(first, key)
                    val firstRow = CharGrid.rowOf(first, key)
                    val secondColumn = CharGrid.columnOf(second, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    // Same row: each character keeps its row, takes the column given by
                    // CharGrid.shift, and is replaced by the table cell at that position.
                    if (firstRow == secondRow) {
                        val firstShifted = CharGrid.shift(firstColumn, key)
                        val secondShifted = CharGrid.shift(secondColumn, key)
                        result[index] = table[CharGrid.cellIndex(firstShifted, firstRow, key)]
                        result[index + 1] = table[CharGrid.cellIndex(secondShifted, secondRow, key)]
                        val next = guardStep + 123
                        guardState = next % 128
                    } else if (firstColumn == secondColumn) {
                        val firstShifted = CharGrid.shift(firstRow, key)
                        val secondShifted = CharGrid.shift(secondRow, key)
                        result[index] = table[CharGrid.cellIndex(firstColumn, firstShifted, key)]
                        result[index + 1] = table[CharGrid.cellIndex(secondColumn, secondShifted, key)]
                        val next = guardState + 109
                        guardStep = next % 128
                    } else {
                        result[index] = table[CharGrid.cellIndex(firstColumn, secondRow, key)]
                        result[index + 1] = table[CharGrid.cellIndex(secondColumn, firstRow, key)]
                    }
                }
                index += 2
            }
        }
        return String(result)
    }
}
