/*
 * Declares a button that extends AppCompatButton without adding behavior, and it can be inflated
 * from XML.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class ButtonIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
