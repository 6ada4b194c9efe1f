/*
 * Builds a labelled text field by inflating a label and an edit text into this FrameLayout, then
 * configures them from XML attributes. Kotlin runs property initializers and the two init blocks
 * in declaration order: the layout is inflated first, then listeners are attached, then attributes
 * are applied. Typed text passes through an optional mask watcher and a permanent watcher that
 * toggles the icon and forwards to onAfterTextChanged. Input filters are rebuilt as a whole array
 * whenever the regex or the max length changes, and each rebuild reads the other's stored value.
 */
package br.com.daldadex.iupp_registration.ui.customview.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import br.com.daldadex.iupp_registration.R
import common.PaymentFormat
import common.TextMaskWatcher
import common.ViewUtils
import common.hideKeyBoard
import common.setFocusChangeListener

class FormControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's children directly, so every
     * findViewById below searches them. It must be declared before both init blocks.
     */
    private val root = LayoutInflater.from(context).inflate(R.layout.view_trackingcard_form_control_text, this)

    private var textValue: String? = null
    private var type: Int? = 0

    /**
     * A non-null mask creates and registers a new PaymentFormat watcher on the edit text. Null
     * unregisters the current watcher and clears it. The backing field is written only after the
     * watchers are updated.
     */
    private var mask: String? = null
        set(value) {
            if (value != null) {
                maskWatcher = PaymentFormat(findViewById<EditText>(R.id.edittext_form_text), value)
                findViewById<EditText>(R.id.edittext_form_text).addTextChangedListener(maskWatcher)
            } else {
                maskWatcher?.let {
                    findViewById<EditText>(R.id.edittext_form_text).removeTextChangedListener(it)
                    maskWatcher = null
                }
            }
            field = value
        }

    /**
     * Works like mask, but attaches a TextMaskWatcher to the label TextView instead of the edit
     * text.
     */
    private var labelMask: String? = null
        set(value) {
            if (value != null) {
                labelWatcher = TextMaskWatcher(findViewById<TextView>(R.id.textview_form_label), value)
                findViewById<TextView>(R.id.textview_form_label).addTextChangedListener(labelWatcher)
            } else {
                labelWatcher?.let {
                    findViewById<TextView>(R.id.textview_form_label).removeTextChangedListener(it)
                    labelWatcher = null
                }
            }
            field = value
        }

    private var icon: ImageView? = null
    private var maskWatcher: PaymentFormat? = null
    private var labelWatcher: TextMaskWatcher? = null


    /**
     * Called after every text change, once the icon visibility has been updated, with the same
     * Editable.
     */
    var onAfterTextChanged: ((Editable?) -> Unit)? = null

    /**
     * Kept so that the regexFilter setter can rebuild the filter array without losing the length
     * limit.
     */
    private var maxLength: Int? = null

    /**
     * Assigning replaces the whole filter array, built from the new pattern and the current
     * maxLength.
     */
    private var regexFilter: String? = null
        set(value) {
            findViewById<EditText>(R.id.edittext_form_text).filters = buildFilters(value, maxLength)
            field = value
        }
    var required: Boolean = false

    init {
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<EditText>(R.id.edittext_form_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Elvis binds tighter than >, so a null editable counts as length 0 and hides the
                // icon.
                updateIconVisibility(editable?.length ?: 0 > 0)
                onAfterTextChanged?.invoke(editable)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        // Only the send action is consumed, after hiding the keyboard. Returning false for other
        // actions leaves default handling, such as moving to the next field, in place.
        findViewById<EditText>(R.id.edittext_form_text).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                hideKeyBoard()
                return@setOnEditorActionListener true
            }
            false
        }
        // Puts the caret at the end of the existing text whenever the field gains focus.
        findViewById<EditText>(R.id.edittext_form_text).setFocusChangeListener(View.OnFocusChangeListener { _, focus ->
            if (focus) findViewById<EditText>(R.id.edittext_form_text).setSelection(
                findViewById<EditText>(R.id.edittext_form_text).text.length
            )
        })
    }

    /**
     * Only type 0 turns on editing behaviour. Any other value is just stored.
     */
    private fun setType(value: Int?) {
        when (value) {
            0 -> {
                enableEditing()
            }
        }
        type = value
    }

    private fun enableEditing() {
        findViewById<EditText>(R.id.edittext_form_text).visibility = View.VISIBLE
        // On ACTION_DOWN this forces focus, the keyboard and an end caret. It returns false so the
        // EditText still handles the touch itself.
        findViewById<EditText>(R.id.edittext_form_text).setOnTouchListener { _, motionEvent ->
            if (motionEvent.action != MotionEvent.ACTION_DOWN) return@setOnTouchListener false
            findViewById<EditText>(R.id.edittext_form_text).isCursorVisible = true
            findViewById<EditText>(R.id.edittext_form_text).requestFocus()
            findViewById<EditText>(R.id.edittext_form_text).callOnClick()
            ViewUtils.showKeyBoard(context, findViewById(R.id.edittext_form_text))
            moveCursorToEnd(findViewById(R.id.edittext_form_text))
            return@setOnTouchListener false
        }
    }

    private fun updateIconVisibility(visible: Boolean) {
        icon?.visibility = if (visible) View.VISIBLE else View.GONE
        // The end padding is set to 42 dp whether or not the icon shows. The other three sides
        // keep their current padding.
        findViewById<EditText>(R.id.edittext_form_text).setPaddingRelative(
            findViewById<EditText>(R.id.edittext_form_text).paddingStart, findViewById<EditText>(
                R.id.edittext_form_text
            ).paddingTop, ViewUtils.dpToPx(42f),
            findViewById<EditText>(R.id.edittext_form_text).paddingBottom
        )
    }

    fun setInputType(value: Int) {
        findViewById<EditText>(R.id.edittext_form_text).inputType = value
    }

    /**
     * The array is rebuilt with the current regexFilter before the new limit is stored.
     */
    fun setMaxlength(value: Int?) {
        findViewById<EditText>(R.id.edittext_form_text).filters = buildFilters(regexFilter, value)
        maxLength = value
    }

    fun setImeOption(value: Int) {
        findViewById<EditText>(R.id.edittext_form_text).imeOptions = value
    }

    fun setLabelValue(value: String?) {
        findViewById<TextView>(R.id.textview_form_label).text = value
    }

    fun readText(): String {
        return findViewById<EditText>(R.id.edittext_form_text).text.toString()
    }

    fun setTextValue(value: String?) {
        findViewById<EditText>(R.id.edittext_form_text).setText(value)
        textValue = value
    }

    /**
     * The regex filter comes first, then the length filter. Nulls are dropped, so the result holds
     * zero, one or two filters.
     */
    private fun buildFilters(regexFilter: String?, maxlength: Int?): Array<InputFilter> {
        val lengthFilter = if (regexFilter != null) {
            object : InputFilter {
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence {
                    // matches needs the whole inserted chunk to match. With pattern [0-9]+, typing
                    // 5 is kept, but pasting 12a is dropped entirely. Deletions have an empty
                    // source and return empty, so they still go through.
                    if (source.length == 0 || !source.matches(regexFilter.toRegex())) return ""
                    return source
                }
            }
        } else {
            null
        }
        val filterToAdd = if (maxlength != null) InputFilter.LengthFilter(maxlength) else null
        val newFilters = arrayOfNulls<InputFilter>(2)
        newFilters[0] = lengthFilter
        newFilters[1] = filterToAdd
        return newFilters.filterNotNull().toTypedArray()
    }

    private fun setEditEnabled(value: Boolean) {
        findViewById<EditText>(R.id.edittext_form_text).isEnabled = value
    }

    /**
     * Keeps the inner edit text's enabled state in step with this view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setEditEnabled(enabled)
    }

    private fun moveCursorToEnd(edit: EditText) {
        edit.setSelection(edit.text.length)
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.FormControlView).run {
                setType(getInt(R.styleable.FormControlView_type, 0))
                setTextValue(getString(R.styleable.FormControlView_textValue))
                setLabelValue(getString(R.styleable.FormControlView_labelValue))
                mask = getString(R.styleable.FormControlView_mask)
                // The label mask reads the same mask attribute as the edit text mask.
                labelMask = getString(R.styleable.FormControlView_mask)
                setInputType(
                    getInt(
                        R.styleable.FormControlView_android_inputType,
                        InputType.TYPE_NULL
                    )
                )
                // When the attribute is missing, Int.MAX_VALUE is used, so a LengthFilter is
                // always installed here.
                setMaxlength(getInt(R.styleable.FormControlView_android_maxLength, Int.MAX_VALUE))
                setImeOption(getInt(R.styleable.FormControlView_android_imeOptions, EditorInfo.IME_ACTION_NEXT))
                required = this.getBoolean(R.styleable.FormControlView_required, false)
                // Assigning isEnabled goes through the overridden setEnabled, which also enables
                // or disables the edit text.
                isEnabled = this.getBoolean(R.styleable.FormControlView_android_enabled, true)
                // Set last, so its setter rebuilds the filters with the maxLength stored just
                // above.
                regexFilter = getString(R.styleable.FormControlView_regexFilter)

                // The TypedArray must be recycled after its last read.
                recycle()
            }
        }
    }

    /**
     * Runs after the listener init block, so attribute-driven setText calls already reach the
     * afterTextChanged watcher.
     */
    init {
        initFromAttributes(attrs)
    }

    companion object
}
