/*
 * A text view that shows one icon glyph from a custom typeface, set from a hex code point or a
 * string resource, and can render itself to a bitmap. Every constructor and the public string
 * setter apply the typeface first, so the glyph is drawn with the icon font. The private decode
 * helper supplies the typeface name and the log text by passing character pairs through
 * PairCipher.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.sdk.android.virtualcard.infrastructure.utils.TypefaceUtil
import support.PairCipher
import java.util.logging.Logger

class VirtualCardTextIconView : AppCompatTextView {

    constructor(context: Context) : super(context) { configTypeface(context) }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) { configTypeface(context) }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) { configTypeface(context) }

    fun setIcon(context: Context, iconStr: String) {
        configTypeface(context)
        setIcon(iconStr)
    }

    private fun setIcon(iconStr: String){
        try {
            // Parses the string as hex and uses that code point as one char, so "e900" becomes
            // U+E900. Values above 0xFFFF keep only their low 16 bits.
            text = iconStr.toInt(RADIX).toChar().toString()
        } catch (ex: Exception) {
            val message = decode(charArrayOf(), 16).intern() + ex + decode(charArrayOf(), 9).intern()
            Logger.getLogger(decode(charArrayOf(), 11).intern()).info(message)
        }
    }

    fun setIcon(iconRes: Int) {
        // Resource id 0 clears the icon instead of being looked up as a string resource.
        if(iconRes == 0) {
            this.text = null
        }
        else {
            setText(iconRes)
        }
    }

    fun setToolbarIconSize() {
        // The single-float overload reads 32 as scaled pixels.
        setTextSize(TOOLBAR_ICON_SIZE)
    }

    fun getBitmap(): Bitmap  {
        // The view measures and lays itself out at the origin so it can be drawn without a parent.
        // A zero measured size would make createBitmap throw.
        measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    private fun configTypeface(context: Context) {
        // Skipped while isInEditMode is true, so layout previews keep the default typeface.
        if(!isInEditMode) {
            typeface = TypefaceUtil.get(
                context,
                decode(charArrayOf(), 26).intern()
            )
        }
    }

    companion object {
        const val RADIX: Int = 16
        const val TOOLBAR_ICON_SIZE: Float = 32f

        private const val FIRST_KEY_PART: Char = '\udc63'
        private const val SECOND_KEY_PART: Char = '\u1b15'
        private const val THIRD_KEY_PART: Char = '\u761d'
        private const val FOURTH_KEY_PART: Char = '\u0920'

        // Deciphers an obfuscated string two characters at a time and keeps the first [length] characters.
        private fun decode(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Steps two characters at a time, so encoded must have an even length, and length must
            // not exceed its size.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, FIRST_KEY_PART, SECOND_KEY_PART, THIRD_KEY_PART, FOURTH_KEY_PART)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }

}
