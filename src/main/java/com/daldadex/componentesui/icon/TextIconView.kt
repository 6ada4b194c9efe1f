package com.daldadex.componentesui.icon

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import o.TypeFaceUtil

class TextIconView @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // TypeFaceUtil applies the asset at FONT_PATH on every construction, whether from code or XML
        // inflation.
        TypeFaceUtil.setFont(this, FONT_PATH)
    }

    companion object {
        private const val FONT_PATH = "fonts/itaufonts_master_24px_v1.ttf"
    }
}
