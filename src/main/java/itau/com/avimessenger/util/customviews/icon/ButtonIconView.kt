/*
 * A button whose typeface is replaced at construction by the font asset at Fonts.ITAU_ICONS,
 * loaded through TypeFaceUtil's shared cache.
 */
package itau.com.avimessenger.util.customviews.icon

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import itau.com.avimessenger.util.customviews.icon.TypeFaceUtil.Companion.setTypeFaceIcon
import itau.com.avimessenger.util.customviews.icon.TypeFaceUtil.Fonts.ITAU_ICONS

class ButtonIconView @JvmOverloads constructor(
    context: Context, attrs:
    AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {


    init {
        // This runs after the superclass constructor, so it overrides any typeface set from XML.
        setTypeFaceIcon(this, ITAU_ICONS)
    }
}
