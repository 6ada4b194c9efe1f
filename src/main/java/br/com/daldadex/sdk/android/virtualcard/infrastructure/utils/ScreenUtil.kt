/*
 * Shows or hides the soft keyboard, overrides a context's font scale, judges whether font scale
 * and display density count as large, and masks password text. Keyboard calls all pass through
 * openCloseKeyboard, which looks up InputMethodManager by a service name that decodeString
 * rebuilds from the shared charTable. setFontSize gets its WindowManager the same way.
 * isFontSizeLargest combines the configured font scale with the density ratio from
 * getDensityDevice.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object ScreenUtil {

    private const val OPEN_KEYBOARD = true
    private const val CLOSE_KEYBOARD = false

    private var charTable: CharArray = charArrayOf()

    /**
     * The action flag picks show or hide. Any exception from the input method manager is
     * swallowed, so a failed toggle does nothing and reports nothing.
     */
    private fun openCloseKeyboard(context: Context, view: View, action: Boolean) {
        val imm = context.getSystemService(decodeString(byteArrayOf(), false, intArrayOf()).intern()) as InputMethodManager
        if (action == OPEN_KEYBOARD) {
            try {
                imm.showSoftInput(view, 0)
            } catch (e: Exception) {
            }
        } else {
            try {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
            }
        }
    }

    fun openKeyboard(context: Context, view: View) {
        openCloseKeyboard(context, view, OPEN_KEYBOARD)
    }

    fun closeKeyboard(context: Context, view: View) {
        openCloseKeyboard(context, view, CLOSE_KEYBOARD)
    }

    fun closeKeyboard(activity: Activity) {

        // With no focused view, this falls back to the decor root view, whose window token can
        // still be used to hide the keyboard.
        val view: View = activity.currentFocus ?: activity.window.decorView.rootView

        closeKeyboard(activity, view)

    }

    /**
     * Writes valueFontSize into the context's configuration and refreshes the metrics from the
     * default display. It then sets scaledDensity to density times the new font scale and pushes
     * both into baseContext's resources. Example: density 2.0 and valueFontSize 1.3 give
     * scaledDensity 2.6.
     */
    fun setFontSize(
        context: Context?, baseContext: Context, valueFontSize: Float
    ) {

        // Order matters here: fontScale must be set before the scaledDensity step reads it back.
        context?.resources?.configuration?.let {
            it.fontScale = valueFontSize

        }
        val metrics: DisplayMetrics? = context?.resources?.displayMetrics

        (context?.getSystemService(decodeString(byteArrayOf(), false, intArrayOf()).intern()) as WindowManager).defaultDisplay.getMetrics(
            metrics
        )

        metrics?.let {

            it.scaledDensity = it.density * context!!.resources.configuration.fontScale
        }
        baseContext.resources.updateConfiguration(
            context!!.resources.configuration, metrics
        )
    }

    /**
     * Returns the current densityDpi divided by the stable device density on API 24 and above, and
     * 1 otherwise. Example: 480 dpi over a stable 420 gives about 1.14.
     */
    private fun getDensityDevice(context: Context?): Float = (context?.resources?.configuration?.let {
        it.densityDpi
    }.toString().toFloat()).let {

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                (it / DisplayMetrics.DENSITY_DEVICE_STABLE.toString().toFloat())
            }

            else -> 1F
        }

    }

    fun getDensity(context: Context): Int {
        return context.resources.configuration.densityDpi
    }

    fun getPasswordTransformationMethod(): TransformationMethod {
        return CustomPasswordTransformationMethod()
    }

    fun isFontSizeLargest(context: Context): Boolean {

        val curFontScale = context.resources.configuration.fontScale
        val densityDevice = getDensityDevice(context)

        // Crossing either threshold on its own is enough; otherwise both values must exceed 1.1.
        // Example: font scale 1.15 with ratio 1.14 returns true, but 1.15 with 1.0 returns false.
        return if (curFontScale > 1.2 || densityDevice > 1.28) {
            true

        } else {
            curFontScale > 1.1 && densityDevice > 1.1

        }

    }

    // Rebuilds a string from a slice of the character table.
    private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(charTable, offset, chars, 0, length)
        // When flags is present, each char code is doubled, plus one where its flag is 1, minus
        // the previously decoded char. Each output feeds into the next step.
        if (flags != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (index in 0 until length) {
                if (flags[index] == 1.toByte()) {
                    decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                } else {
                    decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                }
                previous = decoded[index]
            }
            chars = decoded
        }
        // Moves the first rotation chars to the end. Example: "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val rest = length - rotation
            System.arraycopy(copy, 0, chars, rest, rotation)
            System.arraycopy(copy, rotation, chars, 0, rest)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        // Runs after rotation and reversal, lowering every char code by shift.
        if (shift > 0) {
            for (index in 0 until length) {
                chars[index] = (chars[index].code - params[2]).toChar()
            }
        }
        return String(chars)
    }

    /**
     * Replaces every character with DOT but keeps the source length, so the field shows one dot
     * per typed character.
     */
    class CustomPasswordTransformationMethod : PasswordTransformationMethod() {

        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return PassCharSequence(source)
        }

        inner class PassCharSequence(private val charSequence: CharSequence) :
            CharSequence {

            override val length: Int
                get() = charSequence.length

            override fun get(index: Int): Char {
                return DOT
            }

            /**
             * Slices stay masked because the sliced source is wrapped in a new PassCharSequence.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return PassCharSequence(
                    charSequence.subSequence(
                        startIndex, endIndex
                    )
                )
            }

        }

        companion object {
            private const val DOT = '.'
        }
    }
}
