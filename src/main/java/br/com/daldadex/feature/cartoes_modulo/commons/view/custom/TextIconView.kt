/*
 * Declares a text view that adds no behavior of its own to AppCompatTextView.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * JvmOverloads also generates a context-only constructor, in which attrs is null.
 */
class TextIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
