/*
 * Provides an abstract fragment that turns the host activity's toolbar into a search bar.
 * onViewCreated sets the toolbar as the support action bar with a custom title view, applies
 * accessibility changes, sets the title and caches the query hint. onCreateOptionsMenu later
 * inflates the search menu and configures its SearchView. Subclasses supply the hint, the title
 * and a callback for query text; lateinit fields filled by earlier steps are read by later ones,
 * so onViewCreated must run before menu creation and styleSearchView before setupAccessibleCancel.
 */
package app

import android.app.SearchManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import o.CharPairCipher
import o.ViewListeners
import android.view.accessibility.AccessibilityEvent

/**
 * Layout and menu resources are fixed here, so every subclass gets the same view and menu
 * structure and only supplies the three abstract members at the end.
 */
abstract class BaseSearchFragment : BaseFragment() {

    companion object {
        /**
         * Key values for the two decoders; they start at zero and are filled by initCipherKeys
         * from the init block when the companion loads, before either decoder can run.
         */
        private var xorKey: Long = 0L
        private var blockKeyFirst: Char = '\u0000'
        private var blockKeySecond: Char = '\u0000'
        private var blockKeyThird: Char = '\u0000'
        private var blockKeyFourth: Char = '\u0000'

        init {
            initCipherKeys()
        }

        private fun initCipherKeys() {
            xorKey = -1369447279300323928L
            blockKeyThird = '\u8b3b'
            blockKeySecond = '\u772d'
            blockKeyFourth = '\ubc64'
            blockKeyFirst = '\ubc20'
        }

        // Clears the search text and moves accessibility focus back to the field
        private fun refreshLabelState(fragment: BaseSearchFragment) {
            // Runs from the close button's click listener set in setupAccessibleCancel;
            // styleSearchView must already have assigned searchEditText, or the lateinit access
            // throws.
            fragment.searchEditText.text.clear()
            fragment.searchEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        // Decodes an encoded literal: each char is XORed with its position times the key and with the fixed key
        private fun decodeXor(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // Work is done on Int codes and the result is cut back to a Char, so only the low
                // 16 bits of i * key and of xorKey reach the output; at i = 0 the position term is
                // zero.
                val mixed = (chars[i].code xor i * key).toLong()
                result[i] = (mixed xor xorKey).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an encoded literal two chars at a time and keeps the first `length` chars
        private fun decodeBlocks(chars: CharArray, length: Int): String {
            val result = CharArray(chars.size)
            val block = CharArray(2)
            var i = 0
            // The loop advances by two and reads chars[i + 1], so the input length must be even.
            while (i < chars.size) {
                block[0] = chars[i]
                block[1] = chars[i + 1]
                // The result is copied back out of block afterwards, so this relies on decrypt
                // writing its output into the same array it is given.
                CharPairCipher.decrypt(block, blockKeyFirst, blockKeySecond, blockKeyThird, blockKeyFourth)
                result[i] = block[0]
                result[i + 1] = block[1]
                i += 2
            }
            // Any chars past length are dropped; length must not exceed chars.size.
            return String(result, 0, length)
        }
    }

    /**
     * Read through the bindView delegate; first used by setupActionBar during onViewCreated, after
     * onCreateView has inflated the layout.
     */
    private val toolbar: Toolbar by bindView(this, R.id.my_toolbar)
    /**
     * These lateinit views are assigned by setupActionBar and styleSearchView; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var titleView: TextView
    private lateinit var searchEditText: EditText
    private lateinit var closeButton: ImageView
    /**
     * Stays null until setupSearchMenu takes it from the menu's action view.
     */
    private var searchView: SearchView? = null
    /**
     * Cached once in onViewCreated and copied to the SearchView in setupSearchMenu, so a later
     * change in readQueryHint does not reach the view.
     */
    private var queryHint = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.activity_collection_article_selection, container, false)

    /**
     * setupActionBar binds titleView, which updateTitle then writes, and loadQueryHint runs before
     * the menu is built so setupSearchMenu sees the hint.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupToolbarIfNeeded()
        updateTitle()
        loadQueryHint()
    }

    private fun setupToolbarIfNeeded() {
        if (AccessibilityHelper.isAccessibilityEnabled(context)) {
            AccessibilityHelper.adaptView(toolbar)
            AccessibilityHelper.updateView(toolbar)
        }
    }

    private fun setupActionBar() {
        hostActivity().setSupportActionBar(toolbar)
        val supportActionBar = hostActivity().supportActionBar
        val actionBarView = layoutInflater.inflate(R.layout.fragment_base_search, null)
        val searchTitleView = actionBarView.findViewById<View>(R.id.search_title)
        titleView = searchTitleView as TextView
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the custom title is as wide as its text,
        // fills the bar's height and is centered.
        val lp = ActionBar.LayoutParams(-2, -1, Gravity.CENTER)
        // Without a support action bar the custom view is not attached, but titleView is still
        // set, so updateTitle still works.
        supportActionBar?.let {
            with(supportActionBar) {
                this.setCustomView(actionBarView, lp)
                this.GradientCard1(true)
                this.BaseActivity(false)
                this.GradientDnsDTO(true)
                this.GradientDnsDTO(true)
            }
        }
    }

    /**
     * setupSearchMenu must run before the lookups below because it assigns searchView.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        toolbarController().hideToolbar()
        inflater.inflate(R.menu.base_search_fragment_menu, menu)
        setupSearchMenu(menu)
        // If searchView is null the cast to ImageView throws.
        val searchVoiceButton =
            searchView?.findViewById<View>(com.mibevo.R.id.search_voice_btn) as ImageView
        styleSearchView(searchVoiceButton)
        setupQueryListener(searchVoiceButton)
        if (AccessibilityHelper.isAccessibilityEnabled(requireContext())) {
            setupAccessibleCancel()
        }
    }

    private fun setupQueryListener(searchVoiceButton: ImageView) {
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both callbacks forward the text to onQueryChanged and return false, leaving the
            // SearchView's default handling in place; only GradientCard1 also hides the voice
            // button.
            override fun GradientDnsDTO(newText: String): Boolean {
                onQueryChanged(newText)
                return false
            }

            override fun GradientCard1(newText: String): Boolean {
                onQueryChanged(newText)
                searchVoiceButton.visibility = View.GONE
                return false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The search item is reported as handled with no further action; other items go to the
            // superclass.
            R.id.action_search -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupSearchMenu(menu: Menu) {
        val searchManager = hostActivity().getSystemService(
            decodeXor(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 25153).intern()
        ) as SearchManager
        // search action item
        val searchActionItem = menu.findItem(R.id.action_search)
        val actionView = searchActionItem.actionView
        searchView = actionView as SearchView
        searchView?.queryHint = queryHint
        // Starts collapsed to its icon; the unlimited maxWidth lets the expanded field take the
        // full toolbar width.
        searchView?.isIconified = true
        searchView?.setIconifiedByDefault(true)
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(hostActivity().componentName))
        searchView?.maxWidth = Int.MAX_VALUE

        //get searchButton
        var searchButton: ImageView =
            searchView?.findViewById<View>(com.mibevo.R.id.search_button) as ImageView
        searchButton.setImageResource(R.drawable.magnifying_glass)

        // The magnifying glass is replaced only when the decoded string equals the formatted
        // selected preference value.
        if (decodeBlocks(charArrayOf(), 4 - TextUtils.getCapsMode("", 0, 0)).intern() ==
            ValueFormatter.format(dataStore().preferences().selectedValue())
        ) {
            searchButton.setImageResource(R.drawable.base_search_fragment_image_resource)
        }

        // The variable is reused for the magnifier icon, which is removed from its parent rather
        // than hidden.
        searchButton = searchView?.findViewById<View>(com.mibevo.R.id.search_mag_icon) as ImageView
        (searchButton.parent as ViewGroup).removeView(searchButton)
    }

    /**
     * Assigns searchEditText and closeButton, which setupAccessibleCancel and refreshLabelState
     * read later.
     */
    private fun styleSearchView(searchVoiceButton: ImageView) {
        val _searchEditText =
            searchView?.findViewById<View>(com.mibevo.R.id.search_src_text) as EditText
        searchEditText = _searchEditText
        _searchEditText.setHintTextColor(
            ContextCompat.getColor(
                hostActivity(),
                R.color.white_1
            )
        )
        val _closeButton =
            searchView?.findViewById<View>(com.mibevo.R.id.search_close_btn) as ImageView
        closeButton = _closeButton
        _closeButton.setVisibility(View.GONE)

        // hide the drawable held in the search view's private field
        val searchPlateField = SearchView::class.java.getDeclaredField("CardListActivity")
        // getDeclaredField throws NoSuchFieldException if SearchView has no field of that name;
        // isAccessible is needed to read a non-public field.
        searchPlateField.isAccessible = true
        val searchPlateView = searchPlateField.get(searchView)
        (searchPlateView as Drawable).setBounds(0, 0, 0, 0)

        // Uses the same kind of preference match as setupSearchMenu: a match picks
        // ic_clear_white_24dp, otherwise ic_clear_close_24dp, for the toolbar navigation icon.
        val closeDrawable = if (decodeBlocks(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 4).intern() ==
            ValueFormatter.format(dataStore().preferences().selectedValue())
        ) {
            R.drawable.ic_clear_white_24dp
        } else {
            R.drawable.ic_clear_close_24dp
        }

        // The close button's image is set regardless of closeDrawable.
        with(closeButton) { this.setImageResource(R.drawable.close_cancel_pink_bg) }
        with(toolbar) {
            this.navigationIcon = ContextCompat.getDrawable(
                hostActivity(),
                closeDrawable
            )
        }
        searchVoiceButton.visibility = View.GONE
    }

    /**
     * Called only with accessibility enabled; labels the navigation button for spoken feedback and
     * makes the close button clear the text and refocus the field.
     */
    private fun setupAccessibleCancel() {
        with(toolbar) { setNavigationContentDescription(getString(R.string.talkback_cancel_search)) }
        ViewListeners.setOnClickListener(closeButton) {
            refreshLabelState(this)
        }
    }

    private fun updateTitle() {
        val title = titleText()
        // An empty title leaves the layout's existing text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        }
    }

    private fun loadQueryHint() {
        queryHint = readQueryHint()
    }

    /**
     * Read once in onViewCreated; the result becomes the SearchView hint.
     */
    abstract fun readQueryHint(): String

    /**
     * Receives the text from both query listener callbacks, on each change and on submit.
     */
    abstract fun onQueryChanged(newText: String)

    /**
     * Read once in onViewCreated.
     */
    abstract fun titleText(): CharSequence
}
