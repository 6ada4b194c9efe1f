/*
 * A custom LinearLayout that inflates a dashboard with a two-column menu grid and an ask-your-card
 * view, which is hidden unless the showBottomView XML attribute is true. Callers pass menu items
 * through setMenuList and setAskMenu, then forward card state to the grid's adapter through the
 * other setters. Adapter clicks are relayed to the listener stored by setOnSubMenuClickListener,
 * so that listener must be set before any item is clicked.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model.CardDetailsWrapper
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.AskYourCardWithCardsView
import o.MenuAdapter
import o.MenuModelMapper
import o.OnMenuItemClickListener
import o.R

class CardMenuDashboard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var menuAdapter: MenuAdapter? = null

    /**
     * Lateinit, so a menu click before setOnSubMenuClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSubMenuClickListener: OnMenuItemClickListener

    private var attributes: AttributeSet? = null

    private var recyclerMenu: androidx.recyclerview.widget.RecyclerView? = null
    private var containerMenuScreen: LinearLayout? = null
    private var askYourCardView: AskYourCardWithCardsView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.new_view_menu_dashboard, this, true)

        recyclerMenu = findViewById(R.id.recycler_menu)
        containerMenuScreen = findViewById(R.id.container_menu_screen)
        askYourCardView = findViewById(R.id.ask_your_card_view)

        // The flag is read only when the view comes from XML; built in code, the ask view keeps
        // the visibility set in the layout file.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardMenuDashboard, 0, 0)
            val showBottomView = typedArray.getBoolean(R.styleable.CardMenuDashboard_showBottomView, false)
            askYourCardView?.visibility = if (showBottomView) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Recycle must come after the boolean is read, since the TypedArray cannot be used
            // afterwards.
            typedArray.recycle()
        }

        applyLayerType()

    }

    fun setAskMenu(menuList: List<MenuItemModel>) {
        val askMenu = MenuModelMapper.toModel(menuList)
        askYourCardView?.setMenu(askMenu)
    }

    fun setMenuList(menuList: List<MenuItemModel>) {
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        recyclerMenu?.layoutManager = gridLayoutManager
        // Turned off so the grid does not scroll on its own and the enclosing scroll container
        // moves the whole dashboard.
        recyclerMenu?.isNestedScrollingEnabled = false

        // Each call builds a new adapter, so card info or the automatic debit flag given to an
        // earlier adapter is lost and must be set again afterwards.
        menuAdapter = MenuAdapter(context, menuList, attributes)
        recyclerMenu?.adapter = this.menuAdapter

        menuAdapter?.setOnItemClickListener(object : OnMenuItemClickListener {
            override fun onItemClick(name: String, subMenuItems: List<MenuItemModel>?) {
                onSubMenuClickListener.onItemClick(name, subMenuItems)
            }

            override fun onItemClick() {
                onSubMenuClickListener.onItemClick()
            }
        })
    }

    fun setOnSubMenuClickListener(onSubMenuClickListener: OnMenuItemClickListener) {
        this.onSubMenuClickListener = onSubMenuClickListener
    }

    fun setSelectedCardWithAutomaticDebit(selectedCardWithAutomaticDebit: Boolean) {
        // Does nothing until setMenuList has created the adapter.
        menuAdapter?.setSelectedCardWithAutomaticDebit(selectedCardWithAutomaticDebit)
    }

    fun setVitrineGone() {
        askYourCardView?.visibility = View.GONE
    }

    fun setCardInfoCurrentPosition(cardWrapper: CardDetailsWrapper){
        menuAdapter?.setCardInfo(cardWrapper)
    }

    /**
     * Gives both containers hardware layers.
     */
    private fun applyLayerType() {
        recyclerMenu?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        containerMenuScreen?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
}
