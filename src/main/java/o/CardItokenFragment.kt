/*
 * Shows a card that walks the user through itoken setup steps zero to three. The fragment gets its
 * view model in onCreate and asks it to recheck the status on each resume. From onViewCreated it
 * observes itokenStatus, and the observer turns each status into loading, error or step views.
 * Each step method sets the status text and its accessibility description, the action button, the
 * colors of the two connector lines and the tints of the step icons. It then reports a state to
 * analytics when a tracker exists, while views a step leaves alone keep what an earlier status
 * set.
 */
package o

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.textvoice.core.SearchApplication
import kotlinx.android.synthetic.main.card_itoken_fragment.*

class CardItokenFragment : BaseCardFragment() {
    // Overrides the base class property with this card's layout resource.
    override val cardItokenFragment: Int = R.layout.card_itoken_fragment
    // Passed as the first argument of the trackState call in all four step methods.
    val cardLabel: String = "card de itoken"

    // Assigned in onCreate, which the fragment lifecycle runs before onResume, onViewCreated and
    // onDestroyView read it.
    private lateinit var viewModel: CardItokenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes; the
        // factory builds a CardItokenViewModel whatever class is requested.
        viewModel = ViewModelProviders.of(this, CardListViewModelFactory())
            .get(CardItokenViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the status every time the fragment comes back to the foreground, not only on
        // first display.
        viewModel.checkItokenStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createActivityResultLauncher()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The one observer instance is removed here and registered again with the next view's
        // lifecycle owner in onViewCreated.
        viewModel.itokenStatus.removeObserver(observer)
    }

    private fun observeViewModel() {
        viewModel.itokenStatus.observe(viewLifecycleOwner, observer)
    }

    // Kept as a property so observe and removeObserver get the same instance; its initializer runs
    // at construction, before onViewCreated uses it.
    private val observer: Observer<ItokenStatus> =
        Observer<ItokenStatus> {
            // A status of any type not listed here matches no branch and changes nothing.
            when (it) {
                is ItokenStatus.ShowLoading -> showLoading()
                is ItokenStatus.ShowError -> showError()
                is ItokenStatus.HideLoading -> hideLoading()
                is ItokenStatus.StepTwo -> showStepTwoItoken()
                is ItokenStatus.StepThree -> showStepThreeItoken()
                is ItokenStatus.StepOne -> showStepOneItoken()
                is ItokenStatus.StepZero -> showStepZeroItoken()
            }
        }

    override fun createActivityResultLauncher() {
        super.createActivityResultLauncher()
        // The link button gets a listener that does nothing
        ViewListeners.setOnClickListener(textLinkStatusItoken, View.OnClickListener { })
    }

    private fun showStepZeroItoken() {
        // If the fragment has no context, the status is ignored and no analytics state is sent.
        context?.let { context ->
            textStatusItoken.text = resources.getString(R.string.label_step_zero_itoken)
            textStatusItoken.contentDescription = resources.getString(R.string.label_step_zero_itoken_description)

            // Only steps zero and one show the button, each with its own label; steps two and
            // three hide it.
            textLinkStatusItoken.setButton(R.string.label_cancel_itoken)

            val stepZeroColor = R.color.purple_531E6D
            lineOneStatus.setBackgrounds(context, stepZeroColor)
            lineTwoStatus.setBackgrounds(context, stepZeroColor)

            textStepThreeStatusItoken.setStepIcon(context, R.string.ic_step_three_itoken)

            listOf(
                textStepOneStatusItoken,
                textStepTwoStatusItoken,
                textStepThreeStatusItoken
            ).setTint(context, stepZeroColor)

            // Called only for step zero.
            onItokenStepZero()
            // When getAnalyticsTracker returns null, the state is not tracked.
            SearchApplication.getAnalyticsTracker()?.trackState(cardLabel, "CardInteligente")
        }
    }

    private fun showStepOneItoken() {
        context?.let { context ->
            textStatusItoken.text = resources.getString(R.string.label_step_one_itoken)
            textStatusItoken.contentDescription = resources.getString(R.string.label_step_one_itoken_description)

            val stepOneColor = R.color.itau_primary_dark
            // Only line one and the step-one icon are recolored; lineTwoStatus and the other icons
            // keep the colors from an earlier status.
            lineOneStatus.setBackgrounds(context, stepOneColor)

            textLinkStatusItoken.setButton(R.string.label_install_itoken)
            textStepOneStatusItoken.setStepIcon(context, R.string.ic_step_one_itoken)

            listOf(textStepOneStatusItoken).setTint(context, stepOneColor)

            SearchApplication.getAnalyticsTracker()?.trackState(cardLabel, "CardInteligente")
        }
    }

    private fun showStepTwoItoken() {
        context?.let { context ->
            textStatusItoken.text = resources.getString(R.string.label_step_two_itoken)
            textStatusItoken.contentDescription = resources.getString(R.string.label_step_two_itoken_description)
            textLinkStatusItoken.visibility = View.GONE

            val stepTwoColor = R.color.itau_primary_dark
            lineOneStatus.setBackgrounds(context, stepTwoColor)
            lineTwoStatus.setBackgrounds(context, stepTwoColor)

            textStepTwoStatusItoken.setStepIcon(context, R.string.ic_step_two_itoken)

            listOf(
                textStepOneStatusItoken,
                textStepTwoStatusItoken
            ).setTint(context, stepTwoColor)

            SearchApplication.getAnalyticsTracker()?.trackState(cardLabel, "CardInteligente")
        }
    }

    private fun showStepThreeItoken() {
        context?.let { context ->
            textStatusItoken.text = resources.getString(R.string.label_step_three_itoken)
            textStatusItoken.contentDescription = resources.getString(R.string.label_step_three_itoken_description)
            textLinkStatusItoken.visibility = View.GONE

            // Step three is the only step drawn in green, on both lines and all three icons.
            val stepThreeColor = R.color.green_008860
            lineOneStatus.setBackgrounds(context, stepThreeColor)
            lineTwoStatus.setBackgrounds(context, stepThreeColor)

            textStepThreeStatusItoken.setStepIcon(context, R.string.ic_step_three_itoken)

            listOf(
                textStepOneStatusItoken,
                textStepTwoStatusItoken,
                textStepThreeStatusItoken
            ).setTint(context, stepThreeColor)

            SearchApplication.getAnalyticsTracker()?.trackState(cardLabel, "CardInteligente")
        }
    }

    private fun Button.setButton(textRes: Int) {
        // Reads the fragment's context, not the button's, so a detached fragment leaves the button
        // unchanged.
        this@CardItokenFragment.context?.let { context ->
            this.text = context.resources.getString(textRes)
            this.visibility = View.VISIBLE
        }
    }

    private fun TextView.setStepIcon(context: Context, icon: Int) {
        val resources = context.resources
        // Converts 40 dp to pixels by scaling with the display density; density 2.0 gives 80 px
        // and 2.625 gives 105, and toInt drops any fraction.
        val size = 40
        val metrics = resources?.displayMetrics
        val dpSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size.toFloat(),
            metrics
        ).toInt()
        this.text = context.resources.getString(icon)
        // The view's current params object is changed and assigned back, which requests a new
        // layout, so the view must already have layout params.
        val layoutParams = this.layoutParams
        layoutParams.height = dpSize
        layoutParams.width = dpSize
        this.layoutParams = layoutParams
    }

    private fun View.setBackgrounds(context: Context, color: Int) {
        listOf(this).forEach {
            it.setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    private fun List<TextView>.setTint(context: Context, color: Int) {
        // One color state list is built from the resource and set as the background tint of each
        // view; an empty list does nothing.
        val stateList = ContextCompat.getColorStateList(context, color)
        this.forEach {
            ViewCompat.setBackgroundTintList(it, stateList)
        }
    }
}
