/*
 * Base screen for receipt details that reads a ReceiptDetailsUser from the launching intent,
 * applies a theme from its segment, and then hands loading and view setup to subclasses.
 * Subclasses supply the shimmer loader, data loading, view setup and retry. The base class toggles
 * the loader when the mode changes and shows a blocking error dialog. The dialog's primary button
 * calls retry, and its other actions finish the activity. The user field is shared state that the
 * theme and the dialog both read.
 */
package br.com.daldadex.business.pf.receipt.details.commons.view

import android.os.Bundle
import android.view.View

import br.com.daldadex.business.pf.receipt.details.commons.model.ReceiptDetailsUser
import br.com.daldadex.feature.base.app.view.ItauBaseActivity

import com.facebook.shimmer.ShimmerFrameLayout

import common.ErrorDialog
import common.OnErrorManagerListener as ErrorDialogListener
import o.R
import support.CharCipher as StringDecoder
import common.typologyCode

abstract class BaseReceiptDetailsActivity : ItauBaseActivity() {

    /**
     * Set only when the intent has extras; otherwise any later read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var user: ReceiptDetailsUser

    private val callbacks = object : ErrorDialogListener {
        override fun onDismiss() {
            this@BaseReceiptDetailsActivity.finish()
        }

        override fun onPrimaryButtonClick() {
            this@BaseReceiptDetailsActivity.retry()
        }

        override fun onSecondaryButtonClick() {
            this@BaseReceiptDetailsActivity.finish()
        }
    }

    /**
     * The user must be read first because setTextAccentColor reads its segment, and the theme is
     * set before subclasses load data or build views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readUserFromIntent()
        setTextAccentColor()
        loadData()
        setupViews()
        observeMode()
        observeHeight()
    }

    private fun readUserFromIntent() {
        val extras = intent.extras
        if (extras != null) {
            // The key is computed at runtime from a resource string, and the cast throws if the
            // value is missing or of another type.
            user = extras.get(
                decodeString(
                    charArrayOf(),
                    resources.getString(com.cyvaren.R.string.KMC_ED_FILE_NOT_DELETABLE_DESC).substring(0, 91)
                        .codePointAt(77) - 112
                ).intern()
            ) as ReceiptDetailsUser
        }
    }

    /**
     * While the mode is closed, the loader is shown and shimmering but kept out of accessibility
     * and focus.
     */
    override fun onModeClosed() {
        creatureLoader().visibility = View.VISIBLE
        creatureLoader().startShimmer()
        creatureLoader().importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        creatureLoader().isFocusable = false
    }

    override fun onModeOpened() {
        creatureLoader().visibility = View.GONE
        creatureLoader().stopShimmer()
    }

    /**
     * The message is ignored, so every default error shows the same backend dialog.
     */
    override fun showDefaultError(message: String) {
        showBackendError()
    }

    fun showBackendError() {
        // Not cancelable, so it leaves only through the callbacks: retry, or finish.
        ErrorDialog.Builder(this, user.segment, callbacks)
            .setDescription(getString(R.string.module_receipt_details_backend_error_description))
            .setTitle(getString(R.string.module_receipt_details_backend_error_title))
            .setPrimaryButton(getString(R.string.module_receipt_details_backend_error_primary_button))
            .setSecondaryButton(getString(R.string.module_receipt_details_backend_error_secondary_button))
            .setCloseButtonVisible(true)
            .setCancelable(false)
            .show()
    }

    // Picks the theme from the first character of the user's segment
    private fun setTextAccentColor() {
        val segmentCode = user.segment.typologyCode()
        // For example, a segment code of '7' selects the Private theme, and any unlisted code
        // falls back to Default.
        when (segmentCode) {
            '4' -> setTheme(R.style.Itau_Theme_Personnalite_NonDark)
            '7' -> setTheme(R.style.Itau_Theme_Private_NonDark)
            'L' -> setTheme(R.style.Itau_Theme_Uniclass_NonDark)
            else -> setTheme(R.style.Itau_Theme_Default_NonDark)
        }
    }

    abstract fun setupViews()

    abstract fun loadData()

    abstract fun retry()

    /**
     * Method that returns the shimmerLayout.
     */
    abstract fun creatureLoader(): ShimmerFrameLayout

    private companion object {
        private const val CIPHER_KEY = 6427975624679512632L

        // Decodes an obfuscated string; the first four chars are the seed and are dropped
        private fun decodeString(data: CharArray, offset: Int): String {
            val chars = StringDecoder.decode(CIPHER_KEY, data, offset)
            var index = 4
            while (index < chars.size) {
                // Each char from index 4 on is XORed with one of the four leading chars in turn
                // (index 5 uses chars[1]), then with (index - 4) times the key, truncated to a
                // char.
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                chars[index] = ((index - 4).toLong() * CIPHER_KEY xor mixed).toInt().toChar()
                index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
