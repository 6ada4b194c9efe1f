/*
 * Builds a labeled text input on a ConstraintLayout that inflates hub_edit_text and drives a
 * title, an EditText, an underline view and an error view. Construction reads colors, inflates the
 * layout, applies XML attributes and then wires focus and accessibility, in that order. Focus
 * changes and setError both choose among a normal, a focused and an error style, and the error
 * flag outranks focus. An accessibility delegate rebuilds the spoken text from value, title, hint
 * and error whenever node info is requested, and can announce how many characters remain before
 * maxLength.
 */
package br.com.daldadex.feature.hub.core.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created both from code and from XML inflation.
 */
class HubEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val grayColor: Int
    /**
     * A var because applySegmentColor may replace the default with the hub_editText_segment color;
     * it paints the underline only while focused without an error.
     */
    private var orangeColor: Int
    private val purpleColor: Int
    private var titleText: String? = null
    private var errorText: String? = null
    private var errorFlag = false
    private var announceLastChars = false
    /**
     * Zero means no android:maxLength was given, so no length filter is installed.
     */
    private var maxLength = 0
    /**
     * Holds the last count announced, so the same remaining count is not spoken twice in a row.
     */
    private var remaining = 0
    /**
     * Each access calls findViewById again, so these getters work only after inflate in init, and
     * a missing id throws through the !! operator.
     */
    private val txtTitle: TextView get() = findViewById<TextView>(R.id.hub_edittext_label)!!
    private val edtField: EditText get() = findViewById<EditText>(R.id.hub_edittext_edit)!!
    private val vwLine: View get() = findViewById<View>(R.id.hub_edittext_line)!!
    private val errorView: HubEditTextError get() = findViewById<HubEditTextError>(R.id.hub_edittext_error_view)!!

    private val focusListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // An error style persists through focus changes until setError(false) clears the flag.
            if (errorFlag) {
                applyErrorStyle()
            } else if (hasFocus) {
                applyWarningStyle()
            } else {
                resetStyle()
            }
        }
    }

    /**
     * Returns the live Editable, so edits made through it change the field directly.
     */
    val fieldText: Editable get() = edtField.text
    val currentError: String get() = errorText ?: ""
    val hasError: Boolean get() = errorFlag

    /**
     * Colors are read before readAttributes so that a segment attribute can override orangeColor,
     * and inflate must come first because every apply step writes to the inflated child views.
     */
    init {
        grayColor = ContextCompat.getColor(context, R.color.gray_56504C)
        orangeColor = ContextCompat.getColor(context, R.color.orange_EC7000)
        purpleColor = ContextCompat.getColor(context, R.color.purple_781B8E)
        inflate(context, R.layout.hub_edit_text, this)
        readAttributes(attrs)
        setupFocus()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // Every apply step reads from this array, so recycle runs only after applyAttributes
        // returns.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HubEditText)
        applyAttributes(styledAttributes)
        styledAttributes.recycle()
    }

    private fun applyAttributes(array: TypedArray) {
        applyTitle(array)
        applySegmentColor(array)
        applyAnnounceFlag(array)
        applyMaxLength(array)
        applyInputType(array)
        applyHint(array)
        applyMinLines(array)
        applyGravity(array)
    }

    private fun applyGravity(array: TypedArray) {
        edtField.gravity = array.getInt(R.styleable.HubEditText_android_gravity, Gravity.START)
    }

    private fun applyMinLines(array: TypedArray) {
        val minLines = array.getInt(R.styleable.HubEditText_android_minLines, 0)
        // Zero is treated as "attribute absent", which leaves the EditText's own minLines
        // untouched.
        if (minLines != 0) {
            edtField.minLines = minLines
        }
    }

    private fun applyHint(array: TypedArray) {
        // When no hint attribute is set, getString returns null and the hint is cleared.
        edtField.hint = array.getString(R.styleable.HubEditText_android_hint)
    }

    private fun applyTitle(array: TypedArray) {
        val titleRes = array.getResourceId(R.styleable.HubEditText_hub_editText_title, 0)
        // Only a string resource id is accepted; without one, titleText stays null and the label
        // keeps its layout text.
        if (titleRes == 0) {
            return
        }
        titleText = context.getString(titleRes)
        txtTitle.text = titleText
    }

    private fun applySegmentColor(array: TypedArray) {
        val segmentRes = array.getResourceId(R.styleable.HubEditText_hub_editText_segment, 0)
        if (segmentRes != 0) {
            orangeColor = ContextCompat.getColor(context, segmentRes)
        }
    }

    private fun applyAnnounceFlag(array: TypedArray) {
        announceLastChars = array.getBoolean(R.styleable.HubEditText_hub_editText_announce_last_chars, false)
    }

    private fun applyMaxLength(array: TypedArray) {
        maxLength = array.getInt(R.styleable.HubEditText_android_maxLength, 0)
        if (maxLength != 0) {
            // Replaces the whole filter array, so any filters set earlier on the field are
            // dropped.
            edtField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun applyInputType(array: TypedArray) {
        edtField.inputType = array.getInt(
                R.styleable.HubEditText_android_inputType,
                65536
        )
    }

    private fun setupFocus() {
        edtField.onFocusChangeListener = focusListener
        // The delegate is attached to the EditText itself, so the title and error are spoken as
        // part of the field.
        setupAccessibility(edtField)
    }

    private fun setupAccessibility(view: View) {
        ViewCompat.setAccessibilityDelegate(view, AccessibilityAnnouncer())
    }

    private fun charactersRemaining(count: Int): String {
        // Returns the singular form for exactly 1 and the plural form for any other count, for
        // example 3 gives the plural form.
        if (count == 1) {
            return "1 caractere restante"
        }
        return "$count caracteres restantes"
    }

    private fun buildAccessibleText(): String {
        val value = edtField.text.toString()
        val hintText = edtField.hint ?: ""
        val errorDesc = errorText ?: ""
        val sb = StringBuilder()
        val isEmpty = value.isEmpty()
        // An empty field speaks the title, then the hint and the error, each added only if
        // non-empty; a filled field speaks the value, then the title, then the error.
        if (isEmpty) {
            sb.append(titleText)
            if (hintText.length > 0) {
                // The text decodeText returns is inserted between the parts; the call after the
                // value passes reverse as true and the others pass false.
                sb.append(decodeText(byteArrayOf(), false, intArrayOf()).intern())
                sb.append(hintText)
            }
            if (errorDesc.length > 0) {
                sb.append(decodeText(byteArrayOf(), false, intArrayOf()).intern())
                sb.append(errorDesc)
            }
        } else {
            sb.append(value)
            sb.append(decodeText(byteArrayOf(), true, intArrayOf()).intern())
            sb.append(titleText)
            if (errorDesc.length > 0) {
                sb.append(decodeText(byteArrayOf(), false, intArrayOf()).intern())
                sb.append(errorDesc)
            }
        }
        val accessibleText = sb.toString()
        return accessibleText
    }

    fun setText(text: String) {
        edtField.setText(text)
    }

    /**
     * When error is false the description is ignored and errorText is cleared, so currentError
     * then returns an empty string.
     */
    fun setError(error: Boolean, description: String = "") {
        errorFlag = error
        val str = if (error) {
            description
        } else {
            ""
        }
        errorText = str
        if (error) {
            applyErrorStyle()
            // The error view only gets a new description here; resetStyle and applyWarningStyle
            // call refresh on it instead.
            errorView.setDescription(description)
        } else if (edtField.hasFocus()) {
            applyWarningStyle()
        } else {
            resetStyle()
        }
    }

    private fun resetStyle() {
        errorView.refresh()
        txtTitle.setTypeface(null, Typeface.NORMAL)
        txtTitle.setTextColor(grayColor)
        // Layout-param heights are in pixels, so the underline is 2 px at rest and 4 px when
        // focused or in error.
        setLineHeight(2)
        vwLine.setBackgroundColor(grayColor)
    }

    private fun applyWarningStyle() {
        errorView.refresh()
        txtTitle.setTypeface(null, Typeface.BOLD)
        txtTitle.setTextColor(grayColor)
        setLineHeight(4)
        vwLine.setBackgroundColor(orangeColor)
    }

    private fun applyErrorStyle() {
        txtTitle.setTypeface(null, Typeface.BOLD)
        txtTitle.setTextColor(purpleColor)
        setLineHeight(4)
        vwLine.setBackgroundColor(purpleColor)
    }

    fun removeWatcher(watcher: TextWatcher) {
        edtField.removeTextChangedListener(watcher)
    }

    private fun setLineHeight(height: Int) {
        vwLine.layoutParams.height = height
    }

    fun setWatcher(watcher: TextWatcher) {
        edtField.addTextChangedListener(watcher)
    }

    inner class AccessibilityAnnouncer : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The text is rebuilt on every request, so it follows the latest value, title, hint
            // and error.
            info.text = buildAccessibleText()
            if (announceLastChars) {
                // Announces the remaining characters once ten or fewer are left
                val remainingChars = maxLength - edtField.text.toString().length
                if (remainingChars > 10) {
                } else if (remainingChars == 0) {
                } else if (remainingChars == remaining) {
                } else {
                    remaining = remainingChars
                    host.announceForAccessibility(charactersRemaining(remainingChars))
                }
                // When the field becomes full, remaining is set to zero without an announcement,
                // so a later deletion that leaves 1 character is announced again.
                if (remainingChars != 0) {
                } else if (remainingChars == remaining) {
                } else {
                    remaining = remainingChars
                }
            }
        }
    }

    companion object {
        /**
         * decodeText copies slices from this array, so offset plus length must lie within it or
         * arraycopy throws.
         */
        private var decodeChars: CharArray = CharArray(0)

        // Rebuilds a string from a slice of decodeChars
        @JvmStatic
        private fun decodeText(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four values: start offset in decodeChars, slice length, a
            // shift to subtract, and a rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(decodeChars, offset, chars, 0, length)
            // Each output char is twice the input code plus the byte flag (0 or 1) minus the
            // previous output; input codes 3 and 5 with flags 1 and 0 give 6+1-0=7, then 10-7=3.
            if (bytes != null) {
                val unpacked = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    if (bytes[index].toInt() == 1) {
                        unpacked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        unpacked[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = unpacked[index]
                }
                chars = unpacked
            }
            // Rotates left by rotation; with length 5 and rotation 2, split is 3 and the order
            // abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after unpacking and rotation, so the order of these steps changes the
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Subtracts shift from every char code last; a shift of zero or less leaves the codes
            // unchanged.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }
}
