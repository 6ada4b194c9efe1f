/*
 * Error label row that inflates its own layout into itself and is toggled through show and hide:
 * setDescription reveals it with a message, and refresh hides it again without clearing the old
 * text.
 */
package br.com.daldadex.feature.hub.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import common.R
import app.hide
import app.show
import common.bindView

class HubEditTextError @JvmOverloads
constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.hub_edit_text_error, this)
    }

    fun setDescription(value: String) {
        show()
        txtError.text = value
    }

    fun refresh() {
        hide()
    }

    private val txtError: TextView by bindView(R.id.hub_edittext_description)

}
