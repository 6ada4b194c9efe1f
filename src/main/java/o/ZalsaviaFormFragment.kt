/*
 * Collects an email, phone and description, validates them through FormViewModel, asks for
 * confirmation, then sends a ZalsaviaRequest and moves on to NextStepsActivity. A continue tap
 * clears hasFocusedError and calls validateForm. The view model answers with FormEvents: field
 * events mark inputs, FormValid opens the confirm dialog, and its onConfirm builds the request
 * from the GuidanceSimulation in the arguments plus session values. LoadingEvents switch the
 * spinner while the request runs. Success navigates and Failure swaps the form for the error
 * layout.
 */
package o

import support.AnalyticsScreen
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.daldadex.contestacao.data.model.ZalsaviaData
import br.com.daldadex.contestacao.data.model.GuidanceSimulation
import br.com.daldadex.contestacao.ui.form.FormActivity
import br.com.daldadex.contestacao.ui.success.NextStepsActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauEditText
import java.lang.ref.WeakReference
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment is its own ConfirmDialogListener, so the dialog opened in showConfirmDialog calls
 * back onConfirm or onCancel here.
 */
class ZalsaviaFormFragment : Fragment(),
    KoinAware,
    ConfirmDialogListener {

    /**
     * These views are read only from onActivityCreated and the callbacks it registers, which run
     * after onCreateView has inflated form_fragment.
     */
    private val phoneEditText: ItauEditText by bindView(R.id.editTextPhone)
    private val describeEditText: ItauEditText by bindView(R.id.editTextDescribe)
    private val emailEditText: ItauEditText by bindView(R.id.editTextEmail)
    private val continueButton: Button by bindView(R.id.continueButton)
    private val sendToTimelineButton: Button by bindView(R.id.errorScreenSendToTimelineBt)
    private val errorTitleTv: TextView by bindView(R.id.errorScreenTitleTv)
    private val errorDescription: TextView by bindView(R.id.errorScreenDescriptionTv)
    private val errorLayout: LinearLayout by bindView(R.id.error_layout)
    private val formLayout: ConstraintLayout by bindView(R.id.form_layout)
    private val loading: ConstraintLayout by bindView(R.id.loading)

    // View model resolved from the container, scoped to this fragment
    private val viewModel: FormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips lazy's locking, because every access comes from fragment callbacks and
        // observers, which run on the main thread.
        getViewModel(this, null, { ViewModelHost.from(this as ViewModelStoreOwner) }, FormViewModel::class, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.form_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The watcher holds the EditText only weakly, so it keeps no strong reference to the view.
        phoneEditText.editText.addTextChangedListener(PhoneMaskWatcher(WeakReference(phoneEditText.editText)))
        // Both observers use viewLifecycleOwner, so they stop receiving events once this view is
        // destroyed.
        observeViewModel()
        setupContinueClick()
        ZalsaviaSdk.analytics().trackScreen(AnalyticsScreen.PERSONAL_DATA)
    }


    private fun setupContinueClick() {
        ClickListenerUtils.setClickListener(continueButton, View.OnClickListener {
            // Clearing the flag before each validation lets the first invalid field of this tap
            // take focus. For example, if the email and phone events both arrive invalid, only the
            // email field is focused.
            hasFocusedError = false
            viewModel.validateForm(
                emailEditText.text,
                phoneEditText.text,
                describeEditText.text
            )
        })
    }

    private fun observeViewModel() {
        observeFieldErrors()
        showNavigationObserver()
    }

    private fun showNavigationObserver() {

        // Started hides the form behind the spinner. Finished only removes the spinner, and a
        // later Success or Failure decides what is shown next.
        viewModel.loadingEvents().observe(viewLifecycleOwner, {
            when (it) {
                is LoadingEvent.Finished -> {
                    hideLoadingState()
                }
                is LoadingEvent.Started -> {
                    showLoadingState()
                }
            }
        })
    }

    private fun observeFieldErrors() {
        // Every field event carries isValid, so the same branch both sets and clears that field's
        // error.
        viewModel.formEvents().observe(viewLifecycleOwner) {
            when (it) {
                is FormEvent.EmailFormat -> {
                    applyFieldState(
                        isValid = it.isValid(),
                        inputView = emailEditText,
                        errorMessage = getString(R.string.invalid_email)
                    )
                }
                is FormEvent.EmailRequired -> {
                    applyFieldState(
                        isValid = it.isValid(),
                        inputView = emailEditText,
                        errorMessage = getString(R.string.required_field)
                    )
                }
                is FormEvent.PhoneFormat -> {
                    applyFieldState(
                        isValid = it.isValid(),
                        inputView = phoneEditText,
                        errorMessage = getString(R.string.invalid_phone)
                    )
                }
                is FormEvent.PhoneRequired -> {
                    applyFieldState(
                        isValid = it.isValid(),
                        inputView = phoneEditText,
                        errorMessage = getString(R.string.required_field)
                    )
                }
                is FormEvent.DescriptionRequired -> {
                    applyFieldState(
                        isValid = it.isValid(),
                        inputView = describeEditText,
                        errorMessage = getString(R.string.required_field)
                    )
                }
                is FormEvent.FormValid -> {
                    // A FormValid that reports false is ignored, leaving the field errors on
                    // screen.
                    if (it.isValid()) {
                        showConfirmDialog()
                    }
                }
                is FormEvent.Success -> {
                    openNextSteps(it.zalsaviaData(), it.isSignIn())
                }
                is FormEvent.Failure -> {
                    showErrorState()
                }
            }
        }
    }

    private fun showLoadingState() {
        (activity as FormActivity).headerView().visibility = View.GONE
        errorLayout.visibility = View.GONE
        formLayout.visibility = View.GONE
        loading.visibility = View.VISIBLE
        // Relabelling the button and sending a focus event lets a screen reader announce the
        // loading state.
        continueButton.contentDescription = getString(R.string.loading)
        continueButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun hideLoadingState() {
        // Only the spinner and the button label are reset. Form and header visibility stay as
        // showLoadingState left them.
        loading.visibility = View.GONE
        continueButton.contentDescription = getString(R.string.button_continue)
    }

    private fun applyFieldState(isValid: Boolean, inputView: ItauEditText, errorMessage: String) {
        // The description text and error tracking happen only when the field is invalid.
        if (!isValid)  {
            inputView.setDescriptionError(errorMessage)
            focusAndAnnounce(inputView)
            ZalsaviaSdk.analytics().trackError(errorMessage)
        }
        // setError runs on every event, so a valid event such as PhoneRequired with isValid true
        // clears the error on the phone field.
        inputView.setError(isValid.not())
    }

    // Only the first invalid field of a submit takes the focus
    private var hasFocusedError = false
    private fun focusAndAnnounce(view: View) {
        if (!hasFocusedError) {
            view.requestFocus()
            hasFocusedError = true
            // context is null when the fragment is detached, and then the helper is skipped.
            context?.let { FieldFocusHelper.onFocused(it) }
        }
    }



    private fun openNextSteps(data: ZalsaviaData,  isSignIn:Boolean) {

        // Both conditions must hold for the three-argument intent. A logged-in user with isSignIn
        // false gets the plain intent.
        if (data.isLoggedIn() && isSignIn) {
            // Both branches add the same NEW_TASK and CLEAR_TOP flags. Only the extra true
            // argument differs.
            startActivity(context?.let { NextStepsActivity.newIntent(it, data, true).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } })
        } else {
            startActivity(context?.let { NextStepsActivity.newIntent(it, data).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } })
        }
    }

    private fun showErrorState() {

        errorLayout.visibility = View.VISIBLE
        formLayout.visibility = View.GONE

        errorTitleTv.text = getString(R.string.title_error_screen)
        errorDescription.text = getString(R.string.subtitle_error_screen)
        sendToTimelineButton.text = getString(R.string.back_to_timeline)
        // activity is null once detached, and the tap then does nothing.
        ClickListenerUtils.setClickListener(sendToTimelineButton, View.OnClickListener {
            activity?.let { ZalsaviaSdk.navigator().backToTimeline(it) }
        })

    }

    private fun showConfirmDialog() {
        // Each valid submission creates and shows a new dialog under this tag, with this fragment
        // as its listener.
        val dialog = ZalsaviaConfirmDialog()
        dialog.setListener(this)
        activity?.supportFragmentManager?.let { dialog.show(it, "zalsaviaConfirmDialog") }
    }

    private fun sendSimulationData() {
        // With no arguments the method returns silently, so no request is sent.
        val data = arguments ?: return
        // The key has to match the one written in newInstance, or simulationData is null and
        // nothing is sent.
        val simulationData = data.getParcelable<GuidanceSimulation>("bundleDataSimulation")
        simulationData?.let { menu ->
            val customerId = ZalsaviaSdk.session().customerId()
            val productSelected = menu.productSelected()
            val customerType = ZalsaviaSdk.session().customerType()
            val userEmail = ZalsaviaSdk.session().email()
            val userPhone = ZalsaviaSdk.session().phone()

            val dataZalsavia = ZalsaviaSdk.session().zalsaviaDate()
            val zalsaviaDescription = combinedText()
            val isSubRegister = ZalsaviaSdk.session().subRegister()
            val productSelectedType = ZalsaviaSdk.session().productType()

            val requestData = ZalsaviaRequest(
                customerType,
                customerId,
                productSelected,
                productSelectedType,
                userEmail,
                userPhone,
                zalsaviaDescription,
                dataZalsavia,
                isSubRegister
            )
            // The view model's loading and form events then drive the spinner and lead to the
            // Success or Failure branch.
            viewModel.sendZalsavia(requestData)
        }
    }

    private fun combinedText() = StringBuilder().let {
        it.append(describeEditText.text)
        it.append(emailEditText.text)
        it.append(phoneEditText.text)
        it.toString()
    }

    override fun onConfirm() {
        sendSimulationData()
    }

    /**
     * Cancelling leaves the form as it was. Another continue tap validates again.
     */
    override fun onCancel() = Unit

    companion object {
        /**
         * Arguments survive fragment recreation, so the simulation stays available when onConfirm
         * runs later.
         */
        fun newInstance(guidanceSimulation: GuidanceSimulation) = ZalsaviaFormFragment().apply {
            arguments = Bundle().apply {
                putParcelable("bundleDataSimulation", guidanceSimulation)
            }
        }
    }

}
