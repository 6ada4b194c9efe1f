/*
 * Runs a multi-level menu in a RecyclerView, with back navigation driven by two parallel stacks.
 * bind must run first, after app is set, because it fills the lateinit view, list and adapter
 * fields. It loads the menus, installs the adapter, divider and header back listener, and can
 * append cheque entries when feature toggles allow. pushMenu saves the current list and title
 * before showing a child level, and onMenuBack restores them. When nothing is stacked, onMenuBack
 * instead marks the view logged out and notifies the second-level listener.
 */
package o

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.api.model.Menu
import br.com.daldadex.pf.ui.view.custom.redesign.DashMenuHeaderView
import br.com.daldadex.pf.ui.view.custom.redesign.MenuSecondLevelView
import java.util.ArrayList
import java.util.LinkedHashSet
import androidx.core.content.ContextCompat

open class MenuNavigator : BasePresenter() {

    interface MenuView {
        fun setDashMenuHeaderViewTitle(title: String?)
        fun setLoggedOut(loggedOut: Boolean)
        fun menus(): List<Menu>?
        fun recyclerView(): RecyclerView
        fun title(): String
        fun onBack()
        fun setDashMenuHeaderViewListener(listener: DashMenuHeaderView.Listener)
        fun secondLevelListener(): MenuSecondLevelView.Listener?
    }

    private lateinit var menuList: RecyclerView
    internal var loggedOut: Boolean = false
    /**
     * menuStack and titleStack are pushed together in pushMenu and popped together in popTitle, so
     * entries at the same index belong to the same level.
     */
    private val menuStack: MutableList<List<Menu>?> = mutableListOf()
    private val titleStack: MutableList<String> = mutableListOf()
    private var menus: List<Menu>? = null
    private lateinit var menuAdapter: MenuAdapter
    lateinit var view: MenuView
    private val cipherKey: Long = -4711402480774528537L

    protected lateinit var app: CustomApplication

    /**
     * setUp runs before the RecyclerView is read, and setupMenu needs menuList already assigned.
     */
    fun bind(view: MenuView) {
        this.view = view
        appData = app.getAppData()
        setUp()
        this.menuList = view.recyclerView()
        setupMenu()
        view.onBack()
        view.setLoggedOut(false)
    }

    private fun setupMenu() {
        menus = view.menus()
        buildMenuItems()

        menuAdapter = MenuAdapter()
        menuAdapter.run {
            setItems(this@MenuNavigator.menus)
            setListener(MenuCallback(this@MenuNavigator))
        }

        if (menuList.valueOf() > 0) {
            menuList.PasswordRecovery(0)
        }

        // Uses the same title and toggle check as buildMenuItems, so the extended cheque list
        // always gets the spaced divider.
        if (isChequeTitle(view.title())) {
            menuList.GradientDnsDTO(
                ChequeDividerDecoration(
                    activity,
                    ContextCompat.getColor(activity, R.color.amount_formatter_color),
                    1f,
                    2,
                    20f
                )
            )
        } else {
            menuList.GradientDnsDTO(
                ChequeSimpleDivider(
                    activity,
                    ContextCompat.getColor(activity, R.color.amount_formatter_color),
                    1f
                )
            )
        }
        this.menuList.layoutManager = LinearLayoutManager(activity)
        this.menuList.adapter = menuAdapter
        view.setDashMenuHeaderViewListener(
            object : DashMenuHeaderView.Listener {
                override fun onClick() {
                    onMenuBack()
                }
            }
        )
    }

    /**
     * On the cheque screen, menus!! throws if view.menus() returned null. The LinkedHashSet keeps
     * the original order and drops entries that Menu equality treats as duplicates. Zero, one or
     * two toggle-gated entries are then appended at the end.
     */
    fun buildMenuItems() {
        if (isChequeTitle(view.title())) {
            val mutableMenus = LinkedHashSet<Menu>(menus!!)

            if (FeatureToggles.Provider.get().isEnabled(decode(charArrayOf(), 53377 - View.MeasureSpec.getMode(0)).intern())) {
                mutableMenus.add(
                    Menu().apply {
                        name = activity.getString(R.string.menu_navigator_name)
                        icon = MenuActions.Type.REAPRESENTACAO_CHEQUE.value()
                    }
                )
            }

            if (FeatureToggles.Provider.get().isEnabled(decode(charArrayOf(), Color.alpha(0) + 57503).intern())) {
                mutableMenus.add(
                    Menu().apply {
                        name = activity.getString(R.string.menu_navigator_name_2)
                        icon = MenuActions.Type.SUSTACAO_CHEQUE.value()
                    }
                )
            }
            menus = ArrayList(mutableMenus)
        }
    }

    /**
     * The title match ignores case, and it yields true only when at least one of the two toggles
     * is enabled.
     */
    private fun isChequeTitle(title: String) = when {
        title.equals(
            activity.getString(R.string.cheque_to_share_fragment_string), true
        ) -> FeatureToggles.Provider.get()
            .isEnabled(decode(charArrayOf(), 57503 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()) ||
                FeatureToggles.Provider.get()
                    .isEnabled(decode(charArrayOf(), KeyEvent.keyCodeFromString("") + 53377).intern())

        else -> false
    }

    fun onMenuBack() {
        when {
            // A non-empty stack guarantees popTitle never indexes at -1.
            menuStack.isNotEmpty() -> popTitle()
            else -> {
                view.setLoggedOut(true)
                if (view.secondLevelListener() != null) {
                    view.secondLevelListener()!!.onClose()
                }
            }
        }
    }

    fun setLoggedOutState(running: Boolean) {
        this.loggedOut = running
    }

    /**
     * Each stack is read at its last index before that entry is removed. With titles
     * ["Home","Cards"], the header shows "Cards" and one title remains.
     */
    private fun popTitle() {
        view.setDashMenuHeaderViewTitle(titleStack[lastIndexOfTitles(titleStack)])
        titleStack.removeAt(lastIndexOfTitles(titleStack))
        showMenus(menuStack[lastIndexOfStack(menuStack)])
        menuStack.removeAt(lastIndexOfStack(menuStack))
    }

    /**
     * The current list and title are saved before being replaced. For example, pushing "Cards"
     * from a level titled "Home" stacks that level, and a later back restores "Home".
     */
    internal fun pushMenu(menu: Menu) {
        menuStack.add(menus)
        titleStack.add(view.title())
        view.setDashMenuHeaderViewTitle(menu.name)
        showMenus(menu.items)
        view.onBack()
    }

    private fun showMenus(menuItems: List<Menu>?) {
        // Keeping menus in sync matters because the next pushMenu saves whatever list is showing
        // now.
        menus = menuItems
        menuAdapter.setItems(menuItems)
        menuAdapter.notifyDataSetChanged()
    }

    // XOR-decodes an obfuscated string constant
    private fun decode(payload1: CharArray, accentPayload: Int): String {
        val result = CharArray(payload1.size)
        for (i in payload1.indices) {
            // Each char is XORed with its index times accentPayload, widened to Long, and XORed
            // with cipherKey. toInt().toChar() then keeps only the low 16 bits, so the output
            // length equals the input length.
            result[i] = ((payload1[i].code xor (i * accentPayload)).toLong() xor cipherKey).toInt().toChar()
        }
        return String(result)
    }

    /**
     * Both helpers return -1 for an empty list.
     */
    private fun lastIndexOfStack(list: List<List<Menu>?>) = list.size - 1
    private fun lastIndexOfTitles(list: MutableList<String>) = list.size - 1
}
