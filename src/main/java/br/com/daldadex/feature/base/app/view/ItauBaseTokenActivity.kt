/*
 * Shows a token fragment over the activity content while TokenManager drives it through the
 * TokenCallback hooks, with a loading dialog kept alongside. onCreate registers the activity with
 * TokenManager and then recovers any fragment already held under TokenFragment.tag(), so a
 * recreated activity still sees it. onStartedByPass shows the dialog and adds the fragment, and
 * onFinishedByPass hides the dialog and removes the tagged fragment. onWaitingForToken toggles the
 * fragment, using the tokenFragment field as its record of whether the fragment is shown.
 */
package br.com.daldadex.feature.base.app.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber
import o.LoadingDialog
import o.ChequeItemResultView as TokenCallback
import o.ItauBaseTokenFragment as TokenFragment
import core.TokenManager
import br.com.daldadex.pf.ui.view.cheque.ChequeItemStatusView as TokenView

abstract class ItauBaseTokenActivity : AppCompatActivity(), TokenCallback {

    private var loadingDialog: LoadingDialog? = null
    private var tokenFragment: TokenFragment? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerTokenCallback()
        loadTokenFragment()
    }

    private fun loadTokenFragment() {
        tokenFragment = supportFragmentManager.findFragmentByTag(TokenFragment.tag()) as TokenFragment?
    }

    private fun registerTokenCallback() {
        try {
            // A failed registration is only logged, so onCreate goes on and the fragment lookup
            // still runs.
            TokenManager.instance.register(this)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    fun resetToken() {
        // This does nothing when no fragment was found or set; otherwise it detaches the fragment
        // and then runs the same teardown as a finished bypass.
        tokenFragment?.let {
            it.detachActivity()
            onFinishedByPass()
        }
    }

    fun showLoading() {
        // The null check keeps a second call from stacking another dialog, and hideLoading must
        // clear the field before a new dialog can be shown.
        if (!isFinishing && loadingDialog == null) {
            loadingDialog = LoadingDialog()
            loadingDialog?.showIn(this)
        }
    }

    fun hideLoading() {
        if (loadingDialog != null && !isFinishing) {
            // The state-loss-tolerant dismissal lets this run after onSaveInstanceState without
            // throwing.
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    override fun onFinishedByPass() {
        hideLoading()
        // Removal is posted so it runs on the UI thread whichever thread calls this, and it looks
        // the fragment up by tag rather than using the field.
        runOnUiThread {
            removeTokenFragment(this)
        }
    }

    private fun removeTokenFragment(baseActivityNoLogin: ItauBaseTokenActivity) {
        baseActivityNoLogin.supportFragmentManager.findFragmentByTag(TokenFragment.tag())?.let {
            if (it.isAdded) {
                baseActivityNoLogin.supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }
    }

    override fun onStartedByPass() {
        showLoading()
        val fragment = TokenFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // The back-stack entry lets Back pop the fragment off.
            addToBackStack(TokenFragment.tag())
            when {
                fragment.isDetached -> attach(fragment)
                !fragment.isAdded ->
                    add(android.R.id.content, fragment, TokenFragment.tag())
            }
            commit()
        }
    }

    override fun onWaitingForToken(t: Int, tokenView: TokenView) {
        // The field is cleared after the removal, so the next call shows the token screen
        // again.
        tokenFragment.let { token ->
            if (token != null) {
                supportFragmentManager.beginTransaction().apply {
                    remove(token)
                    if (!isEmpty) {
                        addToBackStack(null)
                        commit()
                    }
                }
                tokenFragment = null
            } else {
                tokenFragment = TokenFragment.newInstance()
                supportFragmentManager.beginTransaction().apply {
                    addToBackStack(TokenFragment.tag())
                    tokenFragment?.let {
                        when {
                            it.isDetached -> attach(it)
                            !it.isAdded ->
                                add(android.R.id.content, it, TokenFragment.tag())
                        }
                        commit()
                    }
                }
            }
        }
    }


}
