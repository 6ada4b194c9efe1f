/*
 * Shows the contacts the user can pick for a voice recharge and narrows them by spoken or
 * pre-filled names. The Intention passed through newInstance arguments goes into a
 * RechargeViewModel built by the nested factory, together with the host's RechargeCallback
 * captured in onAttach, so attachment must come before onViewCreated. Three LiveData streams drive
 * the screen: progress visibility, the contacts adapter and the next fragment to show. Each new
 * adapter is filtered by the intention's name with no speech, while recognizer results go through
 * the same filter and do speak. One match selects the contact, several narrow the list, and none
 * speaks the empty message.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.core.model.Intention
import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact
import kotlinx.android.synthetic.main.voice_recharge_contacts.*

class RechargeContactsFragment : BaseVoiceFragment() {

    companion object {
        // Branch counters: only their parity is ever tested.
        private var counterA = 1
        private var counterB = 0

        init {
            val i = counterA + 111
            counterB = i % 128
            val i2 = i % 2
        }

        /**
         * Stores the intention under the key "intention", the same key onViewCreated reads back.
         */
        fun newInstance(intention: Intention): RechargeContactsFragment {
            val fragment = RechargeContactsFragment()
            val args = Bundle()
            args.putParcelable("intention", intention)
            fragment.arguments = args
            return fragment
        }

        /**
         * Called from the adapter observer; both branches call loadIntentionNames, so every
         * non-null adapter emission re-runs the name filter taken from the intention.
         */
        private fun refreshNames(item: RechargeContactsFragment) {
            val i = counterB + 21
            counterA = i % 128
            val i1 = i % 2
            val i2 = 1
            if (i1 != 0) {
                item.loadIntentionNames()
            } else {
                item.loadIntentionNames()
                val i3 = 36 / 0
            }
            val v = counterB
            val i3 = v + 73
            val i4 = i3 % 128
            counterA = i4
            if (i3 % 2 != 0) return
            val i5 = 9 / 0
            return
        }
    }

    // Assigned in onViewCreated only when the fragment has an activity; every later use requires
    // that assignment to have happened.
    private lateinit var viewModel: RechargeViewModel
    // Set in onAttach and read by ViewModelFactory.create, which runs later in onViewCreated.
    private lateinit var callback: RechargeCallback

    // Lazy so getString runs on first access, once the fragment is attached and resources are
    // available.
    private val contactsHint: String by lazy {
        getString(R.string.recharge_to_text_contacts)
    }

    private val secondAttemptHint: String by lazy {
        getString(R.string.recharge_to_text_contacts_second_attempt)
    }

    private val thirdAttemptHint: String by lazy {
        getString(R.string.recharge_to_text_third_attempt)
    }

    private val sameNameHint: String by lazy {
        getString(R.string.recharge_to_text_contacts_same_name)
    }

    // Reads the same string resource as contactsHint.
    private val contactsHintBackup: String by lazy {
        getString(R.string.recharge_to_text_contacts)
    }

    override val layoutId: Int = R.layout.voice_recharge_contacts
        get() {
            val i = counterA + 103
            counterB = i % 128
            val i1 = i % 2
            val i2 = field
            val i3 = counterA + 67
            counterB = i3 % 128
            val i4 = i3 % 2
            return i2
        }

    // These overrides hand the lazily loaded prompt strings to the base voice fragment.
    override val secondAttemptText: String 
        get() {
            val i = counterA + 29
            counterB = i % 128
            if (i % 2 != 0) {
                val s = secondAttemptHint
                val i1 = 86 / 0
                return s
            }
            return secondAttemptHint
        }

    override val contactsText: String
        get() {
            val i = counterB + 19
            counterA = i % 128
            val i1 = i % 2
            val s = contactsHint
            val i2 = counterA + 51
            counterB = i2 % 128
            val i3 = i2 % 2
            return s
        }

    override val contactsTextBackup: String
        get() {
            val i = counterA + 49
            counterB = i % 128
            val s = contactsHintBackup
            if (i % 2 != 0) {
                super.hashCode()
            }
            return s
        }

    override val thirdAttemptText: String
        get() {
            val i = counterB + 65
            counterA = i % 128
            val i1 = i % 2
            val s = thirdAttemptHint
            val i2 = counterA + 75
            counterB = i2 % 128
            if (i2 % 2 == 0) return s
            val length = (null as Array<*>).size
            return s
        }

    override val sameNameText: String
        get() {
            val v = counterB
            val i = v + 121
            val i1 = i % 128
            counterA = i1
            val i2 = i % 2
            val s = sameNameHint
            val v1 = counterB
            val i2b = v1 + 23
            val i3 = i2b % 128
            counterA = i3
            if (i2b % 2 != 0) return s
            super.hashCode()
            return s
        }

    // Requires the host context to implement RechargeCallback; any other host raises
    // ImplementationError, with the interface's simple name formatted into the message.
    override fun onAttach(context: Context) {
        val i = counterB + 81
        counterA = i % 128
        val i1 = i % 2
        callback = when (context) {
            is RechargeCallback -> context
            else -> throw ImplementationError(getString(R.string.implemented_error, RechargeCallback::class.java.simpleName))
        }
        super.onAttach(context)
        val i4 = counterA + 57
        counterB = i4 % 128
        if (i4 % 2 == 0) return
        val length = (null as Array<*>).size
    }

    // Order matters: the view model must exist before it is observed, and the recycler view needs
    // its layout manager before the adapter observer installs an adapter.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val i = counterA + 91
        counterB = i % 128
        val i1 = i % 2
        super.onViewCreated(view, savedInstanceState)
        val intention: Intention?

        val args = arguments
        // Without arguments the intention is null and is passed to the factory as such.
        intention = if (args != null) {
            args.getParcelable("intention")
        } else {
            var intention1: Intention? = null
            val i2 = counterB + 5
            counterA = i2 % 128
            val i3 = i2 % 2
            intention1
        }

        activity?.let {
            // Scoped to this fragment; the factory runs only when the fragment's store has no
            // RechargeViewModel yet, so a re-created view reuses the existing one and its
            // intention.
            viewModel = ViewModelProviders.of(this, ViewModelFactory(it, this, intention))
                    .get(RechargeViewModel::class.java)
        }

        setupRecyclerView()
        observeViewModel()
        trackRecharge()
        // Called last, so observers and the list are already in place when data arrives.
        viewModel.loadData()
    }

    // Reports the "RecargaContato" screen with empty first and second params; nothing is sent when
    // getAnalytics returns null.
    private fun trackRecharge() {
        val i = counterA + 53
        counterB = i % 128
        val i2 = if (i % 2 != 0) 12 else 10
        val pressed = SearchApplication.getAnalytics()
        if (i2 != 10) {
            val i3 = 8 / 0
        }
        if (pressed == null) return
        pressed.apply {
            setFirstParam("")
            setSecondParam("")
            setScreen("RecargaContato")
            send()
        }
        val i3 = counterB + 71
        counterA = i3 % 128
        val i4 = i3 % 2
    }

    // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed rather
    // than the fragment.
    private fun observeViewModel() {
        viewModel.progressVisibility().observe(viewLifecycleOwner, progressObserver())
        viewModel.contactsAdapter().observe(viewLifecycleOwner, adapterObserver())
        viewModel.targetFragment().observe(viewLifecycleOwner, navigationObserver())
    }

    // Null values are ignored, which is what onDestroyView posts; a non-null fragment replaces
    // this one.
    private fun navigationObserver(): Observer<Fragment?> {
        return Observer<Fragment?> {
            it?.let { state ->
                replace(fragment = state, replaceCurrentFragment = true)
            }
        }.apply {
            val i = counterA + 41
            counterB = i % 128
            val i1 = i % 2
        }
    }

    // The adapter must be installed before refreshNames runs, because filterContacts reads it back
    // from the recycler view and casts it to RechargeContactsAdapter.
    private fun adapterObserver(): Observer<RechargeContactsAdapter?> {
        val observer = Observer<RechargeContactsAdapter?> {
            it?.let { state ->
                contacts_recycler_view.apply {
                    adapter = state
                }
                refreshNames(this)
            }
        }
        val i1 = counterB + 123
        counterA = i1 % 128
        val i = if (i1 % 2 == 0) 1 else 0
        if (i != 1) return observer
        val length = (null as Array<*>).size
        return observer
    }

    // The emitted Int goes straight to setVisibility, so the view model must emit View.VISIBLE,
    // INVISIBLE or GONE values.
    private fun progressObserver(): Observer<Int?> {

        return Observer<Int?> {
            it?.let { state ->
                val visibility = state
                voiceRechargeProgressBar.apply {
                    setVisibility(visibility)
                }
            }
        }.apply {
            val i = counterA + 61
            counterB = i % 128
            val i1 = i % 2
        }
    }

    // Vertical linear list with ContactsItemDecoration dividers.
    private fun setupRecyclerView() {
        contacts_recycler_view.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ContactsItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        val i = counterA + 45
        counterB = i % 128
        val i1 = i % 2
    }

    // Filters by the single name stored in the intention, with sayResult false so a miss stays
    // silent; nothing happens when the view model has no intention.
    private fun loadIntentionNames() {
        val i2 = counterA + 41
        counterB = i2 % 128
        val i3 = i2 % 2
        val i1 = if (i3 != 0) 0 else 1
        if (i1 != 1) {
            super.hashCode()
        }
        viewModel.intention?.let {
            arrayListOf<String>().apply {
                val fields = it.fields
                val name = if (fields == null) {
                    null
                } else {
                    fields.name.also {
                        val i2b = counterB + 29
                        counterA = i2b % 128
                        val i3b = i2b % 2
                    }
                }
                // When fields is null the name is null and toString adds the text "null" as the
                // only candidate.
                add(name.toString())
                filterContacts(this, sayResult = false)
            }
        }
    }

    // Recognizer callback; "results_recognition" is the key SpeechRecognizer uses for the list of
    // candidate transcriptions. A null bundle yields a null list, which filterContacts ignores.
    override fun onResults(results: Bundle?) {
        val i = counterB + 67
        counterA = i % 128
        val i1 = i % 2
        var results1: Bundle? = null
        if (i1 == 0) {
            val length = (null as Array<*>).size
            val i2 = if (results != null) 68 else 18
            if (i2 != 18) {
                results1 = results
            }
        } else if (results != null) {
            results1 = results
        }

        if (results1 == null) {
            val i2b = counterB + 47
            counterA = i2b % 128
            val i3 = i2b % 2
        }
        filterContacts(results1?.getStringArrayList("results_recognition"), true)
    }

    // Null names return at once without speech. Otherwise the adapter's current contacts are kept
    // when matchesName or matchesNickname accepts any candidate in names.
    private fun filterContacts(names: ArrayList<String>?, sayResult: Boolean) {
        val v = counterB
        val i = v + 97
        val i1 = i % 128
        counterA = i1
        val i2 = i % 2
        if (names != null) {
            (contacts_recycler_view.adapter as RechargeContactsAdapter).apply {
                // filter contact list

                val iterable = this.contacts
                // For example, three contacts with two accepted gives a list of two and the
                // multi-match branch; one accepted selects it; none speaks only when sayResult is
                // true.
                val destination = ArrayList<SearchRechargeContact>()
                for (element in iterable) {
                    val contact = element
                    val i3 = counterA + 27
                    counterB = i3 % 128
                    val i4 = i3 % 2
                    if (contact.matchesName(names) || contact.matchesNickname(names)) {
                        destination.add(element)
                    }
                }

                // An empty result skips both cases and leaves the list unchanged.
                if (destination.isNotEmpty()) {
                    when (destination.size) {
                        // A single match hands control to the view model, which decides what
                        // follows, such as posting the next fragment.
                        1 -> viewModel.selectContact(destination[0])

                        else -> {
                            // more than 1 name found (show on list)
                            speak("fourth_message")
                            // The adapter gets a new list holding only the matches, and
                            // notifyDataSetChanged redraws all rows.
                            this.updateContacts(ArrayList(destination))
                            this.notifyDataSetChanged()
                            val i3 = counterA + 15
                            counterB = i3 % 128
                            val i4 = i3 % 2
                        }
                    }
                } else if (sayResult) {
                    // cant find name
                    speak(emptyMessage)
                }
            }
        }
    }

    // Runs before a possible re-creation of the view.
    override fun onDestroyView() {
        val i = counterA + 11
        counterB = i % 128
        val i1 = i % 2
        super.onDestroyView()
        // LiveData redelivers its last value to new observers, so clearing it keeps a re-created
        // view from navigating again to the last target.
        viewModel.targetFragment().postValue(null)
        // With the intention cleared, loadIntentionNames does nothing on later adapter emissions.
        viewModel.intention = null
    }

    // Builds RechargeViewModel from the application, the fragment's callback, ApprovalStrategy and
    // PendingEventState over SearchApplication dependencies, and the intention. The cast ignores
    // modelClass, so this is valid only when RechargeViewModel is requested, as in onViewCreated.
    class ViewModelFactory(private val activity: FragmentActivity, private val fragment: RechargeContactsFragment, private val intention: Intention?)
        : ViewModelProvider.Factory {

        companion object {
            private var counterOut = 0
            private var counter = 1
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            val result = RechargeViewModel(
                    activity.application,
                    fragment.callback,
                    ApprovalStrategy(SearchApplication.getDependencies()),
                    PendingEventState(SearchApplication.getDependencies()
                    ),
                    intention)
                    as T
            val i1 = counter + 79
            counterOut = i1 % 128
            if (i1 % 2 == 0) return result
            val length = (null as Array<*>).size
            return result
        }
    }

}
