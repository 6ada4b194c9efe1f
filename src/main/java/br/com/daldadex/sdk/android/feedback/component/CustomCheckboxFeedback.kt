/*
 * A ConstraintLayout inflates custom_checkbox and shows a label, a checkbox glyph and a background
 * glyph whose look follows the checked flag. Label text and colors come from XML attributes or
 * setters, and each color is a resource id resolved through ContextCompat. Only setChecked changes
 * the flag, and applyState repaints the views on click and from refreshState. Each click repaints
 * first, then notifies the registered CheckboxListener.
 */
package br.com.daldadex.sdk.android.feedback.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.custom_checkbox.view.*

import o.R
import o.ViewListeners

class CustomCheckboxFeedback @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ---------------------------------------------------------------
    // CONTRATO INTERNO
    // ---------------------------------------------------------------

    interface CheckboxListener {
        /**
         * Called after every click, once applyState has repainted the views. A click does not flip
         * checked, so the handler decides the new state.
         */
        fun onChanged()
    }

    private var text: String = ""
    /**
     * This is a color resource id, not a color value. It is used for the glyph only while checked.
     */
    private var checkboxColor: Int = R.color.fanalytics_checkbox_empty_background
    private var backgroundColor: Int = R.color.fanalytics_default_background
    private var cardListener: CheckboxListener? = null
    /**
     * Only setChecked writes this flag, and it has no effect on screen until applyState runs.
     */
    private var checked: Boolean = false

    init {
        val layout = R.layout.custom_checkbox

        val inflater = LayoutInflater.from(context)
        // Attaching to this view lets the synthetic view properties such as description_component
        // resolve inside this layout.
        inflater.inflate(layout, this, true)

        // Attributes are read only when the view comes from XML, and code-built instances keep the
        // field defaults.
        if (attrs != null) {
            val attrsTypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomCheckboxFeedback,
                0, 0
            )

            // A missing checkbox_text attribute leaves the label as an empty string.
            var checkboxText = ""
            val attrText = attrsTypedArray.getString(R.styleable.CustomCheckboxFeedback_checkbox_text)
            if (attrText != null) {
                val step = counter + 105
                tick = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                tick = (counter + 99) % 128
                checkboxText = attrText
            }
            setTextCheckbox(checkboxText)

            // This color is stored only, and it takes effect the next time applyState paints a
            // checked state.
            checkboxColor = attrsTypedArray.getResourceId(
                R.styleable.CustomCheckboxFeedback_checkbox_color,
                R.color.fanalytics_checkbox_empty_background
            )

            // Unlike checkboxColor, the background color is applied at once as the text color of
            // background_checkbox.
            setColorBackgroundCheckBox(
                attrsTypedArray.getResourceId(
                    R.styleable.CustomCheckboxFeedback_checkbox_background_color,
                    R.color.fanalytics_default_background
                )
            )

            // The TypedArray is released only after all three attributes have been read.
            attrsTypedArray.recycle()
        }

        ViewListeners.setOnClickListener(this, View.OnClickListener {
            applyState()

            getListener()?.onChanged()
        })
        tick = (counter + 15) % 128
    }

    // ---------------------------------------------------------------
    // GETTERS E SETTERS
    // ---------------------------------------------------------------

    fun setListener(checkHandler: CheckboxListener?) {
        tick = (counter + 71) % 128
        this.cardListener = checkHandler
        tick = (counter + 19) % 128
    }

    fun getListener(): CheckboxListener? {
        tick = (counter + 109) % 128
        val listener = cardListener
        tick = (counter + 83) % 128
        return listener
    }

    /**
     * This stores the flag without repainting, so call refreshState afterwards to update the
     * views.
     */
    fun setChecked(checked: Boolean) {
        counter = (tick + 27) % 128
        this.checked = checked
        tick = (counter + 7) % 128
    }

    fun isChecked(): Boolean {
        tick = (counter + 1) % 128
        val value = this.checked
        val step = tick + 41
        counter = step % 128
        if (step % 2 != 0) {
            52 / 0
        }
        return value
    }

    /**
     * This stores the resource id without repainting, and a checked state shows it on the next
     * applyState.
     */
    fun setColorCheckbox(color: Int) {
        counter = (tick + 87) % 128
        checkboxColor = color
        tick = (counter + 45) % 128
    }

    /**
     * The argument must be a color resource id, because ContextCompat.getColor resolves it against
     * the context.
     */
    fun setColorBackgroundCheckBox(color: Int) {
        val step = counter + 13
        tick = step % 128
        if (step % 2 == 0) {
            background_checkbox.setTextColor(ContextCompat.getColor(context, color))
            49 / 0
        } else {
            background_checkbox.setTextColor(ContextCompat.getColor(context, color))
        }
        val nextStep = counter + 75
        tick = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * This writes the text into description_component straight away, as well as keeping it in the
     * text field.
     */
    fun setTextCheckbox(nm: String) {
        tick = (counter + 37) % 128
        text = nm
        description_component.text = text
        counter = (tick + 41) % 128
    }

    // ---------------------------------------------------------------
    // COMPANHION OBJECT
    // ---------------------------------------------------------------

    companion object {
        // Counters for the parity checks; tick stays odd and counter even, so the throwing branches are not reached.
        private var tick: Int = 1
        private var counter: Int = 0
    }

    // ---------------------------------------------------------------
    // MÉTODOS DE AÇÃO
    // ---------------------------------------------------------------
    fun refreshState() {
        // Lets callers repaint the views after setChecked or setColorCheckbox, which only store
        // values.
        val step = tick + 39
        counter = step % 128
        applyState()
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * When unchecked, the glyph shows the normal string in the empty-background color and
     * background_checkbox is GONE. When checked, it shows the checked string in checkboxColor and
     * background_checkbox becomes VISIBLE.
     */
    private fun applyState() {
        if (!checked) {
            checkbox_component.text = resources.getString(R.string.checkbox_state_normal)
            checkbox_component.setTextColor(ContextCompat.getColor(context, R.color.fanalytics_checkbox_empty_background))
        } else {
            counter = (tick + 13) % 128
            checkbox_component.text = resources.getString(R.string.checkbox_state_checked)
            checkbox_component.setTextColor(ContextCompat.getColor(context, checkboxColor))
        }

        background_checkbox.visibility = if (!checked) {
            tick = (counter + 43) % 128
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
