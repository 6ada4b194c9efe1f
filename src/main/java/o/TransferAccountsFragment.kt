/*
 * Shows a contact's registered accounts and lets the user pick the transfer destination, either by
 * tapping a row or by speaking. Arguments packed by newInstance are read in onViewCreated, which
 * must happen before the header and list are bound. Speech results filter the adapter's current
 * accounts: no match shows a retry message, exactly one match continues to the next transfer
 * screen, and several matches narrow the list for another attempt. Both the tap and single-match
 * paths reduce the contact to the chosen account before navigating.
 */
package o

import android.content.Context
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.core.model.Intention
import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchAccount
import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchTransferContact
import androidx.core.content.ContextCompat
import support.AccountSelectListener
import support.AccountsAdapter

class TransferAccountsFragment : BaseVoiceFragment(), AccountSelectListener {

	companion object {

		/**
		 * The two keys used here must match the ones onViewCreated reads; a missing contact makes
		 * that read throw.
		 */
		fun newInstance(
			searchTransferContact: SearchTransferContact,
			intention: Intention?

		): TransferAccountsFragment {
			val bundle = Bundle()
			bundle.putParcelable("contactSearch", searchTransferContact)
			bundle.putParcelable("intention", intention)
			val fragment =
				TransferAccountsFragment()
			fragment.arguments = bundle
			return fragment
		}
	}

	private var intention: Intention? = null
	/**
	 * Assigned in onViewCreated; touching it earlier throws because it is lateinit.
	 */
	private lateinit var contactSearch: SearchTransferContact

	/**
	 * Resolved on first use, so these need the fragment to be attached to a context at that point.
	 */
	private val transferAccountsText by lazy { getString(R.string.transfer_to_text_accounts) }
	private val secondAttemptText by lazy { getString(R.string.transfer_to_text_accounts_second_attempt) }
	private val thirdAttemptText by lazy { getString(R.string.transfer_to_text_contacts_accounts_third_attempt) }
	private val headerText by lazy { getString(R.string.header_accounts_for_transfer) }

	override fun placeholder(): String = ""

	override fun layoutId(): Int = R.layout.voice_transfer_accounts_fragment

	private var host: TransferAccountsHost? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// This runs before the bind calls because both of them read contactSearch.
		arguments?.let {
			intention = it.getParcelable<Intention>("intention")
			contactSearch = it.getParcelable<SearchTransferContact>("contactSearch")!!
		}

		bindContactHeader()
		setupAccountsList()
	}

	private fun setupAccountsList() {
		val accountsRecyclerView = requireView().findViewById<RecyclerView>(R.id.accountsRecyclerView)
		accountsRecyclerView.layoutManager = LinearLayoutManager(accountsRecyclerView.context)
		accountsRecyclerView.addItemDecoration(DividerItemDecoration(accountsRecyclerView.context, DividerItemDecoration.VERTICAL))
		val accounts = contactSearch.accounts()
		// When the contact has no account list, the RecyclerView is left without an adapter.
		if (accounts != null ) {

			accountsRecyclerView.adapter = AccountsAdapter(accountsRecyclerView.context, accounts, this)
		}
	}

	private fun bindContactHeader() {
		val contactAvatarNameTextView = requireView().findViewById<TextView>(R.id.contactAvatarNameTextView)
		contactAvatarNameTextView.text = Initials.of(contactSearch.name())

		val contactNameTextView = requireView().findViewById<TextView>(R.id.contactNameTextView)
		contactNameTextView.text = contactSearch.name()

		val contactOperationLineOneTextView = requireView().findViewById<TextView>(R.id.contactOperationLineOneTextView)
		// The count is followed by the label, so a contact with 3 accounts gets "3 " plus the
		// registered-accounts text.
		contactOperationLineOneTextView.text = "${contactSearch.accounts()?.size} ${getString(R.string.registered_accounts_text)}"
		// segment 4 gets its own accent colour
		if (4 == SegmentResolver.segmentOf(SearchApplication.instance())) {

			contactAvatarNameTextView.setTextColor(ContextCompat.getColor(contactAvatarNameTextView.context, R.color.personnalite_main_color))
			contactNameTextView.setTextColor(ContextCompat.getColor(contactNameTextView.context, R.color.personnalite_main_color))
		}
	}

	override fun onAttach(context: Context) {
		// The context is checked before super.onAttach, so a host that does not implement
		// TransferAccountsHost fails with InterfaceNotImplementedException.
		if (context is TransferAccountsHost) {
			host = context
		} else {
			throw InterfaceNotImplementedException(getString(R.string.implemented_error, TransferAccountsHost::class.java.simpleName))
		}
		super.onAttach(context)
	}

	override fun onResults(results: Bundle?) {
		val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
		matches?.let {
			val accountsRecyclerView = requireView().findViewById<RecyclerView>(R.id.accountsRecyclerView)
			val accountsAdapter = accountsRecyclerView.adapter as AccountsAdapter
			// Each account is tested against the whole list of recognized phrases, by name or by
			// number, and only the accounts shown in the adapter are searched.
			val findAccounts = accountsAdapter.searchAccounts.filter { contact -> (contact.matchesName(it) || contact.matchesNumber(it)) }

			if (findAccounts.isEmpty()) {
				showMessage(retryMessage())
			}
			else if (findAccounts.size == 1) {
				// The contact's accounts are replaced by the single match so the next screen
				// receives only the chosen account.
				contactSearch.setAccounts(ArrayList(findAccounts))
				FragmentNavigator.show(this, null, TransferFragments.fragmentFor(contactSearch, intention), true, 1, null)
			}
			else {
				showMessage("fourth_message")
				// Replacing the adapter's list means the next recognition searches only these
				// matches; for example, 5 accounts with 2 matches leaves 2 rows.
				accountsAdapter.searchAccounts = ArrayList(findAccounts)
				accountsAdapter.notifyDataSetChanged()
			}
		}
	}

	override fun onAccountSelected(searchAccount: SearchAccount) {
		// A tap takes the same route as a single voice match, wrapping the selected account in a
		// one-element list.
		contactSearch.setAccounts(arrayListOf(searchAccount))
		FragmentNavigator.show(this, null, TransferFragments.fragmentFor(contactSearch, intention), true, 1, null)
	}

	/**
	 * These overrides give the base fragment its prompt and header strings from the lazy values
	 * above.
	 */
	override fun secondAttemptMessage(): String = secondAttemptText

	override fun transferAccountsMessage(): String = transferAccountsText

	override fun thirdAttemptMessage(): String = thirdAttemptText

	override fun headerText(): String = headerText

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
