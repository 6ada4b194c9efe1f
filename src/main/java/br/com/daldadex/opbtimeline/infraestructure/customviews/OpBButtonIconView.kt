/*
 * Button that replaces its typeface with the one FontUtils provides. Each of the three
 * constructors, whether called from code or during layout inflation, applies the typeface after
 * the superclass setup.
 */
package br.com.daldadex.opbtimeline.infraestructure.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import br.com.daldadex.ittimeline.util.FontUtils

class OpBButtonIconView : AppCompatButton {

	constructor(context: Context) : super(context) {
		applyFont(context)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		applyFont(context)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		applyFont(context)
	}

	/**
	 * Runs after super, so it overrides any typeface that a style or XML attribute set on the
	 * button.
	 */
	private fun applyFont(context: Context) {
		typeface = FontUtils(context).itauFontMaster
	}

}
