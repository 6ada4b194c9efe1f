/*
 * Shows a phone number for the user to confirm and reacts to the answer. Arguments set by
 * newInstance supply the client info and trackers, which feed a lazily built getFingerprint view
 * model. After the view is created, the fragment registers an observer on the view model's state,
 * wires the two buttons and fills the phone field, then calls connect and sendCustomAction. Each
 * state the observer receives toggles the loading look or replaces this screen, through Data(),
 * with a success, phone-change or generic error fragment.
 */
package o

import common.bindView
import core.ICallInfoEventHandler
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import itau.com.br.optinmanagerlibrary.model.OptinResponse

class OptinWhatsPhoneConfirmFragment : getApplicationLocation() {
    /**
     * Cleared in GradientCard0, which onDestroyView calls; the safe call leaves a null map alone.
     */
    private var cache: HashMap<*, *>? = null

    /**
     * Set in onCreate from the CLIENT_INFO argument, and read by the view model factory and by
     * every fragment this screen opens.
     */
    private var clientInfo: DeviceApplicationModel? = null

    /**
     * Read from the BUNDLE_FLAVOR argument, with AccessibilityEventsCollector.UNKNOWN passed as
     * the fallback.
     */
    private val flavorParameter: AccessibilityEventsCollector by onApplicationEvent.Data(
        this,
        "BUNDLE_FLAVOR",
        AccessibilityEventsCollector.UNKNOWN
    )
    private val editTextPhone: TextInputEditText by ApplicationEventsCollector.GradientCard0(this, isAccesibility.GradientCard1.optin_whats_phone_confirm_edit)
    private val buttonNotOk: ItauButton by ApplicationEventsCollector.GradientCard0(this, isAccesibility.GradientCard1.optin_whats_phone_confirm_button_not_ok)
    private val buttonOk: ItauButton by ApplicationEventsCollector.GradientCard0(this, isAccesibility.GradientCard1.optin_whats_phone_confirm_button_ok)
    /**
     * Read from the same BUNDLE_ANALYTICS_TRACKER key that newInstance writes, with null as the
     * fallback.
     */
    private val analyticsTracker: onCallStateChanged? by onApplicationEvent.Data(this, "BUNDLE_ANALYTICS_TRACKER", null)

    // Resolved lazily, with the client info, flavor and trackers passed as parameters
    private val viewModelLazy: Lazy<getFingerprint> = lazy(
        LazyThreadSafetyMode.NONE,
        `ClipEventType$GradientDnsDTO`(this, null, `ClipEventType$CardSelected`(this)) {
            // The factory runs on the first viewModel access, which comes in onViewCreated after
            // onCreate has set clientInfo. LazyThreadSafetyMode.NONE adds no locking, so that
            // first access has to happen on one thread.
            getFenceKey.GradientDnsDTO(
                clientInfo,
                flavorParameter,
                analyticsTracker,
                arguments?.getSerializable("ARG_TRACKER_ADJUST") as ICallInfoEventHandler?
            )
        }
    )

    private val viewModel: getFingerprint
        get() = viewModelLazy.GradientDnsDTO()

    companion object {
        private val decodeTable: CharArray = charArrayOf()
        private val decodeKey: Char = '\u0004'

        // The three keys written here are the ones read back in onCreate, by the analyticsTracker
        // delegate and by the view model factory, so renaming one means renaming its reader too.
        fun newInstance(
            clientInfo: DeviceApplicationModel?,
            changed: onCallStateChanged?,
            handler: ICallInfoEventHandler?
        ) =
            OptinWhatsPhoneConfirmFragment().apply {
                arguments = onApplicationEvent.CardSelected(
                    "CLIENT_INFO" to clientInfo,
                    "BUNDLE_ANALYTICS_TRACKER" to changed,
                    "ARG_TRACKER_ADJUST" to handler
                )
            }

        // Decodes pairs of characters through the lookup table; equal pairs are only shifted back
        private fun decode(length: Int, shift: Byte, input: CharArray): String {
            var count = length
            val table = decodeTable
            val key = decodeKey
            val output = CharArray(count)
            // With an odd length the last character has no partner, so it is only shifted. For
            // example, a length of 5 shifts input[4] alone and then decodes the pairs (0,1) and
            // (2,3).
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = input[index]
                    val second = input[index + 1]
                    if (first == second) {
                        output[index] = (first.code - shift).toChar()
                        output[index + 1] = (second.code - shift).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // Same column: both row indices are moved by CharGrid.shift before the
                        // table lookup.
                        if (firstColumn == secondColumn) {
                            val firstShifted = CharGrid.shift(firstRow, key)
                            val secondShifted = CharGrid.shift(secondRow, key)
                            output[index] = table[CharGrid.cellIndex(firstShifted, firstColumn, key)]
                            output[index + 1] = table[CharGrid.cellIndex(secondShifted, secondColumn, key)]
                        } else if (firstRow != secondRow) {
                            output[index] = table[CharGrid.cellIndex(firstRow, secondColumn, key)]
                            output[index + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, key)]
                        } else {
                            // Same row: both column indices are moved by CharGrid.shift instead.
                            val firstShifted = CharGrid.shift(firstColumn, key)
                            val secondShifted = CharGrid.shift(secondColumn, key)
                            output[index] = table[CharGrid.cellIndex(firstRow, firstShifted, key)]
                            output[index + 1] = table[CharGrid.cellIndex(secondRow, secondShifted, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(output)
        }
    }

    /**
     * clientInfo has to be set here, before the first viewModel access in onViewCreated, because
     * the factory captures it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            clientInfo = it.getSerializable("CLIENT_INFO") as DeviceApplicationModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(isAccesibility.Data.fragment_optin_whats_phone_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner before connect and sendCustomAction run, so
        // state produced by those calls reaches this view.
        setupObservers()
        setupListeners()
        setupToolbar()
        viewModel.connect()
        viewModel.sendCustomAction()
    }

    private fun setupObservers() {
        // Two fixed states switch the loading look; the two typed states carry a result that
        // drives navigation.
        viewModel.NotLoggedActivity().observe(viewLifecycleOwner) { observable ->
            when {
                observable == DeviceHardwareCollector.Data.GradientCard0 -> showLoading()
                observable == DeviceHardwareCollector.CardSelected.GradientDnsDTO -> hideLoading()
                observable is DeviceHardwareCollector.GradientCard1 -> handleSuccess(observable)
                observable is DeviceHardwareCollector.GradientDnsDTO -> handleError(observable)
            }
        }
    }

    private fun handleError(observable: DeviceHardwareCollector.GradientDnsDTO) {
        // A status code of 400 opens the phone-change screen, the same one the not-ok button
        // opens. Any other code opens the generic error screen.
        if (observable.GradientCard1().CardSelected() != 400) {
            // Data() may return null; when it does, nothing is opened.
            Data()?.let {
                val fragment = getHash.GradientCard0.CardSelected(
                    getHash.GradientCard1,
                    null,
                    viewModel.RecoveryActivity(),
                    clientInfo,
                    1,
                    null
                )
                it.Data(fragment, "ERROR_GENERIC")
            }
        } else {
            Data()?.let {
                val fragment = `ClipEventType$Companion`.GradientCard1_5.GradientCard1(clientInfo, viewModel.RecoveryActivity())
                it.Data(fragment, "tag_optin_whats_phone_change")
            }
        }
    }

    private fun showLoading() {
        // While loading, the not-ok button is disabled and the ok button shows its spinner, which
        // keeps a second request from starting.
        buttonNotOk.isEnabled = false
        buttonOk.setLoading(true)
    }

    private fun hideLoading() {
        buttonNotOk.isEnabled = true
        buttonOk.setLoading(false)
    }

    private fun handleSuccess(observable: DeviceHardwareCollector.GradientCard1) {
        val response: OptinResponse? = observable.CardSelected()
        // A null response or a false status falls through to the generic error screen.
        if (response?.status == true) {
            // More than one entry in BaseActivity() picks the ContextChangeCollector screen. For
            // example, a size of 2 goes there, while a size of 1 or 0 goes to the
            // onPrimaryClipChanged screen.
            val fragment: getApplicationLocation = if (viewModel.BaseActivity().size > 1) {
                ContextChangeCollector.GradientCard0_5.GradientCard1(
                    viewModel.GradientDnsDTO(),
                    viewModel.BaseActivity(),
                    viewModel.Data(),
                    viewModel.RecoveryActivity(),
                    viewModel.valueOf()
                )
            } else {
                onPrimaryClipChanged.GradientCard1_5.GradientCard0(
                    clientInfo,
                    viewModel.RecoveryActivity(),
                    viewModel.valueOf()
                )
            }
            // Unlike the other navigations, this tag is built at runtime by decode and interned
            // instead of being a literal.
            Data()?.let {
                it.Data(
                    fragment,
                    decode(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7,
                        (TextUtils.indexOf("", "") + 35).toByte(),
                        charArrayOf()
                    ).intern()
                )
            }
        } else {
            Data()?.let {
                val fragment = getHash.GradientCard0.CardSelected(
                    getHash.GradientCard1,
                    null,
                    viewModel.RecoveryActivity(),
                    clientInfo,
                    1,
                    null
                )
                it.Data(fragment, "ERROR_GENERIC")
            }
        }
    }

    private fun setupListeners() {
        // Not ok calls write on the view model, then opens the phone-change screen under
        // tag_optin_whats_phone_change.
        ViewListeners.setOnClickListener(buttonNotOk, View.OnClickListener {
            viewModel.write()
            Data()?.let {
                val fragment = `ClipEventType$Companion`.GradientCard1_5.GradientCard1(clientInfo, viewModel.RecoveryActivity())
                it.Data(fragment, "tag_optin_whats_phone_change")
            }
        })
        // Ok only asks the view model to act. The outcome comes back through the observer, which
        // shows loading and then navigates.
        ViewListeners.setOnClickListener(buttonOk, View.OnClickListener {
            viewModel.RemoteActionCompatParcelizer()
            viewModel.GradientDnsDTO(true)
        })
    }

    private fun setupToolbar() {
        // Puts the phone number from the view model into the field and resets both buttons to
        // their idle state before the toolbar is set up.
        editTextPhone.setText(viewModel.Phones())
        buttonNotOk.isEnabled = true
        buttonOk.setLoading(false)

        Data()?.let {
            // Sets the title on the object returned by Data() and calls its GradientCard1 and
            // GradientDnsDTO, only when that object is not null.
            it.Data(getString(isAccesibility.CardListActivity.optin_whats_phone_confirm_toolbar_title))
            it.GradientCard1()
            it.GradientDnsDTO()
        }
    }

    override fun GradientCard0() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the cache whenever the view is destroyed.
        GradientCard0()
    }
}
