/*
 * Base screen for receiving by QR code: it sets a theme based on the current segment, inflates the
 * subclass layout and then calls the subclass setup hooks in a fixed order. It reads objects from
 * intent extras, where they are stored as JSON strings, using Gson. It shows error dialogs styled
 * with the chosen theme; on a load error, every dialog action closes the screen.
 */
package br.com.daldadex.feature.qrcodereceive.commons.view

import android.os.Bundle
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import com.google.gson.Gson
import common.ErrorDialog
import common.OnErrorManagerListener
import shared.R
import shared.Segment
import shared.SegmentProvider

abstract class BaseQrCodeReceiveActivity : ItauBaseActivity() {
    /**
     * Stays ITAU when no segment or segment code is available, because setupTheme then changes
     * nothing; the error dialogs read its code.
     */
    private var currentTheme = Segment.ITAU

    // Every action of the default error dialog closes the screen
    private val errorListener: OnErrorManagerListener = object : OnErrorManagerListener {
        override fun onSecondaryButtonClick() {
            finish()
        }

        override fun onPrimaryButtonClick() {
            finish()
        }

        override fun onDismiss() {
            finish()
        }
    }

    protected abstract fun getLayoutResId(): Int
    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initData()
    open fun initToolbar() {}
    open fun initObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setupTheme()
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, and initData runs last so that listeners and
        // observers exist before data arrives.
        setContentView(this.getLayoutResId())
        initViews()
        initListeners()
        initToolbar()
        initObservers()
        this.initData()
    }

    // Picks the theme of the current segment; runs before super.onCreate so it applies to the layout
    private fun setupTheme() {
        // If the segment or its code is null, setTheme is never called and the activity keeps its
        // declared theme.
        SegmentProvider.currentSegment()?.code?.run {
            when {
                this == Segment.PERSONNALITE.code -> {
                    currentTheme = Segment.PERSONNALITE
                    setTheme(R.style.Itau_Theme_Personnalite_NonDark)
                }
                else -> {
                    currentTheme = Segment.ITAU
                    setTheme(R.style.Itau_Theme_Default_NonDark)
                }
            }
        }
    }

    private fun getExtrasBundle(): Bundle? = intent.extras

    protected fun <T> toJson(obj: T): String {
        return Gson().toJson(obj)
    }

    /**
     * The callback runs only when extras exist and the key holds a string; malformed JSON makes
     * Gson throw to the caller.
     */
    protected fun <T> extraFromBundle(key: String, obj: Class<T>, callback: (T) -> Unit) {
        getExtrasBundle()?.getString(key)?.also {
            callback(Gson().fromJson(it, obj))
        }
    }

    protected fun getCurrentTheme() = currentTheme

    /**
     * After the base handling, this shows the default dialog with errorListener.
     */
    override fun onError(msg: String) {
        super.onError(msg)
        showErrorDialog(errorListener)
    }

    private fun showErrorDialog(onErrorManagerListener: OnErrorManagerListener) {
        ErrorDialog.Builder(
            this,
            currentTheme.code,
            onErrorManagerListener
        )
            .setTitle(getString(R.string.qr_code_receive_fail_loading_informations))
            .setMessage(getString(R.string.qr_code_receive_something_wrong))
            .setPrimaryButtonText(getString(R.string.qr_code_receive_try_again))
            .setCancelable(true)
            .show()
    }

    /**
     * Empty arguments, including the defaults, fall back to the default dialog texts; the caller's
     * listener decides what each action does.
     */
    fun showError(
        onErrorManagerListener: OnErrorManagerListener,
        title: String = "",
        message: String = "",
        primaryButton: String = ""
    ) {
        ErrorDialog.Builder(
            this,
            currentTheme.code,
            onErrorManagerListener
        )
            .setTitle(
                title.ifEmpty {
                    getString(R.string.qr_code_receive_fail_loading_informations)
                }
            )
            .setMessage(
                message.ifEmpty {
                    getString(R.string.qr_code_receive_something_wrong)
                }
            )
            .setPrimaryButtonText(
                primaryButton.ifEmpty {
                    getString(R.string.qr_code_receive_try_again)
                }
            )
            .setCancelable(true)
            .show()
    }
}
