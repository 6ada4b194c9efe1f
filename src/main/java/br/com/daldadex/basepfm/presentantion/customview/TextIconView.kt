package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import support.applyFont

class TextIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        if (!isInEditMode) {
            applyFont("fonts/basepfm_itaufonts_master_24px_v2.ttf")
        }
    }
}
