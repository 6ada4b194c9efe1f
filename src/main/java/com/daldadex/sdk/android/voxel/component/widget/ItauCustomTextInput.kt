/*
 * A composite text field that inflates a fixed layout and wires an edit text to a header, an
 * optional right icon, a character counter, an error message and two underline views. Attribute
 * values are read once into customAttrs before init() runs, and the setup steps then apply them to
 * the child views. The showError flag is shared state: setError updates it, and the underline,
 * header colour, error text and focus listener all read it. Text watchers keep the hint, the
 * clear-text icon and the counter in step with what the user types.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputEditText
import com.daldadex.sdk.android.voxel.component.R
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import com.daldadex.sdk.android.voxel.component.widget.attrs.ItauTextInputCustomAttrs

import common.AccessibilityHeader
import common.AccessibilityHelper
import common.AccessibilityTextProvider
import common.OnIconClickListener
import app.TextSink
import app.TextSinkWatcher
import app.StringCipher
import support.ViewListeners
import support.addTextChangedListener
import support.resolveStyle
import androidx.core.content.ContextCompat

open class ItauCustomTextInput @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Protected so that subclasses overriding init() can reach the edit text after the layout has
     * been inflated.
     */
    protected lateinit var inputEditText: TextInputEditText
    private lateinit var headerTextView: AppCompatTextView
    private lateinit var rightIconTextView: AppCompatTextView
    private lateinit var errorMessage: AppCompatTextView
    private lateinit var counterTextView: AppCompatTextView
    private lateinit var lineView: View
    private lateinit var lineViewError: View
    /**
     * Read both when setError runs and later by the focus listener, so a focus change repaints the
     * underline using the current error state.
     */
    private var showError: Boolean = false
    protected lateinit var customAttrs: ItauTextInputCustomAttrs

    init {
        // initAttrs must run first, because every setup step in init() reads customAttrs.
        initAttrs(context, attrs, defStyleAttr)
        init()
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own property
     * initialisers have executed.
     */
    open fun init() {
        View.inflate(context, R.layout.itau_custom_edit_text, this)

        inputEditText = findViewById(R.id.custom_edit_text_input)
        headerTextView = findViewById(R.id.custom_edit_text_header)
        errorMessage = findViewById(R.id.custom_edit_text_error)
        counterTextView = findViewById(R.id.custom_edit_text_counter)
        lineView = findViewById(R.id.custom_edit_text_line)
        lineViewError = findViewById(R.id.custom_edit_text_line_error)
        rightIconTextView = findViewById(R.id.custom_edit_text_icon)

        // The icon font is only loaded from assets at runtime, not when the view is drawn in a
        // layout editor preview.
        if (!isInEditMode) {
            rightIconTextView.typeface = TypefaceUtils.loadItauFont(context.assets)
        }

        setEditText()
        setLineBelowColor()
        setHeader()
        setIcon()
        setIconColor()
        setHint()
        setCounter()
        // Runs last, so the hint watcher it adds comes after the counter watcher that setCounter
        // may have added.
        setAccessibility()
    }

    private fun setEditText() {
        inputEditText.setTextColor(ContextCompat.getColor(context, R.color.itau_N70))
        inputEditText.setHintTextColor(ContextCompat.getColor(context, R.color.sand_200))
    }

    private fun setAccessibility() {
        setButtonAccessibilityToRightIcon()
        setDefaultContentDescriptionToRightIcon()
        AccessibilityHelper.setEditTextAccessibility(
            inputEditText, object : AccessibilityTextProvider {

                // Reads typed text when there is any, otherwise the current hint, and an empty
                // string when both are absent.
                override fun getHint(): String {
                    return if (!inputEditText.text.isNullOrEmpty()) {
                        inputEditText.text.toString()
                    } else {
                        inputEditText.hint?.toString() ?: ""
                    }
                }

                override fun getHeader(): String {
                    return if (customAttrs.accessibilityHeader != AccessibilityHeader.DEFAULT) {
                        customAttrs.accessibilityHeader.description
                    } else {
                        headerTextView.text.toString()
                    }
                }

                override fun getAuxiliary(): String {
                    return customAttrs.contentDescriptionAuxiliary
                }
            }
        )

        // When the field is emptied this restores customAttrs.hint, not a hint set through
        // setCustomHint. For example, after setCustomHint("A"), typing and then clearing shows the
        // attribute hint again.
        inputEditText.addTextChangedListener({
            if (it.isNullOrEmpty()) {
                setHint()
            } else {
                removeHint()
            }
        })
    }

    /**
     * Only these five children follow the flag; the counter and the error underline keep their own
     * enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputEditText.isEnabled = enabled
        headerTextView.isEnabled = enabled
        rightIconTextView.isEnabled = enabled
        errorMessage.isEnabled = enabled
        lineView.isEnabled = enabled
    }

    /**
     * Returns true only when the layout and all five children are enabled, so disabling a child
     * directly through getEditText() makes this return false.
     */
    override fun isEnabled(): Boolean {
        val isEnabled = super.isEnabled()
        return if (isEnabled) {
            inputEditText.isEnabled &&
                headerTextView.isEnabled &&
                rightIconTextView.isEnabled &&
                errorMessage.isEnabled &&
                lineView.isEnabled
        } else false
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        customAttrs = ItauTextInputCustomAttrs(context, attrs, defStyleAttr)
    }

    fun setOnChangeListener(listener: TextSink) {
        // Each call adds one more watcher and earlier ones stay attached. The icon is updated
        // before the caller's listener is notified.
        val editTextWatcher = TextSinkWatcher(object : TextSink {
            override fun onTextChanged(text: String) {
                validateRightIcon(text)
                listener.onTextChanged(text)
            }
        })
        inputEditText.addTextChangedListener(editTextWatcher)
    }

    fun setOnClickIcon(listener: OnIconClickListener) {
        ViewListeners.setOnClickListener(rightIconTextView, View.OnClickListener {
            if (customAttrs.displayClearText) {
                // setText("") fires the edit text's watchers, so the hint watcher restores the
                // attribute hint.
                inputEditText.setText("")
                rightIconTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            listener.onIconClick(it)
        })
    }

    fun setRightIconVisible() {
        rightIconTextView.visibility = View.VISIBLE
    }

    fun setRightIconGone() {
        rightIconTextView.visibility = View.GONE
    }

    fun setRightIconColor(color: Int) {
        rightIconTextView.setTextColor(resolveStyle(color, context))
    }

    /**
     * Verifica se exibi ou não exibe a mensagem de error.
     * Deve ser passado o valor como true ou false para que o Itau_Text_Input mude o layout para estado de error ou nomarl
     *
     * @param message Mensagem de error personalizada.
     * */
    fun setError(showError: Boolean, message: String = "") {
        // The flag must be set before the three refresh calls, because each of them reads it.
        this.showError = showError
        setLineBelowColor()
        setHeaderColor()
        setErrorMessage(message)
    }

    fun getEditText(): TextInputEditText {
        return inputEditText
    }

    fun getHeaderTextView(): AppCompatTextView {
        return headerTextView
    }

    fun getRightIcon(): AppCompatTextView {
        return rightIconTextView
    }

    fun getText(): String {
        return inputEditText.text.toString()
    }

    /**
     * Método para fins de acessibilidade
     * */
    fun setContentDescriptionAuxiliary(contentDescriptionAux: String) {
        // The provider's getAuxiliary reads this field each time it is queried, so the new value
        // applies from then on without re-registering.
        customAttrs.contentDescriptionAuxiliary = contentDescriptionAux
    }

    private fun setErrorMessage(message: String) {
        // The message is shown only when it is non-empty and showError is true. An empty message
        // hides the view but leaves its previous text in place.
        if (message.isNotEmpty()) {
            errorMessage.text = message
            if (showError) {
                errorMessage.visibility = View.VISIBLE
            } else {
                errorMessage.visibility = View.GONE
            }
        } else {
            errorMessage.visibility = View.GONE
        }
    }

    private fun validateRightIcon(text: String) {
        // Has no effect unless displayClearText is set. Non-empty text swaps in the close glyph,
        // and empty text falls back to setIcon, which hides the icon when no rightIcon attribute
        // is set.
        if (customAttrs.displayClearText) {
            if (text.isNotEmpty()) {
                rightIconTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
                rightIconTextView.text = context.getString(R.string.ic_text_input_v2_close)
            } else {
                setIcon()
            }
        }
    }

    private fun setLineBelowColor() {
        // The listener reads showError whenever focus changes, and the block below applies the
        // same choice straight away.
        ViewListeners.setOnFocusChangeListener(inputEditText, object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (showError) {
                    lineViewError.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.itau_custom_text_input_text_drawable_state_purple
                    )
                    configureLineShowError()
                } else {
                    lineView.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.itau_custom_text_input_text_drawable_state_sand_700
                    )
                    configureLineDefault()
                }
            }
        })

        if (showError) {
            lineViewError.background =
                ContextCompat.getDrawable(context, R.drawable.itau_custom_text_input_text_drawable_state_purple)
            configureLineShowError()
        } else {
            lineView.background = ContextCompat.getDrawable(
                context,
                R.drawable.itau_custom_text_input_text_drawable_state_sand_700
            )
            configureLineDefault()
        }
    }

    /**
     * Exactly one of the two underline views is visible at a time; configureLineDefault is its
     * mirror.
     */
    private fun configureLineShowError() {
        lineViewError.visibility = View.VISIBLE
        lineView.visibility = View.GONE
    }

    private fun configureLineDefault() {
        lineViewError.visibility = View.GONE
        lineView.visibility = View.VISIBLE
    }

    private fun setIconColor() {
        rightIconTextView.setTextColor(customAttrs.rightIconColor)
    }

    private fun setIcon() {
        if (customAttrs.rightIcon.isNullOrEmpty()) {
            rightIconTextView.visibility = View.GONE
        } else {
            rightIconTextView.text = customAttrs.rightIcon
            rightIconTextView.visibility = View.VISIBLE
        }
    }

    private fun setHeader() {
        headerTextView.text = customAttrs.header
        setHeaderColor()
    }

    private fun setHeaderColor() {
        // The colour state lists let the header colour follow the view's state, such as enabled or
        // disabled.
        val headerColorList: ColorStateList?
        if (showError) {
            headerColorList = ContextCompat.getColorStateList(
                context,
                R.color.itau_custom_text_input_text_color_state_purple
            )
        } else {
            headerColorList = ContextCompat.getColorStateList(
                context,
                R.color.itau_custom_text_input_text_color_state_sand_700
            )
        }
        headerTextView.setTextColor(headerColorList)
    }

    private fun setCounter() {
        if (!customAttrs.displayCounterEnabled) {
            counterTextView.visibility = View.GONE
            inputEditText.removeTextChangedListener(
                EditTextWatcher(customAttrs.displayCounterMaxLength)
            )
        } else {
            counterTextView.visibility = View.VISIBLE
            // This replaces any filters already on the edit text. LengthFilter stops input beyond
            // the maximum, so the counter never shows a count above it.
            inputEditText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(customAttrs.displayCounterMaxLength)
            )
            inputEditText.addTextChangedListener(
                EditTextWatcher(customAttrs.displayCounterMaxLength)
            )
        }
    }

    /**
     * Stays in place only until the text is next cleared, when the hint watcher writes
     * customAttrs.hint back.
     */
    fun setCustomHint(customHint: String) {
        inputEditText.hint = customHint
    }

    private fun setHint() {
        inputEditText.hint = customAttrs.hint
    }

    private fun removeHint() {
        inputEditText.hint = null
    }

    private fun setButtonAccessibilityToRightIcon() {
        AccessibilityHelper.setButtonAccessibility(rightIconTextView)
    }

    /**
     * Public so callers can restore the default description after changing it through
     * getRightIcon().
     */
    fun setDefaultContentDescriptionToRightIcon() {
        rightIconTextView.contentDescription =
                context.resources.getString(R.string.ic_text_input_v2_content_description_accessibility)
    }

    /**
     * Inner class so it can write to counterTextView. The counter label is the current length,
     * then the decoded text, then the maximum. For example, 3 typed characters with a maximum of
     * 10 give "3", the decoded text, then "10".
     */
    inner class EditTextWatcher(
            private val counterLength: Int
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            counterTextView.text =
                "${s.length}${decodeText(charArrayOf(), 0).intern()}$counterLength"
        }
    }

    // Decodifica um texto ofuscado.
    private fun decodeText(encoded: CharArray, offset: Int): String {
        // StringCipher.decode must return at least four chars. The first four act only as mixing
        // values and are cut from the result.
        val chars = StringCipher.decode(TEXT_KEY, encoded, offset)

        // Each char from index 4 onward is XORed with one of the first four chars (index % 4) and
        // with (index - 4) * TEXT_KEY, truncated to Int and then to Char. For example, index 5
        // uses chars[1] and a multiplier of 1. Because indices 0 to 3 are never rewritten,
        // changing them in place does not affect later steps.
        for (index in 4 until chars.size) {
            chars[index] =
                ((index - 4).toLong() * TEXT_KEY xor (chars[index].code xor chars[index % 4].code).toLong())
                    .toInt().toChar()
        }

        // Skips the four leading mixing chars.
        return String(chars, 4, chars.size - 4)
    }

    companion object {
        /**
         * The same key is passed to StringCipher.decode and used in the per-index mixing, so
         * changing it affects both steps.
         */
        private const val TEXT_KEY: Long = 4725603153137192108L
    }
}
