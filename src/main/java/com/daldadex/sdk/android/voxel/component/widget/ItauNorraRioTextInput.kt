/*
 * A multi-line text input for barcode entry that accepts only digits, dots, spaces and hyphens.
 * After setCallback, a BarcodeTextWatcher reports each edit through updateInput. updateInput
 * colors the flagged blocks and then rewrites the field's text and cursor position.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.text.InputType
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import common.BarcodeInputCallback
import common.BarcodeTextWatcher
import common.R
import androidx.core.content.ContextCompat

class ItauNorraRioTextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItauCustomTextInput(context, attrs, defStyleAttr) {

    /**
     * Assigned only in setCallback, and read only by setTextWatcher, which runs from there.
     */
    private lateinit var callback: BarcodeInputCallback
    private var textWatcher: BarcodeTextWatcher? = null

    companion object {
        private const val VALID_DIGITS = "0123456789. -"
    }

    override fun init() {
        super.init()
        setMultiLines()
        setValidDigits()
    }

    fun setCallback(callback: BarcodeInputCallback) {
        this.callback = callback
        setTextWatcher()
    }

    private fun setTextWatcher() {
        // Removing the old watcher first stops repeated setCallback calls from stacking several
        // watchers, each rewriting the text.
        textWatcher?.let { inputEditText.removeTextChangedListener(it) }
        textWatcher = BarcodeTextWatcher(::updateInput, callback, this)
        inputEditText.addTextChangedListener(textWatcher)
    }

    private fun updateInput(barcodeCustom: SpannableString, blocksWrong: LinkedHashMap<Int, Int>, selectorPosition: Int) {
        val string = this.paintWrongBlocks(barcodeCustom, blocksWrong)
        this.inputEditText.setText(string)
        // The cursor is set after setText, which resets the selection. selectorPosition must lie
        // within the new text's length, or setSelection throws IndexOutOfBoundsException.
        this.inputEditText.setSelection(selectorPosition)
    }

    // Colors every wrong block, given as start -> end, in purple.
    private fun paintWrongBlocks(barcodeCustom: SpannableString, blocksWrong: LinkedHashMap<Int, Int>): SpannableString {
        for (entry in blocksWrong.entries) {
            val start = entry.key
            val end = entry.value
            val color = ContextCompat.getColor(this.context, R.color.purple_781B8E)
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at a block's edges stays
            // uncolored. For example, an entry 5 -> 10 colors characters 5 through 9.
            barcodeCustom.setSpan(ForegroundColorSpan(color), start, end, 33)
        }

        return barcodeCustom
    }

    private fun setMultiLines() {
        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    }

    private fun setValidDigits() {
        // Typed characters outside VALID_DIGITS are dropped by this listener.
        inputEditText.setKeyListener(DigitsKeyListener.getInstance(VALID_DIGITS))
    }
}
