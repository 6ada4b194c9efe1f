/*
 * A fragment that shows an opt-in switch for the client passed in its arguments, backed by an
 * OptinViewModel shared with the host activity. On activity creation it sets the messages, syncs
 * the switch with the view model, sets the host title and wires the buttons and switch. Switching
 * on updates the screen and view model at once. Switching off opens a confirmation dialog
 * registered with this fragment as its status listener, and onStatusChanged then applies the
 * result. Both paths end in updateUi, which writes the status to the view model.
 */
package o

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import itau.com.br.optinmanagerlibrary.google.model.OptinGoogleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ApplicationVersionCollector : OptinBaseFragment(),
    OptinStatusListener {

    private val dialog = OptinDialog()

    private val job = Job()
    /**
     * Coroutines launched here run on the main thread and are children of job.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val btnClick: Button by bindView(R.id.fragment_google_optin_button)

    private val btnTerms: Button by bindView(R.id.fragment_google_optin_terms)

    private val txtWarningMessage: TextView by bindView(R.id.fragment_google_optin_activation_message_warning_success)

    private val txtMessageTitle: TextView by bindView(R.id.fragment_google_optin_message_title)

    private val txtMessageDescription: TextView by bindView(R.id.fragment_google_optin_message)

    private val switchActive: Switch by bindView(R.id.fragment_google_optin_activation_switch)

    private var clientInfo: DeviceApplicationModel? = null

    /**
     * The parameters lambda runs on first access, so clientInfo must already be set by onCreate,
     * or null is passed to the view model.
     */
    private val viewModelOptin: OptinViewModel by sharedViewModel(parameters = { parametersOf(clientInfo) })

    companion object {
        fun newInstance(model: DeviceApplicationModel?) =
            ApplicationVersionCollector().apply {
                // The same key is read back in onCreate.
                arguments = bundleOf("CLIENT_INFO" to model)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null rather than an error because the cast is to a nullable
            // type.
            clientInfo = it.getSerializable("CLIENT_INFO") as DeviceApplicationModel?
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title set by warningSuccess is only applied when the newest child fragment carries
        // the "presentationGoogle" tag.
        warningSuccess()
        updateSwitchState()
        configureTitle()
        configureClickListeners()
        configureSwitchListeners()
    }

    private fun configureClickListeners() {
        btnTerms.setOnClickListener {

            // Passes the client and the view model's current status to the next screen under the
            // tag "active_optin".
            optinListener()?.showFragment(
                GoogleEnableOptinNoButton.newInstance(
                    clientInfo, viewModelOptin.getStatus()
                ), "active_optin"
            )
        }
        btnClick.setOnClickListener {
            activity?.finish()
        }
    }

    private fun configureTitle() {
        optinListener()?.apply {
            val title = getString(R.string.google_active_title)
            setTitle(title)
            hideLoading()
            showBackButton()
        }
    }


    private fun warningSuccess() {
        // For any other tag, only a one-second coroutine runs and no text changes.
        if (childFragmentManager.fragments.last()?.tag != "presentationGoogle") {
            // Only waits one second on the main dispatcher
            scope.launch(Dispatchers.Main) {
                delay(1_000L)
            }
        } else {
            txtMessageTitle.text = getText(R.string.google_enable_on_msg)
            txtMessageDescription.text = getString(R.string.google_active_description)
        }
    }

    private fun configureSwitchListeners() {
        // Setting the state before attaching the listener keeps the initial value from opening the
        // dialog or calling updateUi.
        switchActive.isChecked = viewModelOptin.isActive()
        switchActive.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Registers this fragment as the dialog's status listener under the same tag the
                // dialog is shown with.
                dialog.setOptinListener(this, "dialog_active")
                dialog.show(childFragmentManager, "dialog_active")
            } else {
                switchActive.text = getString(R.string.google_active_on)
                updateUi(true)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_google_active_optin, container, false)
    }

    private fun updateUi(activeValue: Boolean) {
        if (activeValue) {
            switchActive.text = getString(R.string.google_active_on)
            txtWarningMessage.text = getString(R.string.google_text_success_active)
        } else {
            switchActive.text = getString(R.string.google_active_off)
            txtWarningMessage.text = getString(R.string.google_text_success_disable)
        }
        // Posting with a 1 ms delay runs warningSuccess on a later main-loop pass, after the
        // current callback returns.
        Handler().postDelayed({
            warningSuccess()
        }, 1)

        // The status is stored before the view model rebuilds its model.
        viewModelOptin.apply {
            updateStatus(activeValue)
            updateModel()
        }
    }


    override fun onStatusChanged(activeValue: Boolean, action: String) {
        viewModelOptin.updateStatusAction(activeValue, action)
        switchActive.isChecked = activeValue
        updateUi(activeValue)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the model from the view model's current status and action, then hands it back to the
     * view model.
     */
    private fun updateModel() {
        val active = viewModelOptin.isActive()
        val action = viewModelOptin.getAction()

        val model = OptinGoogleModel(
            activeValue = active, action = action
        )
        viewModelOptin.updateOptin(model)
    }

    private fun updateSwitchState() {
        switchActive.isChecked = viewModelOptin.isActive()
    }

}
