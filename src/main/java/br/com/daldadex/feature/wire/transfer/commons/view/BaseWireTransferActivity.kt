/*
 * Provides the shared base for wire-transfer screens. It runs a fixed onCreate sequence that
 * themes the screen, inflates its layout, sets up its views and sets up the toolbar, and it offers
 * error, session and crash dialogs. Subclasses supply onPreCreate, which must assign userLogged
 * before anything reads it, and setupView, which must assign customToolbar unless canShowToolbar
 * returns false. A process-wide uncaught-exception handler logs and records the throwable, tracks
 * it with the user, shows a crash dialog on the main thread and then hands the throwable to the
 * handler that was the default before installation. showDefaultError reuses the same record, track
 * and dialog path for errors that are not thrown.
 */
package br.com.daldadex.feature.wire.transfer.commons.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import o.DialogContent
import common.ErrorDialog
import common.FeedbackDialogFragment
import common.OnErrorManagerListener
import common.R
import common.SessionExpiredHandlerProvider
import common.UncaughtExceptionHandlerHolder
import common.WireTransferErrorCode
import common.WireTransferErrorHelper
import common.WireTransferErrorType
import common.typologyCode
import timber.log.Timber
import androidx.core.view.ViewCompat

public abstract class BaseWireTransferActivity(@LayoutRes private val layout: Int) : ItauBaseActivity(){

    /**
     * The theme, toolbar and dialogs all read this, so any access before onPreCreate assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userLogged: LoggedWireTransferUser
        protected set
    lateinit var customToolbar: ItauCustomToolbar
        protected set
    /**
     * This can run on any thread, and the finally block passes the throwable on to the previous
     * handler even if reporting itself throws.
     */
    private val crashHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
        try {
            onException(throwable)
            val data = android.util.Log.getStackTraceString(throwable)
            // Dialogs must be shown from the main thread, so a crash on a background thread posts
            // the report to the main looper.
            if (!isOnMainThread()) {
                Handler(Looper.getMainLooper()).post {
                    reportCrash(data)
                }
            } else {
                reportCrash(data)
            }
        } finally {
            // hands the throwable on to the registered handler
            UncaughtExceptionHandlerHolder.handler?.uncaughtException(thread, throwable)
        }
    }

    private fun reportCrash(data: String) {
        analyticsCrash(data)
        showCrashDialog(WireTransferErrorHelper.crashListener(this))
    }

    private fun isOnMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

    private fun onException(throwable: Throwable) {
        Timber.e(throwable)
        crashlytics()?.recordException(throwable)
    }

    /**
     * getInstance throws IllegalStateException when Firebase is not initialized; returning null
     * lets onException skip recording instead of failing inside the crash handler.
     */
    private fun crashlytics(): FirebaseCrashlytics? =
            try{
                FirebaseCrashlytics.getInstance()
            }catch (cause: IllegalStateException){
                Timber.e(cause)
                null
            }


    abstract fun setupView()

    /**
     * Order matters: onPreCreate runs before applyTheme because the theme reads userLogged,
     * setTheme precedes setContentView so inflated views use that theme, and setupToolbar follows
     * setupView, which assigns customToolbar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        prepareLayout()
        applyTheme()
        setContentView(layout)
        setupView()
        setupToolbar()
        observeMode()
        observeHeight()
        installCrashHandler()
    }

    // picks the theme from the user's segment code
    private fun applyTheme() {
        // The first matching character picks the style, and any code other than the three listed
        // gets the default theme.
        val theme = when(userLogged.segment.typologyCode()){
            '4' -> R.style.Itau_Theme_Personnalite_NonDark
            'L' -> R.style.Itau_Theme_Uniclass_NonDark
            '7' -> R.style.Itau_Theme_Private_NonDark
            else -> R.style.Itau_Theme_Default_NonDark
        }
        setTheme(theme)
    }

    open fun prepareLayout(){

    }

    /**
     * Subclasses return the string resource used as both the toolbar title and subtitle.
     */
    open fun defaultTitleRes(): Int = 0

    private fun setupToolbar() {
        // When this returns false, customToolbar is never touched, so the subclass need not assign
        // it.
        if (!canShowToolbar()) return
        setToolbarTitle(defaultTitleRes())
        customToolbar.toolbar.setNavigationOnClickListener { finish() }
        setSupportActionBar(customToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because the custom toolbar draws its own.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    open fun canShowToolbar() = true

    private fun setToolbarTitle(name: Int) {
        customToolbar.setSubtitleText(getString(name), userLogged.segment)
        customToolbar.setCustomToolbarTitle(getString(name))
        ViewCompat.setElevation(customToolbar.toolbar, resources.getDimension(R.dimen.module_transfer_dimen_0dp))
    }

    abstract fun onPreCreate()

    private fun installCrashHandler() {
        // Only the first installation stores the old default handler and replaces it. Later
        // activities skip this, so the chain never points back at a crash handler.
        if (UncaughtExceptionHandlerHolder.handler == null) {
            UncaughtExceptionHandlerHolder.handler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }

    /**
     * Wraps a plain message in an UNKNOWN code and type exception so it can be recorded like a
     * thrown one.
     */
    private fun createException(message: String): WireTransferException =
            WireTransferException(WireTransferErrorCode.UNKNOWN, WireTransferErrorType.UNKNOWN, message)

    private fun showCrashDialog(context: OnErrorManagerListener) {
        ErrorDialog.Builder(
            this,
            userLogged.segment,
            context
        ).apply {
            setMessage(getString(R.string.module_wire_transfer_dialog_title_crash_description_error))
                .setTitle(getString(R.string.module_wire_transfer_dialog_title_crash_error))
                .setSecondaryButton(getString(R.string.module_wire_transfer_dialog_ok_button))
                .setClosable(true)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Each empty argument falls back to a string resource. For example, showError(listener, title
     * = "X") shows "X" as the title and uses the defaults for the message and both buttons.
     */
    fun showError(
        onErrorManagerListener: OnErrorManagerListener,
        title: String = "",
        message: String = "",
        primaryButton: String = "",
        secondaryButton: String = "",
    ) {
        ErrorDialog.Builder(this, userLogged.segment, onErrorManagerListener).apply {
            setMessage(message.ifEmpty { getString(R.string.module_wire_transfer_message_error_message) })
                .setTitle(title.ifEmpty { getString(R.string.module_wire_transfer_dialog_title_transaction_error) })
                .setPrimaryButton(primaryButton.ifEmpty { getString(R.string.module_wire_transfer_message_error_button_primary) })
                .setSecondaryButton(secondaryButton.ifEmpty { getString(R.string.module_wire_transfer_message_error_button_secondary) })
                .setClosable(true)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * After the base behaviour, the message is recorded and tracked, and the crash dialog uses the
     * error listener instead of the crash listener.
     */
    override fun showDefaultError(message: String) {
        super.showDefaultError(message)
        onException(createException(message))
        analyticsCrash(message)
        showCrashDialog(WireTransferErrorHelper.errorListener(this))
    }

    private fun analyticsCrash(data: String) {
        WireTransferErrorHelper.trackError(this, data, userLogged)
    }

    override fun onNotLoggedIn() {
        super.onNotLoggedIn()
        showSessionErrorDialog()
    }

    override fun onBackPressed() {
        // An IllegalStateException from the base back handling is logged and recorded instead of
        // ending the process, and the screen stays open.
        try {
            super.onBackPressed()
        } catch (ex: IllegalStateException) {
            onException(ex)
        }
    }

    private fun showSessionErrorDialog() {
        val dialogContent = DialogContent(
                getString(R.string.module_wire_transfer_message_error_title),
                getString(R.string.module_wire_transfer_message_error_session),
                getString(R.string.module_wire_transfer_dialog_ok_button),
                segment = userLogged.segment
        )
        // Tapping the button hands off to the registered session-expired handler. If none is
        // registered, nothing happens.
        FeedbackDialogFragment.newInstance(
                content = dialogContent,
                onClick = { SessionExpiredHandlerProvider.handler?.handleSessionExpired(this) }
        ).show(supportFragmentManager)
    }

    companion object
}
