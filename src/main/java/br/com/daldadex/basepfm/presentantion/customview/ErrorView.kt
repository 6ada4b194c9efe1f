/*
 * A layout that inflates the error layout into itself, then fills its title and message from XML
 * attributes, falling back to default string resources.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.daldadex.basepfm.R
import common.bindView

class ErrorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Read in applyAttributes, which init calls only after the inflate, so both ids already exist
    // among the children.
    private val titleError by bindView<TextView>(R.id.basepfm_error_title)
    private val messageError by bindView<TextView>(R.id.basepfm_error_message)

    init {
        View.inflate(context, R.layout.basepfm_view_error, this)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0)
        try {
            val errorTitle = array.getString(R.styleable.ErrorView_error_title)
            val errorMessage = array.getString(R.styleable.ErrorView_error_message)

            titleError.text = errorTitle ?: context.getString(R.string.basepfm_default_error_title)
            messageError.text = errorMessage ?: context.getString(R.string.basepfm_default_error_message)

        } finally {
            // Recycling in finally returns the TypedArray even if setting the text throws.
            array.recycle()
        }
    }
}
