/*
 * Runs the reader selection screen: it binds the flash and close buttons, requests a runtime
 * permission and reports the result, with the scanner type, to ReaderSelectorViewModel. The view
 * model replies through an event stream, and each event triggers one UI step here: wiring
 * selection callbacks or an action button, hiding buttons, or opening the scanner or selection
 * screen through ReaderNavigator. Every exit path notifies the CodeScannerProvider listener,
 * sometimes redirects first, and then finishes the activity. The permission request and its result
 * are matched by request code 1000.
 */
package br.com.daldadex.business.pf.code.scanner.app.reader.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.business.pf.code.scanner.commons.view.BaseCodeScannerActivity
import common.CodeScannerProvider
import common.CodeScannerViewModel
import common.PermissionHelper
import common.R
import common.ReaderNavigator
import common.ReaderSelectorEvent
import common.ReaderSelectorViewModel
import common.ViewModelFactory

class ReaderSelectorActivity : BaseCodeScannerActivity() {

    companion object {
        private const val keySeed = -3451938131410525690L
        private val keyChars = charArrayOf()

        // Decodes an obfuscated string held in keyChars
        private fun decryptText(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each output char is keyChars[offset + i] XOR keySeed*i XOR key, cut to 16 bits
                // by toInt().toChar(); at i = 0 the seed term is zero, so the first char is just
                // keyChars[offset] XOR key.
                chars[i] = (keyChars[offset + i].code.toLong() xor (keySeed * i) xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }

    /**
     * Lateinit, so setupViewModel must assign it before any event or permission result uses it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ReaderSelectorViewModel

    private lateinit var flashButton: AppCompatTextView
    private lateinit var closeButton: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader_selector)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        bindViews()
        // Runs after bindViews, so the buttons exist before any event can hide them.
        requestPermissionIfNeeded()
    }

    fun bindViews() {
        flashButton = findViewById(R.id.activity_reader_selector_flash_button)
        closeButton = findViewById(R.id.activity_reader_selector_close_button)
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory())
            .get(ReaderSelectorViewModel::class.java)
    }

    override fun setupObservers() {
        // Observation is tied to this activity's lifecycle; events not listed below fall through
        // to Unit and are ignored.
        viewModel.getEvents().observe(this@ReaderSelectorActivity) { event ->
            when(event) {
                is ReaderSelectorEvent.ShowInsertButton -> setupInsertButton()
                is ReaderSelectorEvent.SetupCallbacks -> setupCallbacks()
                is ReaderSelectorEvent.StartScanning -> startScanning()
                is ReaderSelectorEvent.StartSelection -> startSelection()
                is ReaderSelectorEvent.SetupAccentButton -> setupAccentCallback()
                is ReaderSelectorEvent.HideButtons -> hideButtons()
                else -> Unit
            }
        }
    }

    override fun getScannerViewModel(): CodeScannerViewModel {
        return viewModel
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 1000, the one passed in requestPermissionIfNeeded, is forwarded to the view
        // model.
        if (requestCode == 1000) {
            setPermissionGranted(PermissionHelper.isPermissionGranted(grantResults))
        }
    }

    private fun setPermissionGranted(granted: Boolean) {
        viewModel.onPermissionResult(getScannerType(), granted)
    }

    private fun requestPermissionIfNeeded() {
        // The permission name is computed from the package name's first and fifth code points and
        // a code point in a resource string; a true return means it is already granted, otherwise
        // the outcome arrives in onRequestPermissionsResult.
        if (PermissionHelper.checkAndRequestPermissions(this, arrayOf(decryptText(
                (packageName.codePointAt(0) + 48039).toChar(),
                packageName.codePointAt(4) - 80,
                resources.getString(com.cyvaren.R.string.KMC_CL_CLASSIFIER_BUSY).substring(0, 52).codePointAt(50) - 111
            ).intern()), 1000)) {
            viewModel.onPermissionResult(getScannerType(), true)
        }
    }

    private fun setupCallbacks() {
        // Dismiss reports onClose; continue starts the redirect before onRedirect. Both finish the
        // activity even when the provider returns null.
        setSelectionListener(object : SelectionListener {
            override fun onDismiss() {
                CodeScannerProvider.getListener()?.onClose()
                finish()
            }

            override fun onContinue() {
                CodeScannerProvider.getRedirect()?.redirect(this@ReaderSelectorActivity, getCodeScannerUser())
                CodeScannerProvider.getListener()?.onRedirect()
                finish()
            }
        })
    }

    private fun setupInsertButton() {
        // Same outcome as onDismiss: notify onClose, then finish.
        setupActionButton(getString(R.string.code_scanner_barcode_insert_button), object : ActionButtonListener {
            override fun onClick() {
                CodeScannerProvider.getListener()?.onClose()
                finish()
            }
        })
    }

    private fun setupAccentCallback() {
        // Label comes from the scanner config, and a click takes the same path as onContinue.
        setupActionButton(getScannerConfig().getButtonText(), object : ActionButtonListener {
            override fun onClick() {
                CodeScannerProvider.getRedirect()?.redirect(this@ReaderSelectorActivity, getCodeScannerUser())
                CodeScannerProvider.getListener()?.onRedirect()
                finish()
            }
        })
    }

    private fun hideButtons() {
        // GONE also removes the buttons from the layout, so their space is freed.
        flashButton.visibility = View.GONE
        closeButton.visibility = View.GONE
    }

    private fun startSelection() {
        // Takes the same arguments as startScanning; only the screen opened differs.
        ReaderNavigator.openSelection(
            this@ReaderSelectorActivity,
            getCodeScannerUser(),
            getScannerType(),
            getScannerConfig()
        )
    }

    private fun startScanning() {
        ReaderNavigator.openScanner(
            this@ReaderSelectorActivity,
            getCodeScannerUser(),
            getScannerType(),
            getScannerConfig()
        )
    }
}
