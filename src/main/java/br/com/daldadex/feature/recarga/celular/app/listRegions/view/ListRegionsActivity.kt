/*
 * Shows the regions passed in the launching intent as a tappable list, and continues the recharge
 * flow with the region the user picks. onCreate sets up the views and headings, registers the
 * state observer, then asks the view model to load the regions. The view model reports back
 * through its state with RegionsLoaded, and those strings become adapter rows. A tap goes through
 * onItemClick, which writes the label into the shared phoneRechargeModel before starting the next
 * screen.
 */
package br.com.daldadex.feature.recarga.celular.app.listRegions.view

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.RegionModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.view.BasePhoneRechargeActivity

import com.daldadex.sdk.android.voxel.component.model.ItauSimpleItemVO
import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem

import java.util.ArrayList

import common.BasePhoneRechargeViewModel
import common.DynamicAdapter
import common.ListRegionsNavigator
import common.ListRegionsState
import common.ListRegionsViewModel
import common.ListRegionsViewModelFactory
import common.R
import o.AccessibilityUtils
import common.TrackAction
import common.TrackPage
import common.TrackerProvider

/**
 * List of regions for a phone recharge
 */
class ListRegionsActivity: BasePhoneRechargeActivity(R.layout.activity_module_recharge_regions) {

    /**
     * lateinit: reading it before loadExtras has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var regions: ArrayList<RegionModel>
    private lateinit var recyclerView: RecyclerView
    private lateinit var titleTextView: TextView
    private lateinit var viewModel: ListRegionsViewModel

    /**
     * The factory lambda builds each ItauSimpleItem row with this activity as its context, and
     * every tapped row is routed to onItemClick.
     */
    private val adapter =
        DynamicAdapter<ItauSimpleItemVO, ItauSimpleItem>({ ItauSimpleItem(this) })
            .withItemClickListener(::onItemClick)

    override val toolbarId: Int = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupTitle()
        observeViewModel()
        loadListRegions()
    }

    override fun setupViews() {
        titleTextView = findViewById(R.id.module_recharge_regions_title)
        recyclerView = findViewById(R.id.module_recharge_list_regions)
        recyclerView.apply {
            this.addItemDecoration(DividerItemDecoration(this@ListRegionsActivity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(this@ListRegionsActivity)
            adapter = this@ListRegionsActivity.adapter
        }
    }

    private fun setupTitle() {
        AccessibilityUtils.markAsHeading(
            toolbar?.textViewTitle
        )
        AccessibilityUtils.markAsHeading(titleTextView)
    }

    override fun loadExtras() {
        // When the intent carries no extras the whole block is skipped and none of the three
        // values below is assigned.
        intent.extras.takeIf {
            it != null
        }?.let {
            // The lookup result is nullable, so the cast throws when the regions key is missing.
            regions = it.getParcelableArrayList<RegionModel>(getString(R.string.regions)) as ArrayList<RegionModel>


            val model = it.getParcelable<PhoneRechargeModel>(getString(R.string.model))
            // The !! throws NullPointerException when the model extra is absent, and the same
            // holds for the user extra below.
            phoneRechargeModel = model!!

            val user = it.getParcelable<LoggedUserPhoneRechargeModel>(getString(R.string.user))
            loggedUser = user!!
        }
    }

    override fun provideViewModel(): BasePhoneRechargeViewModel {
        return viewModel
    }

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ListRegionsViewModelFactory())
            .get(ListRegionsViewModel::class.java)
    }

    private fun loadListRegions() {
        viewModel.loadRegions(regions)
    }

    /**
     * The action is tracked before navigating. The model is changed in place, so the chosen region
     * label travels with it into the screen that ListRegionsNavigator starts.
     */
    private fun onItemClick(item: ItauSimpleItemVO) {
        TrackerProvider.getTracker()?.trackAction(TrackAction.LIST_REGIONS_TRACK_ITEM_LIST_CLICK, this)
        phoneRechargeModel.region = item.label
        ListRegionsNavigator.start(
            this,
            phoneRechargeModel,
            loggedUser
        )
    }

    /**
     * Observe the live data of the view model
     */
    override fun observeViewModel() {
        viewModel.state.observe(this, Observer {
            // Only RegionsLoaded is handled, and any other state is ignored.
            when (it) {
                is ListRegionsState.RegionsLoaded -> {
                    showRegions(it.regions)
                }
            }
        })
    }

    private fun showRegions(items: List<String>) {
        // Each region string becomes one row with that label and a right-arrow icon, so ["North",
        // "South"] gives two rows.
        val regions = mutableListOf<ItauSimpleItemVO>()
        items.forEach {
            val region = ItauSimpleItemVO().withLabel(it)
                .withRightIcon(getString(R.string.itau_ic_arrow_right))
            regions.add(region)
        }
        adapter.setItems(regions)
    }

    /**
     * Left empty because row taps already reach onItemClick through the adapter's click listener.
     */
    override fun setupListeners() {
    }

    override fun trackPageLoad() {
        TrackerProvider.getTracker()?.trackState(TrackPage.LIST_REGIONS_TRACK_LOAD_PAGE, this)
    }

}
