package com.daldadex.componentesui.edittext

import android.content.Context
import android.util.AttributeSet
import o.R

/**
 * Edit text component with the simple style.
 *
 * @constructor
 * @param context: Context Application context of the component
 * @param attrs: AttributeSet Attribute set with the component's parameters
 * @param attr: Int Default style attribute of the component
 */
class ItauSimpleEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        attr: Int = R.attr.itauSimpleEditTextStyle
) : ItauEditText(context, attrs, attr) {

    override fun getComponentId() = R.style.ItauEditTextComponent_Simple
}
