/*
 * Hosts the password-recovery flow for users who are not logged in. The activity places either
 * NotLoggedFragment or RecoveryFragment into R.id.container, registers itself as that fragment's
 * NotLoggedListener, and reshapes its custom toolbar in response to the listener callbacks. Two
 * flags drive it: recoveryShown picks which fragment setupViews installs, and recoveryVisible
 * picks which toolbar updateToolbar builds. Both flags are saved and restored across recreation,
 * and the theme's accent color tints the toolbar icons and the progress bar.
 */
package android.sdk.daldadex.com.br.passwordrecovery.ui.notlogged

import android.os.Build
import android.os.Bundle
import android.sdk.daldadex.com.br.passwordrecovery.ui.base.BaseActivity
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_not_logged_pr.*
import support.NotLoggedFragment
import support.NotLoggedInteractor
import support.NotLoggedListener
import support.NotLoggedNavigator
import support.R
import support.RecoveryFragment
import support.StepProgressBar
import support.configureButtonAccessibility
import support.configureTitleAccessibility
import support.containerOf
import android.view.accessibility.AccessibilityEvent

class NotLoggedActivity : BaseActivity(), NotLoggedListener {
    // Dependencies are resolved from the container's root scope on first access
    private val interactor: NotLoggedInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        containerOf(this).registry().rootScope().resolve(NotLoggedInteractor::class, null, null)
    }

    private val navigator: NotLoggedNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        containerOf(this).registry().rootScope().resolve(NotLoggedNavigator::class, null, null)
    }

    /**
     * Built on first use, which also triggers resolving the interactor; setupToolbar is the first
     * caller during onCreate.
     */
    private val theme: PasswordRecoveryTheme by lazy {
        PasswordRecoveryTheme(interactor.themeSettings())
    }

    /**
     * Chooses the toolbar in updateToolbar: true shows the step progress header, false the plain
     * back-button header.
     */
    private var recoveryVisible = false
    private var hasBackButton = false
    /**
     * Set once showRecovery runs; after recreation it makes setupViews install RecoveryFragment
     * instead of NotLoggedFragment.
     */
    private var recoveryShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_logged_pr)
        // The bundle is only non-null on recreation; missing keys fall back to false, which
        // restores the initial not-logged screen.
        if (savedInstanceState != null) {
            recoveryVisible = savedInstanceState.getBoolean("recovery_visible", false)
            recoveryShown = savedInstanceState.getBoolean("recovery_shown", false)
        }
        // Must run after the flags are restored so the fragment choice sees the saved
        // recoveryShown.
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("recovery_visible", recoveryVisible)
        outState.putBoolean("recovery_shown", recoveryShown)
    }

    private fun setupViews() {
        setupToolbar()
        if (recoveryShown) {
            showRecoveryFragment()
        } else {
            showNotLoggedFragment()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(custom_toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        tv_custom_toolbar_title.run {
            text = context.getString(R.string.passwordRecoveryLabel)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            configureTitleAccessibility()
        }

        // Initial state: the close glyph on tv_icon_help is the only action and finishes the
        // activity, while the back button stays hidden until updateToolbar runs.
        tv_icon_help.run {
            isClickable = true
            text = context.getString(R.string.icon_close)
            setTextColor(theme.getAccentColor(context))
            contentDescription = getString(R.string.speech_navigation_close_button)
            hasBackButton = false
            configureButtonAccessibility()
            setOnClickListener { closeScreen() }
        }

        tv_icon_backbutton.run {
            visibility = View.GONE
        }
    }

    override fun updateToolbar() {
        // Both branches leave tv_icon_backbutton visible and hide tv_icon_help, so moving focus to
        // the back button afterwards always targets a shown view.
        if (recoveryVisible) {
            showProgress()
        } else {
            showNotLoggedToolbar()
        }
        focusBackButton()
    }

    private fun focusBackButton() {
        tv_icon_backbutton.run {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun showNotLoggedToolbar() {
        toolbar_notlogged.visibility = View.VISIBLE
        tv_custom_toolbar_title.text = ""

        tv_icon_backbutton.run {
            context?.let { setTextColor(theme.getAccentColor(it)) }
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            text = context.getString(R.string.icon_backbutton)
            contentDescription = getString(R.string.speech_navigation_back_button)
            visibility = View.VISIBLE
            configureButtonAccessibility()
            // Like the close icon, the back glyph finishes the whole activity via closeScreen.
            setOnClickListener { closeScreen() }
        }

        tv_icon_help.visibility = View.GONE
    }

    override fun showToolbar() {
        toolbar_notlogged.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        toolbar_notlogged.visibility = View.INVISIBLE
    }

    private fun removeToolbarElevation() {
        val elevation = 0.0f
        val appBar = findViewById<AppBarLayout>(R.id.toolbar_notlogged)

        // Elevation, state list animators and outline providers need API 21; the animator is
        // cleared too because it can set elevation itself.
        if (appBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBar.run {
                stateListAnimator = null
                setElevation(elevation)
                outlineProvider = null
            }
        }
    }

    /**
     * Assigned only inside showProgress; updateProgress throws if it runs before that.
     */
    private lateinit var progressBar: StepProgressBar
    /**
     * Both are fixed at 3, so the title and the progress bar are always given step 3 of 3.
     */
    private val currentStep = 3
    private val totalSteps = 3
    private fun showProgress(): Boolean {
        include_progressbar_notlogged.visibility = View.VISIBLE

        showToolbar()
        removeToolbarElevation()

        tv_custom_toolbar_title.run {
            text = String.format(resources.getString(R.string.toolbar_title), currentStep, totalSteps)
            configureTitleAccessibility()
        }

        tv_icon_backbutton.run {
            context?.let { setTextColor(theme.getAccentColor(it)) }
            text = context.getString(R.string.icon_backbutton)
            contentDescription = getString(R.string.speech_navigation_back_button)
            visibility = View.VISIBLE
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            configureButtonAccessibility()
            setOnClickListener { closeScreen() }
        }

        tv_icon_help.visibility = View.GONE

        progressbar_step.run {
            setBackgroundColor(theme.getAccentColor(this@NotLoggedActivity))
            // A new StepProgressBar wrapping progressbar_step is made on every showProgress call,
            // replacing the previous one.
            progressBar = StepProgressBar(this)
        }

        // Has to follow the assignment above, or the lateinit progressBar would still be unset on
        // the first call.
        updateProgress(currentStep)

        return true
    }

    private fun updateProgress(step: Int) {
        progressBar.update(step, totalSteps, progressbar_background)
    }

    override fun onNavigationRequested() {
        navigator.navigate()
    }

    override fun showRecovery(recoveryVisible: Boolean) {
        this.recoveryVisible = recoveryVisible
        // Stays true from here on, so a later recreation reopens RecoveryFragment; recoveryVisible
        // only affects the toolbar.
        recoveryShown = true
        showRecoveryFragment()
    }

    fun closeScreen() {
        finish()
    }

    private fun showNotLoggedFragment() {
        // A fresh fragment is built on every call and gets this activity as listener before being
        // placed in R.id.container under its tag.
        val fragment = NotLoggedFragment()
        fragment.setListener(this)
        supportFragmentManager
            .CardSelected()
            .CardSelected(R.id.container, fragment, "FRAGMENT_NOT_LOGGED")
            .GradientDnsDTO()
    }

    private fun showRecoveryFragment() {
        val fragment = RecoveryFragment()
        fragment.setListener(this)
        supportFragmentManager
            .CardSelected()
            .CardSelected(R.id.container, fragment, "FRAGMENT_RECOVERY_NOT_LOGGED")
            .GradientDnsDTO()
    }
}
