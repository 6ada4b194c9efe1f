/*
 * Shows consumer-defense help: a heading, a tappable more-info text pointing at a fixed URL, and a
 * RecyclerView of entries from ProconAdapter. onCreate sets the layout, builds views and listeners
 * in setupViews, marks headings, then asks the view model to load. The observer in observeState
 * fills the adapter when a Success state arrives. URLs tapped inside rows come back through
 * onUrlClicked and are opened the same way as the more-info link.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.consumer.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import support.AccessibilityHelper
import support.AppIntents
import support.ConsumerDefenseState
import support.ConsumerDefenseViewModel
import support.ConsumerDefenseViewModelFactory
import support.Navigation
import support.ProconAdapter
import support.ProconItem
import support.R
import support.ViewListeners
import androidx.lifecycle.ViewModelProviders

class ConsumerDefenseActivity : BaseOfflineHelpActivity(), ProconAdapter.Listener {

    private lateinit var adapter: ProconAdapter
    private lateinit var viewModel: ConsumerDefenseViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var titleView: AppCompatTextView
    private lateinit var moreInfoView: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consumer_defense)

        setupViews()
        setupHeader()

        // viewModel is lateinit and only set in initViewModel, so that must have run by this point
        // or the load call throws.
        loadItems()
    }

    private fun loadItems(){
        viewModel.load()
    }

    override fun setupViews() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        titleView = findViewById(R.id.activity_consumer_defense_title)
        val clickText = SpannableString(getString(R.string.module_offline_help_consumer_defense_click))
        val clickSpan = URLSpan(getString(R.string.module_offline_help_consumer_defense_click_url))
        // The span covers the whole string, from 0 to its length, so the entire label reads as one
        // link; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        clickText.setSpan(clickSpan, 0, clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        moreInfoView = findViewById(R.id.activity_consumer_defense_click)
        // The tap is handled here by opening the URL string resource, independent of the span set
        // above.
        ViewListeners.setOnClickListener(moreInfoView, View.OnClickListener {
            AppIntents.openUrl(context = this, url = getString(R.string.module_offline_help_consumer_defense_click_url))
        })
        moreInfoView.text = clickText
        // Scans clickText for web addresses and attaches URL spans to any it finds.
        Linkify.addLinks(clickText, Linkify.WEB_URLS)

        val context = this
        adapter = ProconAdapter(context)
        adapter.setListener(this)

        val recyclerView = findViewById<RecyclerView>(R.id.activity_consumer_defense_procon_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, ConsumerDefenseViewModelFactory())
            .get(ConsumerDefenseViewModel::class.java)
    }

    override fun setupHeader() {
        AccessibilityHelper.markHeading(toolbar.textViewTitle)
        AccessibilityHelper.markHeading(titleView)
    }

    override fun observeState() {
        // Non-Success states are ignored, so the list keeps whatever rows it last had.
        viewModel.state().observe(this){ state -> if (state is ConsumerDefenseState.Success) setItems(state.items()) }
    }

    override fun onNavigateBack() {
        Navigation.back(this)
    }

    override fun onContentEmpty() {
    }

    private fun setItems(list: List<ProconItem>) {
        adapter.setItems(list)
    }

    /**
     * Called through ProconAdapter.Listener with a row's URL, which is passed to
     * AppIntents.openUrl unchanged.
     */
    override fun onUrlClicked(clientUrl: String) {
        AppIntents.openUrl(context = this, url = clientUrl)
    }
}
