/*
 * Shows the contacts found for a spoken transfer request and lets the user pick one by voice.
 * onCreate reads the Intention from the arguments and builds a TransferContactsViewModel through a
 * custom factory. onViewCreated subscribes to that model's loading() stream, which toggles the
 * progress bar, installs a contacts adapter or navigates onward. onResume hands the intention to
 * the model and refreshes it, and onDestroyView resets it. onResults filters whatever list the
 * adapter currently holds, so an adapter must already be installed by a Contacts state.
 */
package o

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.R
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.core.model.Intention
import androidx.lifecycle.ViewModelStoreOwner

class TransferContactsFragment : BaseFragment() {

    private var intention: Intention? = null

    /**
     * Maps a view id to the view found for it. It is created on first lookup and emptied in
     * onDestroyView so that views from a destroyed hierarchy are not handed back.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private lateinit var viewModel: TransferContactsViewModel

    private val firstAttemptText: String by lazy {
        getString(R.string.transfer_to_text_contacts)
    }

    private val secondAttemptText: String by lazy {
        getString(R.string.transfer_to_text_contacts_second_attempt)
    }

    private val thirdAttemptText: String by lazy {
        getString(R.string.transfer_to_text_contacts_accounts_third_attempt)
    }

    private val manyContactsText: String by lazy {
        getString(R.string.transfer_to_text_many_contacts_found)
    }

    private val headerText: String by lazy {
        getString(R.string.header_contacts_for_transfer)
    }

    companion object {
        fun newInstance(intention: Intention): TransferContactsFragment {

            // The "intention" key must match the key read back in onCreate.
            val data = Bundle().apply {
                putParcelable("intention", intention)
            }

            val fragment = TransferContactsFragment()
            fragment.arguments = data

            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intention = arguments?.getParcelable("intention")
        // The view model is assigned only inside this block, so it depends on the fragment being
        // attached to an activity when onCreate runs.
        activity?.let {
            val factory = object :
                ViewModelProvider.Factory {
                // The requested class is ignored; every call builds a TransferContactsViewModel
                // with the intention read above and casts it to T.
                override fun <T : ViewModel> create(aClass: Class<T>): T =
                    TransferContactsViewModel(
                        TransferContactsRepository(SearchApplication.instance()),
                        intention
                    ) as T
            }

            viewModel = ViewModelProviders.of(this, factory)
                .get(TransferContactsViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLoading()
        setupVoice()
    }

    override fun setupVoice() {
        SearchApplication.voiceHandler()?.startListening("Voz")
        SearchApplication.voiceHandler()?.stopListening("Voz")
        SearchApplication.voiceHandler()?.speak("TransferenciaContato")
    }

    override fun onDestroy() {
        super.onDestroy()
        SearchApplication.voiceHandler()?.release()
    }

    override fun onResume() {
        super.onResume()
        // The intention is set again on every resume before refreshing, because onDestroyView sets
        // it to null.
        viewModel.updateIntention(intention)
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.updateIntention(null)
        viewModel.clear()
        clearFindViewByIdCache()
    }

    private fun observeLoading() {
        viewModel.loading().observe(viewLifecycleOwner, Observer {
            when (it) {
                is ContactsState.Visibility -> progressBar.visibility = it.visibility()
                is ContactsState.Contacts -> {
                    // A new adapter replaces the old one each time a Contacts state arrives, and
                    // onResults later reads its items back.
                    val recyclerView = findCachedViewById(R.id.voiceTransactionContactsRecyclerView) as RecyclerView
                    recyclerView.adapter =
                        TransferContactsAdapter(
                            context!!,
                            it.list(),
                            viewModel
                        )
                }
                is ContactsState.Navigate -> navigate(fragment = it.fragment(), addToBackStack = true)
            }
        })
    }

    override fun onResults(bundle: Bundle?) {
        bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let { matches ->
            val recyclerView = findCachedViewById(R.id.voiceTransactionContactsRecyclerView) as RecyclerView
            val adapter = recyclerView.adapter as TransferContactsAdapter
            val contacts = adapter.items()

            // Keep the contacts that fit any of the recognized phrases
            val ignoreCaseContacts =
                contacts.filter { it.matches(matches) || it.partiallyMatches(matches) }

            // With one match, a contact holding 2 accounts leads to AccountSelectionFragment,
            // while 0 or 1 accounts (null counts as 0) leads to ContactTransferFragment. With two
            // matches, "fourth_message" is sent and the list shrinks to those two. No match sends
            // notFoundMessage().
            if (ignoreCaseContacts.isNotEmpty()) {
                if (ignoreCaseContacts.size == 1) {
                    if ((ignoreCaseContacts[0].accounts()?.size ?: 0) > 1) navigate(
                        fragment = AccountSelectionFragment.newInstance(ignoreCaseContacts[0], intention),
                        addToBackStack = true
                    ) else navigate(
                        fragment = ContactTransferFragment.newInstance(
                            ignoreCaseContacts[0],
                            intention
                        ),
                        addToBackStack = true
                    )

                } else {
                    send("fourth_message")
                    adapter.updateItems(
                        ignoreCaseContacts.toMutableList()
                    )

                    // The narrowed list stays in the adapter, so the next utterance is matched
                    // only against these contacts.
                    adapter.notifyDataSetChanged()
                }
            } else
                send(notFoundMessage())
        }
    }

    override fun secondAttemptMessage(): String = secondAttemptText

    override fun firstAttemptMessage(): String = firstAttemptText

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun findCachedViewById(i: Int): View? {
        // The cache map is created on first use.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cacheView = cache[i]

        // A null entry counts as a miss, so ids that were not found are searched again on the next
        // call.
        if (cacheView == null) {
            // Without a view hierarchy the method returns null and stores nothing.
            val v = view ?: return null

            cacheView = v.findViewById<View>(i)
            cache[i] = cacheView
        }
        return cacheView
    }

    override fun manyResultsMessage(): String = manyContactsText

    override fun headerMessage(): String = headerText

    override fun thirdAttemptMessage(): String = thirdAttemptText
}
