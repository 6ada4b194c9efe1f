/*
 * RecoveryActivity hosts the password-recovery screen for the card passed in the
 * "ARGUMENT_SELECTED_CARD" extra. It branches on RecoveryFlags.isNewFlow(): the new flow binds the
 * card through Binder, and the old flow waits for the view model to report ready before building
 * its header. Both paths read the theme colour, observe the view model and place the first
 * fragment in R.id.container_recovery. themeColor must be read before the toolbar and progress bar
 * are styled. Error codes from the view model go to showError, which finishes the activity, shows
 * an error fragment or error card, or opens the helper.
 */
package android.sdk.daldadex.com.br.passwordrecovery.ui.recovery

import android.os.Bundle
import android.sdk.daldadex.com.br.passwordrecovery.data.model.Data
import android.sdk.daldadex.com.br.passwordrecovery.ui.base.BaseActivity
import android.sdk.daldadex.com.br.passwordrecovery.ui.custom.iconview.TextIconView
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import o.ViewAccessibility
import support.Binder
import support.CardType
import support.ErrorCards
import support.ErrorFragments
import o.FragmentFactory
import support.PairCipher
import support.ProgressStep
import support.R
import support.RecoveryConfig
import support.RecoveryFlags
import support.RecoveryListener
import support.RecoveryViewModel
import support.ServiceComponent
import o.ServiceLocator
import support.ViewListeners
import support.ViewModelLocator
import support.ViewModelOwnerRef
import support.ViewState

class RecoveryActivity : BaseActivity(), RecoveryListener, ServiceComponent.Callback {

    /**
     * Resolved on first access without synchronization; observeViewModel inside setup is that
     * first access in both branches, on the main thread.
     */
    private val viewModel: RecoveryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLocator.resolve(this, null, { ViewModelOwnerRef.from(this) }, RecoveryViewModel::class, null)
    }

    /**
     * With both values at 2, the title format receives (2, 2) and the progress bar is filled as
     * step 2 of 2.
     */
    private val totalSteps = 2
    private val currentStep = 2

    /**
     * Assigned only in the old-flow branch of setupProgress, just before updateProgress reads it.
     */
    private lateinit var progressStep: ProgressStep
    /**
     * Stays 0 when RecoveryConfig.instance is null; otherwise the "theme_intent" extra overrides
     * the config colour.
     */
    private var themeColor: Int = 0
    private var errorStyle: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recovery_activity_pr)

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        if(RecoveryFlags.isNewFlow()) {
            val dataPasswordRecovery = selectedCard()

            // Passing null means showInitialFragment runs on every creation here, recreation
            // included.
            setup(null)
            ViewAccessibility.markAsHeading(findViewById<TextView>(R.id.tv_custom_toolbar_title))
            // Binder is initialised with the shared view state before bind; bind receives this
            // activity so onResult and onClose come back here.
            Binder.init(ServiceLocator.viewState() as ViewState)
            Binder.bind(dataPasswordRecovery.holder().identifier(), dataPasswordRecovery.cardInfo(), this)
        } else {
            setup(savedInstanceState)
        }
    }

    private fun setup(savedInstanceState: Bundle?) {
        readTheme()
        setupHeader()
        observeViewModel()

        // After recreation the fragment manager restores the container, so replacing it again
        // would reset the screen.
        if(savedInstanceState == null) {
            showInitialFragment()
        }
    }

    private fun readTheme() {
        val config = RecoveryConfig.instance ?: return
        themeColor = intent.getIntExtra("theme_intent", config.themeColor)
    }

    private fun setupHeader() {
        // In the old flow the header is built later, when the ready observer fires.
        if(RecoveryFlags.isNewFlow()) {
            setupToolbar()
            setupProgress()
        }
    }

    private fun showInitialFragment() {
        // setupToolbar and setupProgress both return true, so these checks never stop the fragment
        // from being placed.
        if(!setupToolbar()) return

        if(!setupProgress()) return

        supportFragmentManager.beginTransaction()
            .replace(R.id.container_recovery, FragmentFactory.create(selectedCard()))
            .commit()
    }

    private fun observeViewModel() {
        // Each true emission rebuilds the header; in the old flow that creates a fresh
        // ProgressStep.
        viewModel.ready.observe(this) {
            if(it == true) {
                setupToolbar()
                setupProgress()
            }
        }

        viewModel.errorMessage.observe(this) {
            it?.let { message ->
                showError(message)

                // load runs again after every non-null error message.
                viewModel.load()
            }
        }
    }

    private fun setupToolbar(): Boolean {
        findViewById<View>(R.id.toolbar_recovery).visibility = View.VISIBLE
        // Made visible here; in the new flow setupProgress hides it again, so it must run after
        // this method.
        findViewById<View>(R.id.include_progressbar_recovery).visibility = View.VISIBLE

        setSupportActionBar(findViewById(R.id.custom_toolbar))
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        val backButton = findViewById<TextIconView>(R.id.tv_icon_backbutton).apply {
            setTextColor(themeColor)
            contentDescription = getString(R.string.speech_navigation_back_button)
            isClickable = true
            ViewAccessibility.markAsButton(this)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            ViewListeners.setOnClickListener(this, View.OnClickListener { onBackPressed() })
        }

        val helpButton = findViewById<TextIconView>(R.id.tv_icon_help).apply {
            setTextColor(themeColor)
            contentDescription = getString(R.string.help_button)
            isClickable = true
            ViewAccessibility.markAsButton(this)
            ViewListeners.setOnClickListener(this, View.OnClickListener {
                RecoveryConfig.instance?.helper()?.openHelp(context, "Recupera\u00e7ao de senha")
            })
        }

        return true
    }

    /**
     * Read from the intent on each call rather than cached; saveSelected reads it twice.
     */
    private fun selectedCard() = intent.getParcelableExtra<Data>("ARGUMENT_SELECTED_CARD")

    private fun setupProgress(): Boolean {
        if(RecoveryFlags.isNewFlow()) {
            val toolbar = findViewById<Toolbar>(R.id.custom_toolbar)
            toolbar.visibility = View.VISIBLE

            // The new flow shows a fixed label instead of a step counter.
            findViewById<View>(R.id.include_progressbar_recovery).visibility = View.GONE

            val textTitle = findViewById<TextView>(R.id.tv_custom_toolbar_title)
            textTitle.text = resources.getText(R.string.passwordRecoveryLabel)

        } else {

            val textTitle = findViewById<TextView>(R.id.tv_custom_toolbar_title)
            // For example, with currentStep 2 and totalSteps 2 the format arguments are (2, 2).
            textTitle.text = textTitle.resources.getString(R.string.toolbar_title).format(currentStep, totalSteps)
            ViewAccessibility.markAsHeading(textTitle)
            findViewById<View>(R.id.progressbar_step).setBackgroundColor(themeColor)

            progressStep = ProgressStep(findViewById(R.id.progressbar_step))
            updateProgress(currentStep)
        }

        return true
    }

    private fun updateProgress(currentStep: Int) {
        progressStep.setProgress(currentStep, totalSteps, findViewById(R.id.progressbar_background))
    }

    override fun onCancel() {
        // Cancelling ends the new flow; the old flow saves the selected card instead.
        if(RecoveryFlags.isNewFlow()) {
            finish()
        } else {
            saveSelected()
        }
    }

    private fun saveSelected() {
        // Nothing is saved when the holder has no identifier.
        selectedCard().holder().identifier()?.let { target ->
            viewModel.saveCard(selectedCard().cardInfo(), target)
        }
    }

    override fun onResult(data: Any?) {
        // The result payload is ignored; any result just refreshes the view model.
        viewModel.refresh()
    }

    override fun onClose() {
        finish()
    }

    private fun showError(code: String) {
        // For this one code, every card type other than CREDICARD closes the screen and shows no
        // error.
        if(code == decode(charArrayOf(), packageName.codePointAt(9) - 107).intern()) {
            if(RecoveryConfig.instance?.cardType() != CardType.CREDICARD){
                finish()
                return
            }
        }

        if(RecoveryFlags.isNewFlow()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_recovery, ErrorFragments.create(code, null, this, errorStyle), "FRAGMENT_GENERIC_ERROR")
                .commitAllowingStateLoss()
        } else {
            showErrorCard(code)
        }
    }

    private fun showErrorCard(code: String) {
        // This code opens the helper screen rather than an error card.
        if(code == decode(charArrayOf(), 7 - ExpandableListView.getPackedPositionType(0L)).intern()) {
            RecoveryConfig.instance?.helper()?.open(this)
        } else {
            // Styled from the config theme colour, which may be null when no config exists.
            val errorCard = ErrorCards.create(code, PasswordRecoveryTheme(RecoveryConfig.instance?.themeColor), null, this)

            supportFragmentManager.beginTransaction()
                .replace(R.id.container_recovery, errorCard, "FRAGMENT_GENERIC_ERROR_CARD")
                .commitAllowingStateLoss()
        }
    }

    companion object {

        /**
         * The four keys are passed to PairCipher.decrypt on every pair.
         */
        private const val KEY_0 = '\uc2f1'
        private const val KEY_1 = '\u4b57'
        private const val KEY_2 = '\u56dc'
        private const val KEY_3 = '\ue650'

        // Decrypts the characters two at a time and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            // Input length must be even, or chars[index + 1] goes out of bounds; length must not
            // exceed chars.size.
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // decrypt changes the pair array in place, and the result is copied out of it
                // afterwards.
                PairCipher.decrypt(pair, KEY_0, KEY_1, KEY_2, KEY_3)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            return String(result, 0, length)
        }
    }
}
