/*
 * A compound view that inflates a tooltip layout into itself and shows the text from the
 * tooltipChatText XML attribute. Init order matters: the attributes are read before inflation, so
 * setupView can hand the stored text to setText.
 */
package itau.com.avimessenger.util.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import support.R

class TooltipViewChat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tooltipText: String? = ""
    private var tooltipType: Int = TYPE_MESSAGE

    companion object {
        private const val TYPE_MESSAGE = 0
    }

    init {
        setupStyleables(attrs)
        setupView()
    }

    private fun setupStyleables(attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.TooltipViewChat, 0, 0)
        try {
            // tooltipText starts empty, so this branch always runs during construction, and a
            // missing attribute leaves it null.
            if(tooltipText.isNullOrEmpty()) {
                tooltipText = ta.getString(R.styleable.TooltipViewChat_tooltipChatText)
            }
            tooltipType = ta.getInteger(R.styleable.TooltipViewChat_tooltipChatType, TYPE_MESSAGE)
        } finally {
            // The recycle is in finally, so the TypedArray is released even if reading an
            // attribute throws.
            ta.recycle()
        }
    }

    private fun setupView() {
        inflate(context, R.layout.tooltip_purple_arrow_down_right, this)
        setText(tooltipText)
    }

    fun setText(text: String?){
        // Before inflation, or if the layout lacks this id, the lookup is null and nothing is set.
        findViewById<TextView>(R.id.tooltipTextView)?.text = text
    }
}
