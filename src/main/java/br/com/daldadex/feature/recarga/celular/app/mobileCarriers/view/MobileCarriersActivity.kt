/*
 * This screen lists mobile carriers and reacts to the states emitted by MobileCarriersViewModel.
 * onCreate wires the views, marks the titles as headings, subscribes to the state and then asks
 * the view model to load carriers. A Loaded state fills the list, and an Error state shows the
 * message and records an error page event. NoRegions moves on to value input, and ShowRegions
 * opens a region list, each passing along phoneRechargeModel and loggedUserModel. A tap on a
 * carrier stores its label in phoneRechargeModel before telling the view model which carrier was
 * chosen.
 */
package br.com.daldadex.feature.recarga.celular.app.mobileCarriers.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.RegionModel
import br.com.daldadex.feature.recarga.celular.commons.view.BasePhoneRechargeActivity

import com.daldadex.sdk.android.voxel.component.model.ItauSimpleItemVO
import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem

import o.ConfirmRequest
import o.BasePhoneRechargeViewModel
import o.RechargeItemModel
import core.MobileCarriersState
import o.MobileCarriersViewModel
import o.ReceiptModel
import o.PhoneRechargeInjector
import o.DetailOld
import core.R
import core.SimpleItemAdapter
import o.ConfirmClientRequest
import o.AccessibilityUtils

class MobileCarriersActivity : BasePhoneRechargeActivity(R.layout.activity_module_recharge_mobile_carriers) {

    private lateinit var viewModel: MobileCarriersViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var textViewTitle: TextView

    /**
     * The factory builds one ItauSimpleItem per row with this activity as its context, and it
     * routes row taps to onItemClick.
     */
    private val adapter: SimpleItemAdapter<ItauSimpleItemVO, ItauSimpleItem> =
        SimpleItemAdapter<ItauSimpleItemVO, ItauSimpleItem> {
            ItauSimpleItem(this)
        }.withItemClickListener(::onItemClick)

    override fun toolbarResId(): Int? = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must already have been set by bindViews at this point, because
        // observeViewModel and requestData read the lateinit field and would throw
        // UninitializedPropertyAccessException if it were unset.
        initViews()
        setupTitle()
        observeViewModel()
        requestData()
    }

    override fun loadData() {
        // Nothing is tracked when getClientResponse returns null.
        PhoneRechargeInjector.getClientResponse()?.trackState(ConfirmClientRequest.MOBILE_CARRIERS_TRACK_LOAD_PAGE, this)
    }

    override fun receiptListResponse(): BasePhoneRechargeViewModel? {
        return viewModel
    }

    override fun retry() {
        // Retrying only repeats the carrier load, and the existing observer handles the new state.
        requestData()
    }

    fun initViews() {
        setLoadingView(findViewById(R.id.module_recharge_list_carries_progress_bar))
        textViewTitle = findViewById(R.id.module_recharge_carries_title)
        recyclerView = findViewById(R.id.module_recharge_list_carries)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(adapter)
    }

    private fun setupTitle() {
        // getToolbar may return null, so the toolbar title passed here may be null.
        AccessibilityUtils.markAsHeading(getToolbar()?.textViewTitle)
        AccessibilityUtils.markAsHeading(textViewTitle)
    }

    override fun initialize() {
        val bundle = intent.extras
        // This method assigns neither model when there are no extras. When extras exist, both
        // entries must be present, or the !! calls throw.
        if (bundle != null) {
            phoneRechargeModel = bundle.getParcelable(getString(R.string.model))!!
            loggedUserModel = bundle.getParcelable(getString(R.string.user))!!
        }
    }

    override fun bindViews() {
        // If getListRequest returns null, viewModel is never assigned, and the first later access
        // to it throws.
        PhoneRechargeInjector.getListRequest()?.let {
            viewModel = ViewModelProviders.of(this, ReceiptModel(RechargeItemModel(it))).get(MobileCarriersViewModel::class.java)
        }
    }

    fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so it receives states only while the
        // activity is active.
        viewModel.state.observe(this, Observer<MobileCarriersState> {
            when (it) {
                is MobileCarriersState.Loaded -> showCarriers(it.carriers)
                is MobileCarriersState.Error -> showError(it.message)
                is MobileCarriersState.NoRegions -> goToNextStep()
                is MobileCarriersState.ShowRegions -> updateItems(it.regions)
            }
        })
    }

    private fun showError(error: Int) {
        showErrorDescription(error)
        PhoneRechargeInjector.getClientResponse()?.trackState(ConfirmClientRequest.MOBILE_CARRIERS_TRACK_LOAD_PAGE_ERROR, this)
    }

    private fun goToNextStep() {
        DetailOld.openInputValue(this, phoneRechargeModel, loggedUserModel)
    }

    private fun updateItems(regions: ArrayList<RegionModel>) {
        DetailOld.listRegions(this, regions, phoneRechargeModel, loggedUserModel)
    }

    private fun requestData() {
        viewModel.loadCarriers()
    }

    private fun showCarriers(carriers: List<String>) {
        // The title stays hidden until the first Loaded state arrives. An empty carrier list still
        // shows the title but produces no rows.
        textViewTitle.visibility = View.VISIBLE
        val tmp = arrayListOf<ItauSimpleItemVO>()
        carriers.forEach {
            tmp.add(ItauSimpleItemVO().withLabel(it).withRightIcon(getString(R.string.itau_ic_arrow_right)))
        }
        // setItems replaces the adapter's contents instead of adding to them.
        adapter.setItems(tmp)
    }

    private fun onItemClick(model: ItauSimpleItemVO) {
        PhoneRechargeInjector.getClientResponse()?.trackAction(ConfirmRequest.MOBILE_CARRIERS_TRACK_ITEM_LIST_CLICK, this)
        // The label is written before selectCarrier, so phoneRechargeModel already carries the
        // carrier name when goToNextStep or updateItems passes it on.
        phoneRechargeModel.carrierName = model.label
        viewModel.selectCarrier(model.label)
    }
}
