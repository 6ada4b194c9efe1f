/*
 * Draws a fixed number of underlined slots and fills them from left to right with the typed
 * characters, or with filled circles when mask mode is on. Each text change stores the text and
 * its length and redraws, and onDraw reads that stored state. The public setters change the slot
 * count, the paints, the mask settings and the input type.
 */
package br.com.daldadex.feature.jornada.partida.commons.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import o.BlockCipher
import support.setMaxLength

/**
 * Password input view that renders underlined slots with the typed characters
 * or a mask circle in each slot.
 */
class PasswordInputView(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    private var maskMode = false
    private var textLength = 0
    private var inputText: String? = null
    private var lastGlyphWidth = 0
    private var passwordLength = 4
    private var underlineThickness = 6

    /**
     * The flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    private val underlinePaint = Paint(1)
    private val textPaint = Paint(1)

    /**
     * Built once per view by running the packed integer pair through decodeText; the length
     * argument is computed at runtime.
     */
    private var passwordSymbol = decodeText(
        intArrayOf(-1317529005, 152289772),
        1 - Drawable.resolveOpacity(0, 0)
    ).intern()
    /**
     * Radius of each mask circle; onDraw uses passwordSymbol only to measure its width, and draws
     * this circle instead.
     */
    private var symbolRadius = 40.0f

    init {
        underlinePaint.style = Paint.Style.FILL
        underlinePaint.color = Color.BLACK
        textPaint.style = Paint.Style.FILL
        textPaint.color = currentTextColor
    }

    override fun onDraw(canvas: Canvas) {
        val viewWidth = width
        val viewHeight = height
        val verticalCenter = (viewHeight / 2).toFloat()
        val slotCount = passwordLength
        // Integer division, so passwordLength must not be zero. For example, a width of 400 with 4
        // slots gives slotWidth 100 and character centres at 50, 150, 250 and 350.
        val slotWidth = viewWidth / slotCount
        val charCenterOffset = (slotWidth / 2).toFloat()
        val slotSize = slotWidth.toFloat()

        if (slotCount > 0) {
            for (slotIndex in 0 until slotCount) {
                // Each underline is inset 22px from both edges of its slot and sits at the bottom
                // of the view. With slotWidth 100, slot 0 spans x from 22 to 78.
                canvas.drawRect(
                    22.0f + (slotIndex.toFloat() * slotSize),
                    (viewHeight - underlineThickness).toFloat(),
                    (slotIndex + 1) * slotSize - 22.0f,
                    viewHeight.toFloat(),
                    underlinePaint
                )
            }
        }

        val typedLength = textLength
        if (typedLength > 0) {
            for (charPosition in 0 until typedLength) {
                val centerX = charCenterOffset + (viewWidth * charPosition / passwordLength).toFloat()
                // inputText is non-null here because textLength only becomes positive in
                // onTextChanged, which sets both fields.
                val glyphText = if (maskMode) passwordSymbol else inputText!!.substring(charPosition, charPosition + 1)
                lastGlyphWidth = Math.ceil(textPaint.measureText(glyphText).toDouble()).toInt()

                if (maskMode) {
                    canvas.drawCircle(centerX, verticalCenter, symbolRadius, textPaint)
                } else {
                    // The glyph is centred by half its measured width, and that same half-width is
                    // also used as the vertical offset from the middle line.
                    canvas.drawText(glyphText, centerX - (lastGlyphWidth / 2).toFloat(), verticalCenter + (lastGlyphWidth / 2).toFloat(), textPaint)
                }
            }
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The stored length and text drive onDraw, and invalidate() schedules the repaint.
        textLength = text.toString().length
        inputText = text.toString()
        invalidate()
    }

    fun setPasswordPaintSize(textSize: Float) {
        textPaint.textSize = textSize
    }

    /**
     * Turns mask mode on but does not call invalidate(), so the change shows on the next redraw.
     */
    fun setPasswordSymbol(passwordSymbol: String) {
        this.passwordSymbol = passwordSymbol
        maskMode = true
    }

    fun setPasswordSymbolRadius(radius: Float) {
        symbolRadius = radius
        maskMode = true
    }

    fun setPasswordMode(mode: Boolean) {
        maskMode = mode
        invalidate()
    }

    /**
     * Also passes the same count to setMaxLength, so the input cannot exceed the number of drawn
     * slots.
     */
    fun setPasswordLength(newLength: Int) {
        passwordLength = newLength
        setMaxLength(newLength)
    }

    fun setInputText() {
        // Both branches set numeric input. Mask mode hides characters with
        // PasswordTransformationMethod, while plain mode shows them and sets the text size to 100.
        if (maskMode) {
            createAccessibilityNodeInfo().inputType = InputType.TYPE_CLASS_NUMBER
            inputType = InputType.TYPE_CLASS_NUMBER
            transformationMethod = PasswordTransformationMethod.getInstance()
            invalidate()
        } else {
            createAccessibilityNodeInfo().inputType = InputType.TYPE_CLASS_NUMBER
            inputType = InputType.TYPE_CLASS_NUMBER
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            setPasswordPaintSize(100.0f)
            invalidate()
        }
        // Places the cursor after the last character.
        setSelection(getText().length)
    }

    /**
     * If newHThickness is omitted, the current thickness is kept. Nothing is redrawn until the
     * next invalidate().
     */
    fun setUnderlineColorAndThickness(newColor: Int, newHThickness: Int = underlineThickness) {
        underlinePaint.color = newColor
        underlineThickness = newHThickness
    }

    companion object {
        private val keyTable = intArrayOf(
            -770237336, 524707712, 1768177634, 2113491611, 1580185175,
            -2139612133, 2032729374, -78513576, 1630920396, 1525547380,
            -1180995848, -1494409669, -37229318, -215283107, 1069125534,
            1574331351, -1981927347, 885198777
        )

        // Decodes an obfuscated string literal, four characters per block.
        private fun decodeText(values: IntArray, length: Int): String {
            // Each pair of input ints becomes four chars, taken from the high and then the low 16
            // bits of each int, so values.size must be even.
            val block = CharArray(4)
            val output = CharArray(values.size shl 1)
            // Cloned so that every call passes BlockCipher.process its own copy, and the shared
            // table stays unchanged.
            val keyCopy = keyTable.clone()
            var index = 0

            while (index < values.size) {
                block[0] = (values[index] shr 16).toChar()
                block[1] = values[index].toChar()
                block[2] = (values[index + 1] shr 16).toChar()
                block[3] = values[index + 1].toChar()

                BlockCipher.process(block, keyCopy, false)

                val writeIndex = index shl 1
                output[writeIndex] = block[0]
                output[writeIndex + 1] = block[1]
                output[writeIndex + 2] = block[2]
                output[writeIndex + 3] = block[3]
                index += 2
            }

            // Only the first `length` of the values.size × 2 produced chars are returned.
            return String(output, 0, length)
        }
    }
}
