/*
 * Shows a list of apps in a RecyclerView and lets the user either open an app or go to its store
 * page. onCreate sets the layout, wires the toolbar and adapter in setupViews, marks headings,
 * then hands the repository's default app list to the view model. The observer registered in
 * observeState pushes the list into the adapter when a Success state arrives. Row taps come back
 * through AppClickListener, and each logs the app name before launching by package.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.apps.view

import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import support.AccessibilityHelper
import common.Analytics
import support.AppIntents
import o.AppItem
import o.AppsAdapter
import support.AppsRepository
import support.AppsState
import support.AppsViewModel
import support.AppsViewModelFactory
import support.R
import androidx.lifecycle.ViewModelProviders

class AppsItauActivity : BaseOfflineHelpActivity(), AppsAdapter.AppClickListener {

    /**
     * Reads viewModel, which is lateinit and only assigned in initViewModel, so that must have run
     * before this call or the access throws UninitializedPropertyAccessException.
     */
    private fun loadApps() {
        viewModel.load(AppsRepository.Default.apps())
    }

    private lateinit var adapter: AppsAdapter
    private lateinit var viewModel: AppsViewModel
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_apps_itau)

        setupViews()
        // Must follow setupViews, because setupHeader reads toolbar and setupViews is where
        // toolbar is assigned.
        setupHeader()

        loadApps()
    }

    override fun setupViews() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        val context = this
        adapter = AppsAdapter(context)
        // The activity is the adapter's listener, so row taps arrive in onOpenClick and
        // onInstallClick.
        adapter.setClickListener(this@AppsItauActivity)

        val recyclerView = findViewById<RecyclerView>(R.id.activity_apps_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun setupHeader() {
        AccessibilityHelper.markHeading(toolbar.textViewTitle)
        AccessibilityHelper.markHeading(findViewById<LinearLayoutCompat>(R.id.activity_apps_header))
    }

    /**
     * Both click handlers log the same selection event with the display name and differ only in
     * the target: the app itself here, and its store page in onInstallClick.
     */
    override fun onOpenClick(appPackage: String, appName: String) {
        Analytics.trackAppSelected(context = this, appName = appName)
        AppIntents.openApp(this, appPackage)
    }

    override fun onInstallClick(appPackage: String, appName: String) {
        Analytics.trackAppSelected(context = this, appName = appName)
        AppIntents.openStore(this, appPackage)
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, AppsViewModelFactory())
            .get(AppsViewModel::class.java)
    }

    override fun observeState() {
        // Only Success states reach the adapter; any other state leaves the current rows as they
        // are.
        viewModel.apps().observe(this) { state -> if (state is AppsState.Success) setApps(state.items()) }
    }

    override fun onNavigateBack() {
        Analytics.trackClose(this)
    }

    override fun onContentEmpty() {
    }

    private fun setApps(list: List<AppItem>) {
        adapter.setItems(list)
    }
}
