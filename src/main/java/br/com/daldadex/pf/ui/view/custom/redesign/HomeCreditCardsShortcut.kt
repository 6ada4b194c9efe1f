/*
 * A home-screen card that inflates its own layout, sets its corner radius, title and subtitle once
 * inflation ends, and opens the HomeMenu CARTOES category when its inner container is tapped. A
 * tap navigates only when UserDevicePermission.isGranted() is true and the context is a
 * BaseNavigationDrawerActivity.
 */
package br.com.daldadex.pf.ui.view.custom.redesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity
import support.HomeMenu
import support.UserDevicePermission
import common.bindView
import support.ViewListeners

class HomeCreditCardsShortcut @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)

    : CardView(context, attrs, defStyleAttr){

    private val cardContainer: LinearLayout by bindView(R.id.cardLayout)

    private val titleView: TextView by bindView(R.id.itemTitle)

    private val subtitleView: TextView by bindView(R.id.itemSubtitle)

    init {
        // Attaching to this card makes the inflated views its children, so the bound views above
        // are looked up inside it.
        LayoutInflater.from(context).inflate(R.layout.home_spaces_shortcut, this, true)
        this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object

    /**
     * Android calls this only when the card is inflated from XML, so a card built in code gets no
     * radius, texts or click listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The dimension is read as whole pixels, then turned into the float radius CardView takes.
        this.radius = resources.getDimensionPixelSize(R.dimen.home_spaces_shortcut_card_corner_radius).toFloat()
        this.useCompatPadding = true
        titleView.text =
            context.getString(R.string.hspc_on_boarding_seguranca_cartao_title_container)
        subtitleView.text =
            context.getString(R.string.hspc_on_boarding_categorias_cartao_title_container)
        ViewListeners.setOnClickListener(cardContainer, ::onCardClick)
    }

    private fun onCardClick(v: View) {
        if (UserDevicePermission.isGranted()) {
            // In any other kind of context, a ContextWrapper included, the tap does nothing.
            if (context is BaseNavigationDrawerActivity) {
                val activity = context as BaseNavigationDrawerActivity
                activity.navigateTo(
                    HomeMenu.HomeMenuCategory.CARTOES.code(),
                    context.getString(R.string.home_credit_cards_shortcut_menu_title),
                    emptyMap()
                )
            }
        }
    }
}
