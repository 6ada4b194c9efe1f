/*
 * Shows a list of contacts under a toolbar. The view model is built from a repository, cache and
 * interactor chain, and only a Success state from its contacts data fills the list. The analytics
 * model taken from the intent extras is passed to both the list adapter and the contacts
 * navigator.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.phones.view

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import common.AnalyticsTracker
import o.ContactItem
import common.ContactsAdapter
import common.ContactsCache
import common.ContactsFilter
import common.ContactsInteractor
import common.ContactsNavigator
import common.ContactsRepository
import common.ContactsState
import common.ContactsViewModel
import common.ContactsViewModelFactory
import common.R

class PhoneActivity : BaseOfflineHelpActivity() {

    private lateinit var analyticsModel: AnalyticsModel

    private lateinit var viewModel: ContactsViewModel

    private lateinit var toolbar: Toolbar
    private lateinit var viewHeader: LinearLayout
    private lateinit var recyclerView: RecyclerView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_phone)

        setupToolbar()
        // This must run after setupToolbar, because it reads the toolbar and header that
        // setupToolbar assigns.
        setupTracking()

        // The viewModel must already be set by setupViewModel, or this lateinit read throws.
        loadContacts()
    }

    fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        viewHeader = findViewById(R.id.header_title)
        recyclerView = findViewById(R.id.contact_recycler_view)
    }

    override fun readIntentExtras() {
        // If there are no extras, analyticsModel stays unset, and any later read of it throws.
        intent.extras?.let { extras ->
            analyticsModel = extras.get("analyticsModel") as AnalyticsModel
        }
    }

    override fun setupViewModel() {
        val repository = ContactsRepository(this)
        val cache = ContactsCache(repository)
        val interactor = ContactsInteractor(cache)
        val factory = ContactsViewModelFactory(interactor)

        // ViewModelProviders keeps the same ContactsViewModel for this activity across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(ContactsViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.contacts.observe(this, Observer { state ->
            if (state is ContactsState.Success) showContacts(state.uiModels)
        })
    }

    override fun openContactsScreen() {
        ContactsNavigator.open(this, analyticsModel)
    }

    fun setupTracking() {
        AnalyticsTracker.trackView(toolbar.textViewTitle)
        AnalyticsTracker.trackView(viewHeader)
    }

    private fun showContacts(contacts: List<ContactItem>) {
        // Each call builds a new adapter from the full list rather than updating the current one.
        val adapter = ContactsAdapter(contacts, analyticsModel, this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun loadContacts() {
        viewModel.load(ContactsFilter.default())
    }
}
