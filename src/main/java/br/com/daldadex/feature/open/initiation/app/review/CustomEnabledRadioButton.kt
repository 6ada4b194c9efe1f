/*
 * A radio button that, from whichever of its three constructors runs, inflates a card layout into
 * a private view field once the superclass has finished its own setup.
 */
package br.com.daldadex.feature.open.initiation.app.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import br.com.daldadex.feature.open.initiation.R

class CustomEnabledRadioButton : AppCompatRadioButton {

    /**
     * Assigned by inflateCard during every constructor, so it is initialised before any other
     * member can read it.
     */
    private lateinit var cardView: View

    constructor(context: Context) : super(context) {
        inflateCard(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateCard(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateCard(context)
    }

    private fun inflateCard(context: Context) {
        val inflater = LayoutInflater.from(context)
        // A null parent returns the inflated layout as its own root view.
        cardView = inflater.inflate(R.layout.radio_button_custom_enabled, null)
    }

}
