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

import core.ActionTrackEvent
import common.BasePhoneRechargeViewModel
import core.MobileCarriersRepository
import core.MobileCarriersState
import core.MobileCarriersViewModel
import core.MobileCarriersViewModelFactory
import core.PhoneRechargeInjector
import core.PhoneRechargeNavigator
import core.R
import core.SimpleItemAdapter
import core.StateTrackEvent
import core.TitleHelper

class MobileCarriersActivity : BasePhoneRechargeActivity(R.layout.activity_module_recharge_mobile_carriers) {

    private lateinit var viewModel: MobileCarriersViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var textViewTitle: TextView

    private val adapter: SimpleItemAdapter<ItauSimpleItemVO, ItauSimpleItem> =
        SimpleItemAdapter<ItauSimpleItemVO, ItauSimpleItem> {
            ItauSimpleItem(this)
        }.withItemClickListener(::onItemClick)

    override val toolbarId: Int? = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are bound before observing, because a state delivered to the observer touches
        // textViewTitle and the adapter.
        initViews()
        setupTitle()
        // viewModel is lateinit and only assigned when PhoneRechargeInjector.api() is non-null;
        // otherwise this access throws UninitializedPropertyAccessException.
        observeViewModel()
        requestData()
    }

    override fun trackPageLoad() {
        PhoneRechargeInjector.tracker()?.trackState(StateTrackEvent.MOBILE_CARRIERS_TRACK_LOAD_PAGE, this)
    }

    override fun baseViewModel(): BasePhoneRechargeViewModel {
        return viewModel
    }

    override fun onTryAgain() {
        // A retry repeats the same carrier load as the first request.
        requestData()
    }

    fun initViews() {
        progressBar = findViewById(R.id.module_recharge_list_carries_progress_bar)
        textViewTitle = findViewById(R.id.module_recharge_carries_title)
        recyclerView = findViewById(R.id.module_recharge_list_carries)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(adapter)
    }

    private fun setupTitle() {
        TitleHelper.setup(toolbar?.textViewTitle)
        TitleHelper.setup(textViewTitle)
    }

    override fun loadExtras() {
        val bundle = intent.extras
        // Without extras, phoneModel and user keep their current values.
        if (bundle != null) {
            phoneModel = bundle.getParcelable(getString(R.string.model))
            user = bundle.getParcelable(getString(R.string.user))
        }
    }

    override fun initViewModel() {
        PhoneRechargeInjector.api()?.let {
            viewModel = ViewModelProviders.of(this, MobileCarriersViewModelFactory(MobileCarriersRepository(it))).get(MobileCarriersViewModel::class.java)
        }
    }

    fun observeViewModel() {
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
        showErrorState(error)
        PhoneRechargeInjector.tracker()?.trackState(StateTrackEvent.MOBILE_CARRIERS_TRACK_LOAD_PAGE_ERROR, this)
    }

    private fun goToNextStep() {
        PhoneRechargeNavigator.openNextStep(this, phoneModel, user)
    }

    private fun updateItems(regions: ArrayList<RegionModel>) {
        PhoneRechargeNavigator.openRegions(this, regions, phoneModel, user)
    }

    private fun requestData() {
        viewModel.loadCarriers()
    }

    private fun showCarriers(carriers: List<String>) {
        // Only this path makes the title visible, so it appears once carriers load.
        textViewTitle.visibility = View.VISIBLE
        val tmp = arrayListOf<ItauSimpleItemVO>()
        carriers.forEach {
            // The raw carrier name is the label; onItemClick reads it back as the carrier, so the
            // label must not be reformatted.
            tmp.add(ItauSimpleItemVO().withLabel(it).withRightIcon(getString(R.string.itau_ic_arrow_right)))
        }
        adapter.setItems(tmp)
    }

    private fun onItemClick(model: ItauSimpleItemVO) {
        PhoneRechargeInjector.tracker()?.trackAction(ActionTrackEvent.MOBILE_CARRIERS_TRACK_ITEM_LIST_CLICK, this)
        // The carrier is stored on phoneModel before selectCarrier, so the model passed on by
        // navigation already holds it.
        phoneModel.carrier = model.label
        viewModel.selectCarrier(model.label)
    }
}
