/*
 * A base Android screen for the barcode payment flow that reads a NorraRioUser from the launching
 * intent's extras and uses its code to choose the theme, set up the toolbar and build error
 * dialogs. onCreate fixes the order: read the user, apply the theme, then the subclass's initViews
 * and bindData, then afterViewsCreated and onCreateCompleted. Subclasses call setupToolbar,
 * showErrorWithCallback and showWarning once user is set.
 */
package br.com.daldadex.feature.barcode.payment.commons.view

import android.os.Bundle
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import common.ErrorDialog
import common.ErrorDialogCallback
import o.MessageFormatter
import common.R
import common.SegmentResolver
import common.WarningViewDisplay
import common.WarningViewSetup

abstract class BaseNorraRioActivity : ItauBaseActivity() {
    /**
     * user is assigned only when the intent carries extras; without them, the first read of
     * user.code in applyTheme throws UninitializedPropertyAccessException.
     */
    lateinit var user: NorraRioUser
        protected set

    abstract fun initViews()
    abstract fun bindData()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user must be read before applyTheme, which chooses the style from user.code, and the
        // theme is set before initViews so that views inflated afterwards pick it up.
        readIntentUser()
        applyTheme()
        initViews()
        bindData()
        afterViewsCreated()
        onCreateCompleted()
    }

    protected fun setupToolbar(title: String, toolbar: ItauCustomToolbar) {
        toolbar.setup(title, user.code)
        toolbar.setSubtitleContentDescription(title)

        val activity = this

        // Tapping the navigation icon closes this activity.
        toolbar.getToolbar().setNavigationOnClickListener { view ->
            activity.finish()
        }

        setSupportActionBar(toolbar.getToolbar())

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun readIntentUser() {
        val bundle = intent.extras
        if (bundle != null) {
            // The extras key is built at runtime by decodeString, with a key of the package name's
            // code point at index 5 plus 11; a stored value of another type fails the cast with
            // ClassCastException.
            user = bundle.get(decodeString(byteArrayOf(), null, null, packageName.codePointAt(5) + 11).intern()) as NorraRioUser
        }
    }

    /**
     * The backend message is ignored, and the generic backend error dialog is always shown.
     */
    override fun onErrorResponse(mensagem: String) {
        showBackendError()
    }

    private fun showBackendError() {
        ErrorDialog.Builder(this, user.code, errorCallback)
                .setDescription(getString(R.string.module_barcode_payment_backend_error_description))
                .setTitle(getString(R.string.module_barcode_payment_backend_error_title))
                .setSecondaryButton(getString(R.string.module_barcode_payment_backend_error_default_secondary_button))
                .setCancelable(true)
                .setCloseButtonVisible(false)
                .show()
    }

    /**
     * Both dialog buttons close the activity, while a plain dismiss leaves it open.
     */
    private val errorCallback = object : ErrorDialogCallback {
        override fun onPrimaryAction() {
            finish()
        }

        override fun onSecondaryAction() {
            finish()
        }

        override fun onDismiss() {

        }
    }

    /**
     * Unlike showBackendError, the caller's callback decides what each button does, and the
     * message is shown lowercased.
     */
    fun showErrorWithCallback(message: String, callback: ErrorDialogCallback) {
        ErrorDialog.Builder(this, user.code, callback)
                .setDescription(message.toLowerCase())
                .setTitle(getString(R.string.module_barcode_payment_backend_error_title))
                .setPrimaryButton(getString(R.string.module_barcode_payment_backend_error_primary_button))
                .setSecondaryButton(getString(R.string.module_barcode_payment_backend_error_secondary_button))
                .setCancelable(true)
                .setCloseButtonVisible(false)
                .show()
    }

    fun showWarning(message: String, itauWarningViewV2View: ItauWarningViewV2View) {
        WarningViewSetup.prepare(itauWarningViewV2View)

        // An empty message falls back to the generic error text; any other message is formatted
        // and then lowercased.
        if(message.isEmpty()) {
            val text = getString(R.string.module_barcode_payment_generic_error)
            itauWarningViewV2View.setDescription(text)
        } else {
            itauWarningViewV2View.setDescription(MessageFormatter.format(message).toLowerCase())
        }

        WarningViewDisplay.display(itauWarningViewV2View)
    }

    private fun applyTheme() {
        // Only the three listed segment characters get a special style; any other result uses the
        // default theme.
        when (SegmentResolver.resolve(user.code)) {
            'L' -> setTheme(R.style.Itau_Theme_Uniclass)
            '4' -> setTheme(R.style.Itau_Theme_Personnalite)
            '7' -> setTheme(R.style.Itau_Theme_Private)
            else -> setTheme(R.style.Itau_Theme)
        }
    }

    companion object {
        /**
         * These flags pick the input that decodeString reads: byte input is checked first, then
         * char input, and the int array is used only when both are false.
         */
        private var charMode: Boolean = true
        private var byteMode: Boolean = true
        private var shift: Int = 261
        private var charArray = charArrayOf()

        // Rebuilds a string by reading the source in reverse and mapping each entry through the char table.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, key: Int): String {
            val table = charArray
            val offset = shift
            if (byteMode) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // The source is read back to front, so for a length of 4, index 0 reads
                    // bytes[3]; the key shifts the table index and the shift is subtracted from
                    // the table entry.
                    result[index] = (table[bytes[length - 1 - index] + key].toInt() - offset).toChar()
                }
                return String(result)
            }
            if (charMode) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[chars[length - 1 - index].toInt() - key].toInt() - offset).toChar()
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - key].toInt() - offset).toChar()
            }
            return String(result)
        }
    }
}
