/*
 * Shows an offline security help screen whose title and description depend on the state the view
 * model emits. onCreate inflates the layout, binds the toolbar and text views, styles the toolbar
 * title and asks the view model to load the default request. observeAndLoad maps each emitted
 * state to one of two title and message pairs, and each message passes through styleMessage, which
 * underlines a stretch found by searching for two marker strings built at runtime by decode.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.security.view

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import support.R
import support.SecurityUiState
import support.SecurityViewModel
import support.SecurityViewModelFactory
import support.SecurityRequest
import support.SecurityNavigation
import support.ToolbarStyle

class SecurityActivity : BaseOfflineHelpActivity() {

    /**
     * Assigned in setupToolbar; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var titleView: AppCompatTextView
    private lateinit var descriptionView: AppCompatTextView
    /**
     * Assigned only in initViewModel, so any call that reads it, such as loadContent, must come
     * after that.
     */
    private lateinit var viewModel: SecurityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security)

        // setupToolbar must run before setupToolbarStyle, because the latter reads the toolbar
        // field it assigns.
        setupToolbar()
        setupToolbarStyle()
        loadContent()
    }

    fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        // The navigation icon closes the activity rather than navigating up.
        toolbar.setNavigationOnClickListener { finish() }

        titleView = findViewById(R.id.activity_security_title)
        descriptionView = findViewById(R.id.activity_security_description)
    }

    override fun initViewModel() {
        // ViewModelProviders keeps the instance scoped to this activity, so a configuration change
        // gets the same view model back.
        viewModel = ViewModelProviders.of(this, SecurityViewModelFactory())[SecurityViewModel::class.java]
    }

    fun setupToolbarStyle() {
        ToolbarStyle.style(toolbar.getTextViewTitle())
    }

    override fun observeAndLoad() {
        // The observer follows this activity's lifecycle, and every emitted state overwrites both
        // the title and the description text.
        viewModel.uiState().observe(this) { state ->
            when (state) {
                is SecurityUiState.Personality -> showPersonalityTitle()
                is SecurityUiState.Default -> showCardList()
            }
        }
    }

    override fun onResumeFlow() {
        SecurityNavigation.start(this)
    }

    private fun loadContent() {
        viewModel.load(SecurityRequest.DEFAULT)
    }

    private fun showCardList() {
        titleView.text = getString(R.string.module_offline_help_security_title)

        val fullText = getString(R.string.module_offline_help_security_msg)

        descriptionView.text = styleMessage(fullText)
    }

    private fun showPersonalityTitle() {
        titleView.text = getString(R.string.module_offline_help_security_title_personnalite)

        val fullText = getString(R.string.module_offline_help_security_msg_personnalite)

        descriptionView.text = styleMessage(fullText)
    }

    // Underlines the text from the first marker up to the start of the second one.
    private fun styleMessage(fullText: String): SpannableString {
        // The marker strings are not literals; each comes from decode with arguments computed from
        // system, package and resource values, so the underlined range depends on those values.
        val spannable = SpannableString(fullText)

        val start = spannable.toString().indexOf(
            decode(
                charArrayOf(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 155,
                packageName.codePointAt(1) - 106,
                3 - KeyEvent.getDeadChar(0, 0),
                false
            ).intern()
        )
        // The third argument to indexOf is the index where the search for the second marker
        // begins.
        val end = spannable.toString().indexOf(
            decode(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_UT_LICENSE_IMAGE_CAPTURE)
                    .substring(0, 52).codePointAt(30) - 23,
                packageName.length - 12,
                resources.getString(br.com.daldadex.sdk.android.virtualcard.R.string.tagmanager_preview_dialog_button)
                    .substring(0, 7).codePointAt(4) - 104,
                false
            ).intern(),
            spannable.toString().indexOf("")
        )

        // Both indexes must be non-negative with end not before start, because setSpan rejects a
        // negative or reversed range, and indexOf returns -1 when a marker is missing.
        spannable.setSpan(
            UnderlineSpan(),
            start,
            end,
            0
        )

        return spannable
    }

    override fun setupListeners() {
        // No extra setup needed on this screen.
    }

    companion object {
        /**
         * Subtracted after the offset is added, so the net shift per char is offset minus 51; with
         * offset 60, 'A' (65) becomes 'J' (74).
         */
        private const val DECODE_KEY = 51

        // Decodes a hidden string: shifts each char, rotates the result and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // chars must hold at least length entries, since the loop reads chars[index] up to
            // length - 1.
            var result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (chars[index].code + offset).toChar()
                result[index] = (result[index].code - DECODE_KEY).toChar()
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This is a left rotation by rotation places: with length 5 and rotation 2, split
                // is 3 and "abcde" becomes "cdeab". rotation must not exceed length, or split
                // turns negative and arraycopy throws.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal is applied after the rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
