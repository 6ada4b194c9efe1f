/*
 * A list row view that inflates its own layout, shows the title and subtitle derived from an
 * OwnershipItem's owner, and reports taps on its action view to a listener. The holder calls bind
 * with untyped data, which is cast and passed to bindCard. Because the click lambda reads the
 * listener field only when a tap happens, setListener works whether it is called before or after
 * binding.
 */
package br.com.daldadex.pf.feature.itoken.itokenlist.ownershiplist.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import o.ClickableViewHolder
import support.OwnershipItem
import common.bindView
import support.setAccessibilityClassName
import support.setOnSafeClickListener
import support.subtitleOf
import support.titleOf

class OwnershipITokenItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr), ClickableViewHolder.Binder<Any> {

    interface OwnershipListener {
        fun onSelected(vinculo: OwnershipItem)
    }

    companion object {
        fun create(context: Context): OwnershipITokenItemView =
            OwnershipITokenItemView(context).apply {
                // Created in code rather than from XML, so the inflation callback is triggered here
                onFinishInflate()
            }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated into this view during construction, so the bound child views exist
     * before anything reads them.
     */
    init {
        View.inflate(context, R.layout.it_view_token_ownership_item, this)
    }

    private val titleView: TypefacedTextView by bindView(R.id.tokenOwnershipItemTitle)
    private val subtitleView: AppCompatTextView by bindView(R.id.tokenOwnershipItemSubtitle)
    private val actionView: View by bindView(R.id.tokenOwnershipItemAction)

    /**
     * Stays null until set, and while it is null, taps are ignored.
     */
    private var listener: OwnershipListener? = null

    override fun bind(data: Any) {
        // Data that is not an OwnershipItem throws ClassCastException here.
        bindCard(data as OwnershipItem)
    }

    fun bindCard(vinculo: OwnershipItem) {
        // announce the action as a button and read the owner's name for a11y
        with(actionView) {
            setAccessibilityClassName(Button::class.java.name)
            setContentDescription(titleOf(vinculo.owner))
        }

        titleView.text = titleOf(vinculo.owner)
        subtitleView.text = subtitleOf(vinculo.owner)
        // Each bind replaces the previous handler, so a recycled row only ever reports the item it
        // was most recently bound to.
        actionView.setOnSafeClickListener {
            listener?.onSelected(vinculo)
        }
    }

    fun setListener(listener: OwnershipListener?) {
        this.listener = listener
    }
}
