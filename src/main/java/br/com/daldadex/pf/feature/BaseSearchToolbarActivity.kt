/*
 * Abstract base activity that puts a centered custom title and a collapsible SearchView into the
 * support toolbar, and hands query text to subclasses through onSearchSubmitted. Setup runs in two
 * stages. setContentView installs the toolbar as the action bar, fills the title from getTitleText
 * and stores the hint from getHintText. Later, onCreateOptionsMenu inflates the menu, configures
 * the SearchView and hides some of its built-in icons, then attaches QueryListener. The order
 * matters: the hint must be loaded before the menu is built, and searchView must exist before its
 * child views are looked up. Counters and string-decoding helpers live in the companion object, so
 * every instance shares them.
 */
package br.com.daldadex.pf.feature

import android.app.SearchManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

import com.cyvaren.R

import o.BankCheckFollowFragment_
import o.ViewListeners
import o.loadItemActions
import o.onClosed
import o.CharCipher
import androidx.core.content.ContextCompat

abstract class BaseSearchToolbarActivity : BaseLoggedActivity() {
    /**
     * Both lookups are delegated to onClosed.Data with the same R.id.toolbar id. findToolbar reads
     * this one, while the protected toolbar getter reads altToolbarLookup.
     */
    private val toolbarLookup: Toolbar by onClosed.Data(this, R.id.toolbar)
    private val altToolbarLookup: Toolbar by onClosed.Data(this, R.id.toolbar)
    /**
     * Set only in setupSearchMenu from the menu item's action view. The later lookups cast its
     * children with a non-null "as", so they need this to be set first.
     */
    private var searchView: SearchView? = null
    /**
     * searchText and closeButton are assigned in configureSearchView, and titleView in
     * setupCustomToolbar. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchText: EditText
    private lateinit var closeButton: ImageView
    private lateinit var titleView: TextView
    /**
     * Filled by loadHint during setContentView and copied into the SearchView by setupSearchMenu,
     * so setContentView must run before the options menu is created.
     */
    private var hint = ""

    protected val toolbar: Toolbar
        get() {
            opaqueCounter = (opaqueState + 17) % 128
            return altToolbarLookup
        }

    override fun gaScreenName(): String? {
        opaqueState = (opaqueCounter + 99) % 128
        opaqueState = (opaqueCounter + 95) % 128
        if (opaqueState % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Builds and returns a new empty list on every call.
     */
    override fun getOpKeys(): List<String> {
        val list = ArrayList<String>()
        opaqueCounter = (opaqueState + 83) % 128
        return list
    }

    /**
     * Returns the view supplied by toolbarLookup, the delegate that setupCustomToolbar and
     * setupNavigation use.
     */
    private fun findToolbar(): Toolbar {
        opaqueState = (opaqueCounter + 1) % 128
        val value = toolbarLookup
        opaqueCounter = (opaqueState + 83) % 128
        if (opaqueCounter % 2 != 0) {
            return value
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * The custom setup runs after super.setContentView so the toolbar is already in the layout.
     * setupCustomToolbar must come before updateTitle because it assigns titleView.
     */
    override fun setContentView(layoutResID: Int) {
        opaqueState = (opaqueCounter + 5) % 128
        super.setContentView(layoutResID)
        setupCustomToolbar()
        updateTitle()
        loadHint()
        opaqueState = (opaqueCounter + 19) % 128
    }

    /**
     * Changes titleView through loadItemActions.PasswordRecovery only when
     * loadItemActions.GradientCard0 accepts this activity. titleView must already be set.
     */
    protected fun updateTitleVisibility() {
        if (loadItemActions.GradientCard0(this)) {
            loadItemActions.PasswordRecovery(titleView)
        }
        opaqueState = (opaqueCounter + 71) % 128
        if (opaqueState % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The layout is inflated without a parent and attached as the action bar's custom view:
     * centered, wrap-content width, full height. titleView is taken from it even when
     * supportActionBar is null, in which case the view is never attached but updateTitle can still
     * write to it.
     */
    private fun setupCustomToolbar() {
        setSupportActionBar(findToolbar())
        val actionBar = supportActionBar
        val inflate = layoutInflater.inflate(R.layout.fragment_base_search, null)
        titleView = inflate.findViewById(R.id.ws_drip_pot)
        val layoutParams = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        if (actionBar != null) {
            actionBar.setCustomView(inflate, layoutParams)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            opaqueCounter = (opaqueState + 25) % 128
        }
        opaqueCounter = (opaqueState + 119) % 128
    }

    /**
     * setupSearchMenu runs only for a non-null menu. The voice-button lookup after it depends on
     * searchView having been set there.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        opaqueCounter = (opaqueState + 11) % 128
        menuInflater.inflate(R.menu.base_search_fragment_menu, menu)
        if (menu != null) {
            setupSearchMenu(menu)
        }
        // The same voice button goes to configureSearchView, which hides it, and to QueryListener,
        // which hides it again in one callback.
        val imageView = searchView?.findViewById<ImageView>(com.mibevo.R.id.search_voice_btn) as ImageView
        configureSearchView(imageView)
        setupQueryListener(imageView)
        // The navigation description and the close-button click handler are installed only when
        // GradientCard0 accepts this activity. configureSearchView must run first because it
        // assigns closeButton.
        if (loadItemActions.GradientCard0(this)) {
            opaqueCounter = (opaqueState + 47) % 128
            setupNavigation()
            if (opaqueCounter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        return true
    }

    /**
     * Replaces any listener set earlier. Nothing is attached if searchView is still null.
     */
    private fun setupQueryListener(imageView: ImageView) {
        opaqueState = (opaqueCounter + 103) % 128
        val searchView = searchView
        if (searchView != null) {
            searchView.setOnQueryTextListener(QueryListener(imageView))
            opaqueCounter = (opaqueState + 101) % 128
        }
    }

    /**
     * Receives the query string from both QueryListener callbacks, so subclasses may be called
     * many times for one search.
     */
    abstract fun onSearchSubmitted(str: String)

    /**
     * A selection of the search item returns true without reaching the superclass. Every other
     * item falls through to super.onOptionsItemSelected.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val onOptionsItemSelected: Boolean =
            if (menuItem.itemId != R.id.ws_bear_energys) {
                super.onOptionsItemSelected(menuItem)
            } else {
                opaqueCounter = (opaqueState + 89) % 128
                true
            }
        opaqueState = (opaqueCounter + 53) % 128
        return onOptionsItemSelected
    }

    /**
     * The system-service name is computed at runtime by decode from resource strings, the
     * package-name length and constants, and the result is cast to SearchManager. The SearchView
     * starts iconified, gets the stored hint and this activity's searchable info, and has no width
     * limit (Int.MAX_VALUE), so when expanded it can fill the toolbar.
     */
    private fun setupSearchMenu(menu: Menu) {
        opaqueCounter = (opaqueState + 77) % 128
        val searchManager = getSystemService(
            decode(
                -770932319 - Color.rgb(0, 0, 0),
                resources.getString(R.string.KMC_ED_UNRECOGNIZED_MIME_TYPE).substring(0, 102).length - 159,
                (resources.getString(br.com.daldadex.sdk.android.virtualcard.R.string.s2).substring(8, 9)
                    .codePointAt(0) - 108).toShort(),
                (-19 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                packageName.length + 589996139
            ).intern()
        ) as SearchManager
        val actionView = menu.findItem(R.id.ws_bear_energys).actionView
        searchView = actionView as SearchView
        searchView?.queryHint = hint
        searchView?.isIconified = true
        searchView?.setIconifiedByDefault(true)
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.maxWidth = Int.MAX_VALUE
        updateTitleVisibility()
        val imageView = searchView?.findViewById<ImageView>(com.mibevo.R.id.search_button) as ImageView
        imageView.setImageResource(R.drawable.base_search_toolbar_activity_image_resource)
        // The search-button image set just above is replaced only when the decodeChars result
        // equals the value from BankCheckFollowFragment_.GradientCard0. Otherwise the first
        // drawable stays.
        if (decodeChars(charArrayOf(), packageName.codePointAt(5) - 116).intern() ==
            BankCheckFollowFragment_.GradientCard0(PasswordRecoveryTheme().onTransact().INotificationSideChannel())
        ) {
            opaqueCounter = (opaqueState + 15) % 128
            imageView.setImageResource(R.drawable.base_search_fragment_image_resource)
            if (opaqueCounter % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Removing the magnifier icon from its parent takes it out of layout entirely rather than
        // only hiding it. setupNavigationIcon then runs last.
        val magIcon = searchView?.findViewById<ImageView>(com.mibevo.R.id.search_mag_icon) as ImageView
        (magIcon.parent as ViewGroup).removeView(magIcon)
        setupNavigationIcon()
    }

    /**
     * Uses the toolbar getter (altToolbarLookup), not findToolbar. A tap on the navigation icon
     * goes through goBack to onBackPressed.
     */
    private fun setupNavigationIcon() {
        opaqueCounter = (opaqueState + 103) % 128
        toolbar.setNavigationIcon(resolveThemeAttr(R.attr.base_fragment_resolve_drawable))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationContentDescription(R.string.base_bars_activity_navigation_content_description)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                opaqueState = (opaqueCounter + 89) % 128
                goBack(this@BaseSearchToolbarActivity, v)
                opaqueCounter = (opaqueState + 37) % 128
                if (opaqueCounter % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        })
        opaqueState = (opaqueCounter + 5) % 128
    }

    /**
     * resolveAttribute is called with resolveRefs true, so a theme attribute that points to
     * another attribute is followed to the final resource. resourceId stays 0 when the value is
     * not a resource reference.
     */
    private fun resolveThemeAttr(attr: Int): Int {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        val resourceId = value.resourceId
        opaqueState = (opaqueCounter + 85) % 128
        if (opaqueState % 2 != 0) {
            throw NullPointerException()
        }
        return resourceId
    }

    /**
     * Gives the toolbar from findToolbar its content description, then makes the close button
     * clear the query field through clearSearchText.
     */
    private fun setupNavigation() {
        opaqueState = (opaqueCounter + 79) % 128
        findToolbar().setNavigationContentDescription(getString(R.string.base_search_toolbar_activity_navigation_content_description))
        if (opaqueState % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        ViewListeners.setOnClickListener(closeButton) { v ->
            opaqueState = (opaqueCounter + 63) % 128
            clearSearchText(this, v)
            opaqueState = (opaqueCounter + 11) % 128
        }
    }

    private fun configureSearchView(imageView: ImageView) {
        // Must run after setupSearchMenu has set searchView, because the child lookups here cast
        // to non-null types.
        searchText = searchView?.findViewById<EditText>(com.mibevo.R.id.search_src_text) as EditText
        searchText.setHintTextColor(ContextCompat.getColor(this, R.color.base_search_toolbar_activity_hint_text_color))
        if (searchView != null) {
            opaqueCounter = (opaqueState + 81) % 128
        }
        closeButton = searchView?.findViewById<ImageView>(com.mibevo.R.id.search_close_btn) as ImageView
        closeButton.visibility = View.GONE
        // Collapses the drawable held in SearchView's internal field so it is not drawn
        val declaredField = SearchView::class.java.getDeclaredField("CardListActivity")
        declaredField.isAccessible = true
        val `object` = declaredField.get(searchView)
        val drawable = `object` as Drawable
        drawable.setBounds(0, 0, 0, 0)
        closeButton.setImageResource(R.drawable.base_search_toolbar_activity_image_resource_2)
        imageView.visibility = View.GONE
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length title as empty. In that case the text
     * from the inflated layout is left unchanged.
     */
    private fun updateTitle() {
        opaqueCounter = (opaqueState + 53) % 128
        val titleText = getTitleText()
        if (opaqueCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (TextUtils.isEmpty(titleText)) {
            return
        }
        opaqueCounter = (opaqueState + 51) % 128
        titleView.text = titleText
        opaqueCounter = (opaqueState + 21) % 128
    }

    /**
     * Stores the subclass hint so setupSearchMenu can apply it when the menu is built.
     */
    private fun loadHint() {
        opaqueCounter = (opaqueState + 113) % 128
        hint = getHintText()
        if (opaqueCounter % 2 == 0) {
            throw NullPointerException()
        }
        opaqueState = (opaqueCounter + 125) % 128
        if (opaqueState % 2 != 0) {
            throw NullPointerException()
        }
    }

    abstract fun getHintText(): String

    abstract fun getTitleText(): CharSequence

    /**
     * Each callback forwards the query to onSearchSubmitted and returns false. GradientCard1 also
     * hides the voice button captured at construction.
     */
    private inner class QueryListener internal constructor(val imageView: ImageView) :
        SearchView.OnQueryTextListener {

        override fun GradientDnsDTO(query: String): Boolean {
            onSearchSubmitted(query)
            return false
        }

        override fun GradientCard1(query: String): Boolean {
            onSearchSubmitted(query)
            imageView.visibility = View.GONE
            return false
        }
    }

    /**
     * These fields live in the companion object, so all instances of every subclass read and write
     * the same counters and tables.
     */
    companion object {
        private var opaqueCounter = 1
        private var opaqueState = 0
        private var lengthOffset = 0
        private var indexOffset = 0
        private var charOffset = 0
        private var xorKey = 0L
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        init {
            initTables()
            opaqueState = (opaqueCounter + 13) % 128
        }

        /**
         * Sets the offsets and key read by decode and decodeChars. byteTable is the only table
         * ever assigned and it is non-null, so decode always takes its byte-array branches and
         * never reaches shortTable.
         */
        private fun initTables() {
            charOffset = -589996037
            lengthOffset = 63
            byteTable = byteArrayOf()
            indexOffset = 754155325
            xorKey = -5304973246285899444L
        }

        // Decodes an obfuscated string constant from the lookup tables.
        private fun decode(index: Int, lengthSeed: Int, adjust: Short, mask: Byte, charSeed: Int): String {
            // The length is lengthSeed plus lengthOffset. For example, lengthSeed -64 gives -64 +
            // 63 = -1, which switches to reading the length from a table. The first char is
            // charSeed + charOffset. Each later char adds a table entry plus adjust, truncated to
            // a byte and XORed with mask, to the previous char. The table is walked backwards from
            // position. A length of 0 or less returns an empty string.
            val builder = StringBuilder()
            var length = lengthSeed + lengthOffset
            val fromTable = length == -1
            if (fromTable) {
                val bytes = byteTable
                if (bytes != null) {
                    opaqueState = (opaqueCounter + 21) % 128
                    length = if (opaqueState % 2 != 0) {
                        (bytes[index - indexOffset].toInt() ushr lengthOffset).toByte().toInt()
                    } else {
                        (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                    }
                } else {
                    length = (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            if (length > 0) {
                var position = index + length - 2 + indexOffset
                if (fromTable) {
                    opaqueState = (opaqueCounter + 51) % 128
                    position += 1
                }
                var current = (charSeed + charOffset).toChar()
                builder.append(current)
                for (count in 1 until length) {
                    opaqueState = (opaqueCounter + 15) % 128
                    val bytes = byteTable
                    if (bytes != null) {
                        current += (bytes[position] + adjust).toByte().toInt() xor mask.toInt()
                    } else {
                        current += (shortTable!![position] + adjust).toShort().toInt() xor mask.toInt()
                        opaqueCounter = (opaqueState + 73) % 128
                    }
                    position--
                    builder.append(current)
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated string constant; the first four chars are the key.
        private fun decodeChars(chars: CharArray, seed: Int): String {
            // CharCipher.decode turns the input into chars using xorKey and seed. From index 4
            // onward, each char is XORed with one of the first four chars, chosen by position % 4.
            // It is then XORed with (position - 4) times xorKey, truncated to Int. Position 5, for
            // instance, uses char 1 and multiplier 1. The first four chars are left out of the
            // result.
            opaqueCounter = (opaqueState + 79) % 128
            val decoded = CharCipher.decode(xorKey, chars, seed)
            var position = 4
            while (position < decoded.size) {
                opaqueCounter = (opaqueState + 27) % 128
                decoded[position] = ((decoded[position].code xor decoded[position % 4].code).toLong() xor
                        (position - 4).toLong() * xorKey).toInt().toChar()
                position++
            }
            val result = String(decoded, 4, decoded.size - 4)
            opaqueState = (opaqueCounter + 121) % 128
            if (opaqueState % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        private fun goBack(activity: BaseSearchToolbarActivity, view: View?) {
            // Delegates straight to onBackPressed on the given activity.
            opaqueCounter = (opaqueState + 113) % 128
            activity.onBackPressed()
            opaqueState = (opaqueCounter + 91) % 128
            if (opaqueState % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun clearSearchText(activity: BaseSearchToolbarActivity, view: View?) {
            // Clears the existing Editable in place rather than replacing the text. A focus
            // accessibility event is then sent from the field.
            opaqueState = (opaqueCounter + 91) % 128
            activity.searchText.text.clear()
            activity.searchText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
