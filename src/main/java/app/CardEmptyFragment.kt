/*
 * Shows the card_empty layout and wires its chat button to the host activity, which must implement
 * ViewModelCallback or attaching fails. Once the view exists, the search_term argument is read
 * into searchTerm, the chat button is set up and onViewReady runs. Views are fetched through a
 * per-fragment id cache that is emptied when the view is destroyed.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import java.util.HashMap
import o.InterfaceNotImplementedException
import o.ViewListeners

class CardEmptyFragment : BaseFragment() {
    /**
     * Assigned in onAttach, so the chat click handler relies on attach having run first.
     */
    private lateinit var footerListener: ViewModelCallback
    private var findViewCache: HashMap<Int, View?>? = null
    private var searchTerm: String = ""

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.card_empty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key both give an empty string.
        searchTerm = arguments?.getString("search_term").orEmpty()

        setupChatButton()
        onViewReady()
    }

    private fun setupChatButton() = ViewListeners.setOnClickListener(findCachedViewById(R.id.chatBtn) as Button?, object : View.OnClickListener {
        override fun onClick(view: View) {
            ViewUtils.handleClick(view)
            footerListener.onChatButtonClick()
            br.com.daldadex.textvoice.core.SearchApplication.Companion.currentChatListener()?.onChatOpened()
        }
    })

    override
    fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here stops the fragment from attaching to a host that cannot receive chat
        // clicks.
        if (context is ViewModelCallback)
            footerListener = context
        else
            throw InterfaceNotImplementedException(getString(R.string.implemented_error, ViewModelCallback::class.java.simpleName))
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    override
    fun clearFindViewByIdCache() {
        findViewCache?.clear()
    }

    // Looks views up once per id and keeps them, null results included, until the cache is cleared.
    override
    fun findCachedViewById(id: Int): View? {
        if (findViewCache == null) findViewCache = HashMap()
        var foundView = findViewCache!![id]

        // A stored null counts as a miss, so an id that was not found is searched again on every
        // call.
        if (foundView == null) {
            // Before onCreateView or after the view is gone, this returns null and stores nothing.
            val root = view ?: return null
            foundView = root.findViewById<View>(id)
            findViewCache!![id] = foundView
        }
        return foundView
    }

    companion object
}
