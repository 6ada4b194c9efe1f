/*
 * A plain AppCompatTextView subclass with no added behavior, whose JvmOverloads constructors allow
 * it to be created from code or from XML.
 */
package br.com.daldadex.feature.homeemenu.commons.view.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomItauFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
