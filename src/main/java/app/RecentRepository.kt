/*
 * Keeps a short list of recent search strings for each client in preferences and shows it in a
 * fragment. RecentRepository reads, reorders and writes that list. RecentFragment loads it in
 * onViewCreated, passes it to an adapter and to an activity-scoped RecentViewModel, and writes it
 * back when the user removes an entry. The fragment shows or hides its layout by watching the
 * model's status. Both fragments cache looked-up views by id until their view is destroyed.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.custom.CustomTextView
import o.onSupportNavigateUp
import o.trackView
import androidx.recyclerview.widget.DividerItemDecoration

class RecentRepository(private val context: Context?) {
    // A new list keeps at most maxRecent + 1 entries
    private var maxRecent = 2

    /**
     * If context is null, nothing is read and an empty list comes back. Each client id reads from
     * its own key built by recentKey.
     */
    fun getRecentes(idClient: String): MutableList<String> {
        return context?.let { PreferencesHelper.getStringSet(it, recentKey(idClient)) } ?: mutableListOf()
    }

    fun saveRecentes(idClient: String, list: MutableList<String>) {
        context?.let { PreferencesHelper.putStringSet(it, recentKey(idClient), list) }
    }

    /**
     * Builds a new list from the stored one and saves it. An unseen value goes to the front and
     * the list is cut to maxRecent + 1 entries; a stored value leaves the order unchanged.
     */
    fun updateRecentes(idClient: String, value: String): MutableList<String> {
        val recentList = getRecentes(idClient)
        // When trackView.CardSelected accepts the value, the stored list is returned as is and
        // nothing is saved.
        if (trackView.CardSelected(value)) return recentList
        val newList = mutableListOf<String>()
        // An index of -1 means the value is not in the stored list.
        val index = ArrayHelper.indexOf(value, recentList.toTypedArray())
        synchronized(recentList) {
            // A value not yet stored goes first; stored ones keep their place
            if (index == -1) newList.add(value)
            // Example: stored [a,b,c] with new value d gives [d,a,b], because c comes when the
            // size is already 3. Stored [a,b,c,d,e] with existing value c gives [a,b,c].
            for (item in recentList) {
                if (newList.size <= maxRecent) newList.add(item)
            }
        }
        saveRecentes(idClient, newList)
        return newList
    }

    /**
     * The encoded id keeps each client's list under a separate preferences key.
     */
    private fun recentKey(id: String): String = "recentes_busca_id_${IdEncoder.encode(id)}"

    interface SelectionListener {
        fun onSelected()
    }

    class RecentViewModelFactory : ViewModelProvider.Factory {
        /**
         * aClass is ignored and a RecentViewModel is always built, so this factory suits only that
         * class.
         */
        override fun <T : ViewModel?> create(aClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RecentViewModel() as T
        }
    }

    class RecentFragment : BaseFragment(), RecentItemListener {
        private lateinit var recentRepository: RecentRepository
        private lateinit var viewModel: RecentViewModel
        private var term: String = ""
        private var idClient: String = ""
        private var viewCache: HashMap<Int, View?>? = null
        private lateinit var dataList: MutableList<String>
        private var listener: RecentItemListener = this

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            listener = this
            arguments?.let {
                term = it.getString(ARG_KEY_TERM, "")
                idClient = it.getString(ARG_KEY_IDCLIENT, "")
            }
            activity?.also { act ->
                viewModel = ViewModelProviders.of(act, RecentViewModelFactory()).get(RecentViewModel::class.java)
            }
            recentRepository = RecentRepository(context)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return inflater.inflate(R.layout.recentes_fragment, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // setupList must run before setupRecyclerView, since the adapter reads the lateinit
            // dataList that setupList assigns.
            observeViewModel()
            setupList()
            setupRecyclerView()
            setupTitle()
        }

        private fun observeViewModel() {
            viewModel.getStatus().removeObservers(activity!!)
            viewModel.getStatus().observe(viewLifecycleOwner, Observer<RecentStatus> { status ->
                if (status == RecentStatus.Hidden) hideLayout() else if (status == RecentStatus.Visible) showLayout()
            })
        }

        private fun setupList() {
            dataList = recentRepository.getRecentes(idClient)
            viewModel.updateList(dataList, term)
        }

        /**
         * 8 is View.GONE; showLayout uses 0, View.VISIBLE.
         */
        private fun hideLayout() { (findCachedViewById(R.id.recentesFragment) as LinearLayout).visibility = 8 }

        private fun showLayout() { (findCachedViewById(R.id.recentesFragment) as LinearLayout).visibility = 0 }

        private fun setupTitle() { ViewHelper.setHeading(findCachedViewById(R.id.tvRecentesTitulo) as CustomTextView, true) }

        private fun setupRecyclerView() {
            (findCachedViewById(R.id.recyclerViewRecentes) as RecyclerView).apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context); itemAnimator = onSupportNavigateUp()
                // 1 is the vertical orientation for the divider. The adapter gets the same
                // dataList object that onItemRemove later changes.
                addItemDecoration(DividerItemDecoration(context, 1)); adapter = RecentAdapter(listener, context, dataList)
            }
        }

        // Rebuilds the adapter after a removal; -1 when the removed position is past the end
        private fun updateAdapter(list: MutableList<String>, position: Int) {
            val recyclerView = findCachedViewById(R.id.recyclerViewRecentes) as RecyclerView
            val adapterPosition = if (position < list.size) position else -1
            recyclerView.adapter = RecentAdapter(listener, recyclerView.context, list, adapterPosition)
            recyclerView.adapter?.notifyDataSetChanged()
        }

        /**
         * The position indexes dataList. If the activity has no searchEditText, nothing is set.
         */
        override fun onItemClick(position: Int) { findSearchText()?.setText(dataList[position]) }

        /**
         * The list is saved before the adapter is rebuilt, so preferences match what is shown.
         */
        override fun onItemRemove(position: Int) {
            dataList.removeAt(position)
            recentRepository.saveRecentes(idClient, dataList)
            updateAdapter(dataList, position)
            viewModel.updateList(dataList)
            // Example: removing position 2 from [a,b,c] leaves size 2, so the adapter gets -1 and
            // the model is told the list changed. Removing position 0 leaves [b,c] and sends no
            // notice.
            if (dataList.size == 0 || position >= dataList.size) viewModel.notifyListChanged()
        }

        private fun findSearchText(): EditText? { return activity?.window?.decorView?.rootView?.let { rootView -> rootView.findViewById<EditText?>(R.id.searchEditText) } }

        override fun clearFindViewByIdCache() { viewCache?.clear() }

        // Caches views looked up by id until the view is destroyed
        override fun findCachedViewById(id: Int): View? {
            // The map is created on first use.
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var cachedView = viewCache!![id]
            if (cachedView == null) {
                // Before the view exists or after it is destroyed, null is returned and nothing is
                // cached.
                val rootView = view ?: return null
                cachedView = rootView.findViewById(id)
                // A null result is stored too, but a later call sees null and looks the id up
                // again.
                viewCache!![id] = cachedView
            }
            return cachedView
        }

        /**
         * Clearing here stops views from a destroyed hierarchy from being returned once a new view
         * is created.
         */
        override fun onDestroyView() { super.onDestroyView(); clearFindViewByIdCache() }

        companion object {
            private const val ARG_KEY_TERM = "term"
            private const val ARG_KEY_IDCLIENT = "idclient"

            /**
             * The framework keeps fragment arguments across recreation, and onCreate reads them
             * back. A missing value becomes "".
             */
            fun newInstance(term: String, idClient: String): RecentFragment {
                val bundle = Bundle()
                bundle.putString(ARG_KEY_TERM, term)
                bundle.putString(ARG_KEY_IDCLIENT, idClient)
                val fragment = RecentFragment()
                fragment.arguments = bundle
                return fragment
            }
        }
    }

    class TextResultFragment : BaseFragment() {
        private var viewCache: HashMap<Int, View?>? = null
        private var term: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The key is the same literal as RecentFragment's ARG_KEY_TERM. Without arguments,
            // term stays null.
            arguments?.let { term = it.getString("term") }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return inflater.inflate(R.layout.fragment_resultado_texto, container, false)
        }

        override fun clearFindViewByIdCache() { viewCache?.clear() }

        /**
         * Uses the same lazy per-id cache as RecentFragment, cleared in onDestroyView.
         */
        override fun findCachedViewById(id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var cachedView = viewCache!![id]
            if (cachedView == null) {
                val rootView = view ?: return null
                cachedView = rootView.findViewById(id)
                viewCache!![id] = cachedView
            }
            return cachedView
        }

        override fun onDestroyView() { super.onDestroyView(); clearFindViewByIdCache() }

        companion object
    }

    companion object
}
