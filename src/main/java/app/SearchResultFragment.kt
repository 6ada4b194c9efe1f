/*
 * Shows a search result message in an empty-result layout, with phone and chat buttons that hand
 * control back to the host activity. The term is stored in the arguments bundle by newInstance and
 * read back in onCreate. The host must implement ViewModelCallback, or onAttach throws. Once the
 * view exists, the fragment subscribes to the view model's search result, which fills and bounces
 * the message; it then wires the buttons and starts their animations.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.textvoice.R
import br.com.daldadex.textvoice.core.SearchApplication
import kotlinx.android.synthetic.main.empty_component_fragment.*

class SearchResultFragment : BaseFragment() {

    private var viewModel: SearchViewModel? = null
    // Assigned in onAttach, which runs before the view and its click listeners exist, so the
    // listeners never read it uninitialized.
    private lateinit var footerListener: ViewModelCallback

    private var term: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activity ->
            viewModel = ModelProviders.of(this, SearchViewModelFactory(activity)).get(SearchViewModel::class.java)
        }
        arguments?.let {
            // A missing key or a null value leaves the term at its empty default rather than null.
            term = it.getString("term") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.empty_component_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSearchResult()
        setupClickListeners()
        animateViews()
        afterViewCreated()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here makes a host without ViewModelCallback crash on attach rather than
        // later, on a button click.
        if (context is ViewModelCallback) {
            footerListener = context
        } else {
            throw MissingImplementationException(getString(R.string.implemented_error, ViewModelCallback::class.java.simpleName))
        }
    }

    // Each emitted string becomes both the visible text and the content description of the message
    // and its container, so screen readers announce the same result.
    private fun searchObserver() = DataObserver<String> { result ->
        messageTextView.run {
            text = result
            contentDescription = result
        }
        llEmptySearchContainer.run {
            contentDescription = result
            bounce(this, 200)
        }
    }

    private fun observeSearchResult() {
        // The activity is the lifecycle owner here, so the subscription follows the activity's
        // lifecycle, not the fragment view's.
        activity?.let { activity ->
            viewModel?.searchResult()?.observe(activity, searchObserver())
        }
    }

    private fun setupClickListeners() {
        phoneBtn.setOnClickListener {
            footerListener.cancel()
            SearchApplication.AplicationAnalyticsManager()?.run {
                Amplitudee("BuscaTelefone")
            }
        }
        chatBtn.setOnClickListener {
            footerListener.onSearch(term)
            SearchApplication.AplicationAnalyticsManager()?.run {
                Amplitudee("BuscaChat")
            }
        }
    }

    private fun animateViews() {
        bounce(phoneBtn)
        bounce(chatBtn)
        bounce(messageTextView, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(term: String): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString("term", term)
                }
            }
        }
    }
}
