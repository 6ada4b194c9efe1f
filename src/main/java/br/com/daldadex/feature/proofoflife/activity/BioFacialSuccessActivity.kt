/*
 * Shows a success screen after facial biometry. It reads a list of BioFacialResponse objects from
 * the launching intent and shows them in a RecyclerView through ListBenefitAdapter. It also shows
 * the logged user's name, taken from the JourneyUser view model, and the adapter's item count.
 * Opening the screen and tapping the back button are reported to SuccessScreenEvents. The
 * companion's intentFor writes the list under the same "LIST_BIOFACIAL_EXTRA" key that bindBundle
 * reads, so the two keys must stay identical.
 */
package br.com.daldadex.feature.proofoflife.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.proofoflife.BaseBioFacialActivity
import br.com.daldadex.feature.proofoflife.model.BioFacialResponse
import common.bindBundle
import o.JourneyUser
import common.ListBenefitAdapter
import common.R
import common.SuccessScreenEvents
import common.SuccessScreenEventsProvider
import common.bindView
import support.ViewListeners
import o.setFlagIsPhoneNumberChanged
import java.util.ArrayList
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class BioFacialSuccessActivity : BaseBioFacialActivity(), setFlagIsPhoneNumberChanged.GradientCard1 {

    /**
     * LazyThreadSafetyMode.NONE builds the view model on first access without locking, so it
     * should only be read from the main thread, as onCreate does.
     */
    private val viewModel: JourneyUser by lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this) },
            JourneyUser::class,
            null
        )
    }
    private val nameUserLogged: TextView by bindView(
        R.id.bio_facial_success_last_update_textview
    )
    private val countAllBenefits: TextView by bindView(
        R.id.bio_facial_success_ok_count_selected
    )
    private val backHome: Button by bindView(
        R.id.button_proof_of_life_biometry_number_benefit_back_to_start
    )
    private val parentRecyclerView: RecyclerView by bindView(
        R.id.bio_facial_success_recyclerview
    )

    private val screenEvents: SuccessScreenEvents by lazy {
        SuccessScreenEventsProvider.Companion.get()
    }
    private val arrayBioFacialResponse: ArrayList<BioFacialResponse> by bindBundle(
        "LIST_BIOFACIAL_EXTRA"
    )

    /**
     * Assigned only in setupBenefitList; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listBenefitAdapter: ListBenefitAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any helper below reads the bound views.
        setContentView(R.layout.activity_bio_facial_success)
        screenEvents.onOpened()
        showUserName()
        // Must run before showSelectedCount, which reads itemCount from the adapter created here.
        setupBenefitList()
        showSelectedCount()
        setupBackHome()
    }

    private fun showUserName() {
        nameUserLogged.text = getString(
            R.string.bio_facial_capture_ok_title,
            viewModel.userData().user().name()
        )
    }

    private fun showSelectedCount() {
        // The count is passed to the string as text, so an itemCount of 3 is formatted as "3".
        countAllBenefits.text = getString(
            R.string.bio_facial_capture_ok_count_selected,
            listBenefitAdapter.itemCount.toString()
        )
    }

    private fun setupBackHome() {
        ViewListeners.setOnClickListener(backHome) {
            // The event is reported before finish() closes this screen.
            screenEvents.onBackHomeClicked()
            finish()
        }
    }

    private fun setupBenefitList() {
        listBenefitAdapter = ListBenefitAdapter(arrayBioFacialResponse)
        parentRecyclerView.adapter = listBenefitAdapter
        // False lets the RecyclerView's size follow changes in its content.
        parentRecyclerView.setHasFixedSize(false)
    }

    companion object {

        // Builds the intent that opens this screen with the given responses.
        fun intentFor(context: Context, list: ArrayList<BioFacialResponse>): Intent {
            return Intent(context, BioFacialSuccessActivity::class.java).apply {
                // This key must match the one read by bindBundle for arrayBioFacialResponse.
                putParcelableArrayListExtra("LIST_BIOFACIAL_EXTRA", list)
            }
        }
    }

}
