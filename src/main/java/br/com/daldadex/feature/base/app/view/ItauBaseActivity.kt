/*
 * Base activity that, on every resume, asks SessionChecker about the current screen and calls
 * onNotLoggedIn when it reports false. It also forwards NavMode and ErrorEvent values from an
 * optional modeSource to hooks that subclasses can override. Subclasses must override modeSource
 * and call observeMode or observeHeight themselves, because with the default null source nothing
 * is observed. RESULT_CODE chains finishes: an activity that gets it back from a child finishes
 * with it too, so a stack of these activities closes in one step.
 */
package br.com.daldadex.feature.base.app.view

import android.content.Intent
import android.view.MenuItem
import core.ErrorEvent
import core.ModeSource
import core.NavMode
import core.SessionChecker
import o.SessionState

abstract class ItauBaseActivity : ItauBaseTokenActivity() {

    open fun onNotLoggedIn() {}

    init {
        // This runs at construction, so SessionState.ready is true once any subclass instance
        // exists.
        if (!SessionState.ready) {
            SessionState.ready = true
        }
    }

    public override fun onResume() {
        super.onResume()
        checkSession()
    }

    private fun checkSession() {
        SessionChecker.isLoggedOutScreen().let { isLoggedOutScreen ->
            if (!isLoggedOutScreen) onNotLoggedIn()
        }
    }

    open fun observeMode() {
        modeSource?.modeLiveData?.observe(this) { handleMode(it) }
    }

    private fun handleMode(it: NavMode) {
        when (it) {
            is NavMode.Opened -> onModeOpened()
            is NavMode.Closed -> onModeClosed()
            NavMode.Default -> onModeDefault()
            NavMode.Selected -> onModeSelected()
        }
    }

    open fun onModeSelected() {}

    open fun onModeOpened() {}

    open fun onModeClosed() {}

    open fun onModeDefault() {}

    open fun observeHeight() {
        modeSource?.heightLiveData?.observe(this) { handleHeight(it) }
    }

    /**
     * Only ErrorEvent.Message is acted on, and other event kinds pass through with no action.
     */
    private fun handleHeight(it: ErrorEvent) {
        when (it) {
            is ErrorEvent.Message -> showDefaultError(it.message)

        }
    }

    open fun showDefaultError(message: String = "") {}

    open val modeSource: ModeSource? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun finishWithResult() {
        setResult(RESULT_CODE)
        finish()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CODE) finishWithResult()
    }

    companion object {
        private const val RESULT_CODE = 70000
    }

}
