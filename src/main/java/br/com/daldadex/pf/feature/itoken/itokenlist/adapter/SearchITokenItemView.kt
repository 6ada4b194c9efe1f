/*
 * A list row that opens the iToken search screen when its card is tapped. The init block inflates
 * the row's layout, and cardSelected is bound from it. setup() then prepares that card and
 * attaches a click listener, which launches ITokenSearchActivity with one boolean extra.
 * setCardCorner picks the row's background from its position type. The companion object builds
 * instances in code and holds the intent and string helpers.
 */
package br.com.daldadex.pf.feature.itoken.itokenlist.adapter

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import br.com.daldadex.pf.feature.itoken.itokensearch.ITokenSearchActivity
import support.ViewListeners
import common.ItemCorner
import common.bindView
import common.ViewHelper

class SearchITokenItemView : RelativeLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The two shorter constructors delegate to the three-argument one, so the layout is inflated
     * exactly once whichever constructor is used.
     */
    init {
        inflate(context, R.layout.view_item_search_itoken, this)
    }

    private val cardSelected: View by bindView(R.id.cardSelected)

    /**
     * The row does not respond to taps until setup runs, because only setup attaches the click
     * listener.
     */
    fun setup() {
        ViewHelper.prepare(cardSelected)
        ViewListeners.setOnClickListener(cardSelected){
            openSearch(this, it)
        }
    }

    /**
     * Only TOP_CORNER and BOTTOM_CORNER get their own drawables; every other type falls back to
     * the plain content background.
     */
    fun setCardCorner(card: ItemCorner.Type){
        when(card) {
            ItemCorner.Type.TOP_CORNER -> setBackgroundResource(R.drawable.background_corner_10)
            ItemCorner.Type.BOTTOM_CORNER -> setBackgroundResource(R.drawable.background_content_itoken)
            else -> setBackgroundResource(R.drawable.background_content)
        }
    }

    companion object {
        private const val STRING_KEY = -6335474407798658479L

        /**
         * Builds the view in code and calls onFinishInflate itself, since no XML inflation of this
         * view triggers that callback.
         */
        fun create(context: Context): SearchITokenItemView {
            val instance = SearchITokenItemView(context)
            return instance.also { it.onFinishInflate() }
        }

        /**
         * Starts the search activity from the row's own context, and the extra it adds is always
         * set to true.
         */
        private fun openSearch(it: SearchITokenItemView, cardSelected: View) {
            it.context.startActivity(Intent(it.context, ITokenSearchActivity::class.java).apply {
                putExtra(decode(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 54049).intern(), true)
            })
        }

        // Restores a scrambled string: each char is XORed with its index times the key and with STRING_KEY.
        private fun decode(chars: CharArray, key: Int): String {
            // Each output char depends only on the input char at the same index, so the result is
            // exactly as long as the input.
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = (chars[index].code.toLong() xor (index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
