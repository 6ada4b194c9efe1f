/*
 * Runs the barcode screen of the code scanner. onCreateView reads the launch arguments, reports
 * the start to the lifecycle callback, creates the view model and passes it the reader types,
 * orientation and customization. The view model's reader states then drive the rotate hint, the
 * flash button, the torch and capture restarts. configureScanner sets up the scanner with timeout,
 * error and success listeners. Each listener pauses capture and the timeout timer, then shows a
 * dialog or hands the result to the result callback and finishes the activity. Views are bound in
 * onActivityCreated, and the LiveData observers only fire after that point.
 */
package codescanner

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.ViewListeners
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser
import br.com.daldadex.business.pf.code.scanner.commons.model.CustomScannerModel
import br.com.daldadex.business.pf.code.scanner.commons.view.components.ReaderButtonsContainerView
import br.com.daldadex.sdk.android.leitorboleto.ui.utils.CameraBarcodeOverlay
import com.daldadex.sdk.android.voxel.component.widget.ItauButton

/**
 * Besides the scanner hooks from the base fragment, this class handles the flash, close, QR code
 * and barcode buttons of the reader button container.
 */
class BarcodeReaderFragment : BaseScannerFragment(), ReaderButtonsContainerView.Listener {

    /**
     * Taken from the "types" argument and sent both to the view model and, unchanged, to the QR
     * code reader.
     */
    private lateinit var readerTypes: ArrayList<String>

    private lateinit var animationText: AppCompatTextView
    private lateinit var animation: AppCompatTextView

    private lateinit var codeScannerUser: CodeScannerUser
    private lateinit var customScannerView: CustomScannerModel
    private lateinit var viewModel: BarcodeReaderViewModel
    /**
     * Starts as the string resource and is replaced by applyCustomization. The timeout dialog uses
     * it as its secondary button label, so that label matches the insert button.
     */
    private lateinit var barcodeInsertText: String
    /**
     * Torch state as last applied by turnTorchOn or turnTorchOff. onFlashClick sends it to the
     * view model.
     */
    private var isRecoveryActive: Boolean = false

    private lateinit var barcodeInformation: ConstraintLayout
    private lateinit var mainLayout: RelativeLayout
    private lateinit var containerButtons: ReaderButtonsContainerView
    /**
     * Created in onCreateView with the mode from ScannerUtils.Overlay.mode, and added to
     * mainLayout in onActivityCreated so it fills the layout.
     */
    private var barcodeOverlay: CameraBarcodeOverlay? = null
    private lateinit var barcodeInsertButton: ItauButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first, because notifyReaderStarted, sendReaderTypes and sendCustomScannerView
        // read the lateinit fields it sets. If arguments is null those fields stay unset and the
        // next call throws.
        readArguments()
        notifyReaderStarted()
        // The view model must exist before it is observed or fed any values.
        setupViewModel()
        observeViewModel()
        sendReaderTypes()
        updateOrientation()
        sendCustomScannerView()
        // The overlay is built before the view exists so that onActivityCreated only has to attach
        // it.
        createOverlay(
            ScannerUtils.Overlay.mode(
                requireContext()
            ))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-sends the new orientation to the view model and refreshes the barcode selection in
        // the button container for it.
        updateOrientation()
        containerButtons.setBarcodeSelected(
            resources.configuration.orientation
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All view bindings happen only if the view exists. Otherwise the lateinit view fields
        // stay unset.
        view?.let { view ->
            mainLayout = view.findViewById<View>(R.id.mainLayout) as RelativeLayout
            mainLayout.addView(
                barcodeOverlay, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )

            containerButtons = view.findViewById<View>(
                R.id.fragment_reader_buttons_container
            ) as ReaderButtonsContainerView
            containerButtons.setBarcodeSelected(resources.configuration.orientation)
            containerButtons.setListeners(this)

            animation = view.findViewById(
                R.id.fragment_barcode_turn_animation
            )
            startRotateAnimation(animation)

            animationText = view.findViewById(
                R.id.fragment_barcode_turn_animation_text
            )
            barcodeInformation = view.findViewById<View>(
                R.id.fragment_barcode_reader_information_container
            ) as ConstraintLayout

            barcodeInsertText = getString(R.string.code_scanner_barcode_insert_button)
            barcodeInsertButton = view.findViewById<View>(
                R.id.fragment_barcode_reader_insert_button
            ) as ItauButton
            // The insert button reports a cancel to the result callback and closes the activity,
            // the same as the timeout dialog's secondary button.
            ViewListeners.setOnClickListener(barcodeInsertButton,
                View.OnClickListener {
                    CodeScannerCallbacks.resultCallback()?.onCancel()
                    requireActivity().finish()
                }
            )
        }
    }


    override fun configureScanner(state: ScannerSetup) {
        // The timeout value is used as given here, in whatever unit ScannerSetup applies.
        state.layout(R.layout.fragment_barcode_reader)
            .previewView(R.id.barcode_preview_view)
            .viewfinderView(R.id.barcode_viewfinder_view)
            .timeout(15)
            .beepEnabled(true)
            .vibrateEnabled(false)
            .autoFocusEnabled(true)
            .orientationLocked(true)
            .torchEnabled(true)
            .onTimeout(object : TimeoutListener {
                override fun onTimeout() {
                    // Capture and timer are paused before the dialog opens, so no further reads or
                    // timeouts arrive while it is shown.
                    pauseCapture()
                    showTimeoutDialog()
                }
            })
            .onError(object : ErrorListener {
                override fun onError(intent: Intent?): Boolean {
                    pauseCapture()
                    showErrorDialog(getString(
                        R.string.code_scanner_alert_dialog_error_barcode_reading_message)
                    )
                    // The error path returns false and the success path returns true. ScannerSetup
                    // consumes these values.
                    return false
                }
            })
            .onSuccess(object : ResultListener {
                override fun onResult(intent: Intent): Boolean {
                    pauseCapture()
                    // The result is delivered before finish, so the callback receives it while the
                    // activity is still alive.
                    deliverResult(intent)
                    requireActivity().finish()
                    return true
                }
            })
    }

    @Suppress("UNCHECKED_CAST")
    private fun readArguments() {
        arguments?.let { args ->
            readerTypes =
                args.get("types") as ArrayList<String>
            codeScannerUser =
                args.get(
                    decode(charArrayOf(), 1 -
                            SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern()
                ) as CodeScannerUser
            customScannerView =
                args.get("customScannerView") as CustomScannerModel
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            BarcodeReaderViewModelFactory()
        ).get(BarcodeReaderViewModel::class.java)
    }

    private fun observeViewModel() {
        // Each reader state maps to one UI action. Using the fragment as lifecycle owner means
        // delivery starts only once it is started, after the views are bound.
        viewModel.readerState.observe(
            this,
            object : Observer<ReaderState> {
                override fun onChanged(t: ReaderState) {
                    when (t) {
                        is ReaderState.ShowRotateHint ->
                            showRotateHint()
                        is ReaderState.HideRotateHint ->
                            hideRotateHint()
                        is ReaderState.Restart ->
                            restartCapture()
                        is ReaderState.FlashAvailable ->
                            enableFlashButton()
                        is ReaderState.FlashUnavailable ->
                            disableFlashButton()
                        is ReaderState.FlashOn ->
                            turnTorchOn()
                        is ReaderState.FlashOff ->
                            turnTorchOff()
                    }
                }
            }
        )
        viewModel.customizationEvent.observe(this, object : Observer<CustomizationEvent> {
            override fun onChanged(t: CustomizationEvent) {
                when (t) {
                    is CustomizationEvent.Apply -> applyCustomization()
                    else -> {}
                }
            }
        })
    }

    private fun notifyReaderStarted() {
        // Runs before the view model is created, so the callback is told of the start even before
        // any reader state arrives.
        CodeScannerCallbacks.lifecycleCallback()?.onStart(
            requireActivity(),
            codeScannerUser
        )
    }

    private fun showRotateHint() {
        animation.visibility = View.VISIBLE
        animationText.visibility = View.VISIBLE
        // The information container is shown and hidden together with the rotation animation and
        // its text.
        barcodeInformation.visibility = View.VISIBLE
    }

    private fun hideRotateHint() {
        animation.visibility = View.GONE
        animationText.visibility = View.GONE
        barcodeInformation.visibility = View.GONE
    }

    private fun sendReaderTypes() {
        viewModel.setReaderTypes(
            readerTypes
        )
    }

    private fun updateOrientation() {
        viewModel.onOrientationChanged(resources.configuration.orientation)
    }

    private fun sendCustomScannerView() {
        viewModel.setCustomScannerView(
            customScannerView
        )
    }

    private fun createOverlay(i: Int) {
        barcodeOverlay = CameraBarcodeOverlay(context, i)
    }

    private fun turnTorchOn() {
        containerButtons.setFlashOn()
        // The button container changes first, then the hardware torch, then the flag that the next
        // flash click reports.
        scanner().setTorch(true)
        isRecoveryActive = true
    }

    private fun turnTorchOff() {
        containerButtons.setFlashOff()
        scanner().setTorch(false)
        isRecoveryActive = false
    }

    private fun restartCapture() {
        // Restarts the capture handler and the timeout timer together, undoing pauseCapture. It is
        // used by the view model's Restart state and by both dialogs' primary buttons.
        captureHandler.restart()
        timeoutTimer.start()
    }

    private fun pauseCapture() {
        captureHandler.pause()
        // Cancelling the timer stops a timeout from firing while capture is paused or a dialog is
        // open.
        timeoutTimer.cancel()
    }

    private fun applyCustomization() {
        // The on-screen button and the stored label are updated together, so the timeout dialog
        // uses the same text.
        barcodeInsertButton.setText(
            customScannerView.insertButtonText
        )
        barcodeInsertText = customScannerView.insertButtonText
    }

    private fun deliverResult(intent: Intent) {
        // A missing SCAN_RESULT extra is delivered as an empty string rather than null. No
        // callback means nothing is delivered.
        CodeScannerCallbacks.resultCallback()?.
            onResult(intent.getStringExtra("SCAN_RESULT") ?: "")
    }

    private fun showErrorDialog(message: String) {
        // Without a fragment manager no dialog appears and capture stays paused.
        fragmentManager?.let { manager ->
            AlertDialogFragment.newInstance(
                content = AlertDialogContent(
                    title = getString(R.string.code_scanner_alert_dialog_error_title),
                    message = message,
                    primaryButtonText = getString(R.string.code_scanner_alert_dialog_qrcode_button),
                    userSegment = codeScannerUser.segment
                ),
                onPrimaryClick = {
                    restartCapture()
                }
            ).show(manager)
        }
    }

    private fun enableFlashButton() {
        containerButtons.enableFlash()
    }

    private fun disableFlashButton() {
        containerButtons.disableFlash()
    }

    private fun showTimeoutDialog() {
        fragmentManager?.let { manager ->
            AlertDialogFragment.newInstance(
                content = AlertDialogContent(
                    title = getString(R.string.code_scanner_alert_dialog_timeout_title),
                    message = getString(
                        R.string.code_scanner_alert_dialog_timeout_barcode_description
                    ),
                    primaryButtonText = getString(
                        R.string.code_scanner_alert_dialog_barcode_timeout_button
                    ),
                    secondaryButtonText = barcodeInsertText,
                    userSegment = codeScannerUser.segment
                ),
                onPrimaryClick = {
                    restartCapture()
                },
                onSecondaryClick = {
                    CodeScannerCallbacks.resultCallback()?.
                        onCancel()
                    requireActivity().finish()
                }
            ).show(manager)
        }
    }

    override fun onFlashClick() {
        // The click is forwarded only while scanner() returns a value. The torch itself changes
        // only when the view model answers with FlashOn or FlashOff.
        scanner()?.let {
            viewModel.onFlashClick(isRecoveryActive)
        }
    }

    override fun onCloseClick() {
        // With a lifecycle callback, onClose runs and then the activity finishes. Without one, the
        // activity simply finishes, so both paths close the screen.
        CodeScannerCallbacks.lifecycleCallback()?.let { callback ->
            callback.onClose(requireActivity())
            requireActivity().finish()
        } ?: requireActivity().finish()
    }

    override fun onQrCodeClick() {
        // Opens the QR code reader with the same user, reader types and customization this screen
        // received.
        ReaderNavigator.open(
            requireActivity(),
            codeScannerUser,
            readerTypes,
            customScannerView
        )
    }

    override fun onBarcodeClick() {
    }

    private fun startRotateAnimation(view: View) {
        // Rotates from 0 to 90 degrees around the view's center, given as half its width and
        // height.
        val rotate = RotateAnimation(
            0f, 90f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotate.interpolator = LinearInterpolator()
        // With the default restart mode, each 1000 ms cycle turns linearly to 90 degrees and then
        // jumps back to 0, forever.
        rotate.repeatCount = Animation.INFINITE
        rotate.duration = 1000

        view.animation = rotate
        view.startAnimation(rotate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Multiplier used by decode in its per-position XOR step.
         */
        private val timeoutKey: Long = 5933278159242589704

        // Decodes a string kept in encoded form; the first four chars seed the rest.
        private fun decode(s: CharArray, i: Int): String {
            // Builds the working array first. Its first four chars act as the seed for every later
            // position.
            val letters = CharArrayCipher.transform(timeoutKey, s, i)
            // Positions 0 to 3 are never changed. From index 4 on, each char is XORed with seed
            // char idx % 4 and with (idx - 4) times timeoutKey. The product is truncated to Int
            // and then to Char, so only its low 16 bits count.
            for (idx in 4..letters.lastIndex) {
                letters[idx] =
                    (letters[idx].code.toLong() xor
                            letters[idx % 4].code.toLong() xor
                            (idx - 4).toLong() * timeoutKey).toInt().toChar()
            }
            // The seed is dropped, so the result is the array from index 4 onward. An array
            // shorter than four chars makes this String constructor throw.
            val decodedString = String(letters, 4, letters.size - 4)

            return decodedString
        }
    }

}
