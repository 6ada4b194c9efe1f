/*
 * Provides a base screen whose onCreate calls subclass hooks in a fixed order: dependencies and
 * data first, then the theme, layout, views, toolbar, listeners and observers. The theme and
 * toolbar both read userLogged, so subclasses must set it in initDependencies or initData. They
 * must also set customToolbar in initViews. A process-wide uncaught exception handler reports
 * crashes and shows an error dialog before passing the crash to the earlier default handler.
 */
package br.com.daldadex.feature.feature.list.countries.ddi.commons.view

import android.os.Bundle
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import br.com.daldadex.feature.feature.list.countries.ddi.commons.model.LoggedCountryDDIUser
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import common.CrashReporter
import common.ErrorDialog
import common.ErrorLoggerProvider
import common.ErrorType
import common.ErrorTypes
import common.R
import common.SegmentCodes
import common.StackTraceFormatter
import androidx.core.view.ViewCompat

/**
 * Base activity for this module
 */
abstract class BaseCountryDDIActivity(private val layoutId: Int) : ItauBaseActivity() {

    protected lateinit var customToolbar: ItauCustomToolbar
    protected lateinit var userLogged: LoggedCountryDDIUser
    /**
     * Read when the instance is created, before setUncaughtHandler replaces the default, so it
     * keeps the handler that was in place until then.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    abstract fun initDependencies()

    abstract fun initViews()

    abstract fun getToolbarTitle(): Int

    abstract fun initData()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUncaughtHandler()
        initDependencies()
        initData()
        // Must run after the init hooks because it reads userLogged, and before setContentView so
        // the layout inflates with the chosen theme.
        applyTheme()
        setContentView(layoutId)
        initViews()
        setupToolbar()
        setupListeners()
        setupObservers()
    }

    /**
     * The navigation click finishes the activity, and the action bar's own up arrow and title are
     * turned off, leaving the title set by loadTitle.
     */
    private fun setupToolbar() {
        loadTitle(getToolbarTitle())
        customToolbar
            .toolbar
            .setNavigationOnClickListener { finish() }
        setSupportActionBar(customToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun loadTitle(title: Int) {
        // The same title resource is resolved twice: once for configure together with the user
        // type, and once for the custom title.
        customToolbar.configure(getString(title), userLogged.userType)
        customToolbar.setCustomToolbarTitle(getString(title))
        ViewCompat.setElevation(
            customToolbar.toolbar,
            resources.getDimension(R.dimen.module_country_ddi_dimen_0dp)
        )
    }

    /**
     * Sets the JVM-wide default handler, so it covers crashes on every thread that has no handler
     * of its own, not only this activity.
     */
    private fun setUncaughtHandler() {
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    // Reports the crash and shows the crash dialog, then always hands over to the previous default handler
    private val uncaughtHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
        try {
            CrashReporter.report(throwable)
            val stackTrace = StackTraceFormatter.format(throwable)
            ErrorLoggerProvider.Companion.getLogger()?.log(stackTrace)
            showError(ErrorTypes.crashError(this))
        } finally {
            // The finally block passes the crash on even if reporting or the dialog throws; if
            // there was no earlier handler, nothing more is called.
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    // The user's segment code selects the theme
    private fun applyTheme() = setTheme(
        when (SegmentCodes.codeOf(userLogged.userType)) {
            '4' -> R.style.Itau_Theme_Personnalite_NonDark
            '7' -> R.style.Itau_Theme_Private_NonDark
            'L' -> R.style.Itau_Theme_Uniclass_NonDark
            else -> R.style.Itau_Theme_Default_NonDark
        }
    )

    override fun onError(url: String) {
        super.onError(url)
        url.run {
            ErrorLoggerProvider.Companion.getLogger()?.log(this)
        }
        showError(ErrorTypes.genericError(this))
    }

    /**
     * A non-empty error text is used as the message; the default empty string falls back to the
     * stock crash message, as in both callers.
     */
    private fun showError(msg: ErrorType, error: String = String()) {
        ErrorDialog
            .Builder(this, userLogged.userType, msg)
            .setTitle(
                getString(R.string.module_country_ddi_list_dialog_title_crash_description_error)
            )
            .setMessage(
                if (error.isNotEmpty()) error else getString(R.string.module_country_ddi_list_dialog_title_crash_error)
            )
            .setButtonText(
                getString(R.string.module_country_ddi_list_dialog_ok_button)
            )
            .setCancelable(true)
            .setShowIcon(false)
            .show()
    }

    companion object
}
