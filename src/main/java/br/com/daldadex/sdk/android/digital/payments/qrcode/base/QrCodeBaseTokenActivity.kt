/*
 * Activity base that drives the token UI from TokenListener callbacks, using a dialog plus a
 * TokenFragment laid over android.R.id.content. At creation it registers itself with the
 * PresenterHolder instance. onStartedByPass shows the dialog and adds a token fragment in a back
 * stack transaction. onWaitingForToken dismisses the dialog and then either removes the present
 * token fragment or adds a new one. onFinishedByPass dismisses the dialog and removes the
 * fragment. The start and waiting callbacks do nothing while a TokenSession reports active, and
 * the fragment is always found by TokenFragment.fragmentTag().
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import shared.PresenterHolder
import shared.TokenDialog
import shared.TokenFragment
import shared.TokenListener
import shared.TokenSession
import shared.TokenStatusView

open class QrCodeBaseTokenActivity : AppCompatActivity(), TokenListener {
    /**
     * Set only by showTokenDialog, which creates a dialog while this is still null. Dismissing
     * does not reset it to null.
     */
    private var tokenDialog: TokenDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens right after the base setup, before any token callback can act on
        // this activity.
        PresenterHolder.getInstance().register(this)
    }

    /**
     * Creates and shows the token dialog once, unless the activity is finishing.
     */
    private fun showTokenDialog() {
        if (!isFinishing && tokenDialog == null) {
            val dialog = TokenDialog()
            tokenDialog = dialog
            dialog.showIn(this)
        }
    }

    /**
     * Whether the token screens should be skipped.
     */
    private fun hasActiveTokenSession(): Boolean {
        // A new TokenSession is built on every check, so the answer reflects its state at call
        // time.
        return TokenSession().isActive()
    }

    /**
     * Dismisses the token dialog, unless the activity is finishing.
     */
    private fun dismissTokenDialog() {
        if (tokenDialog == null) {
            return
        }
        if (isFinishing) {
            return
        }
        tokenDialog?.dismissAllowingStateLoss()
    }

    /**
     * Returns the fragment tagged with the name of the top back stack entry, if any.
     */
    private fun topBackStackFragment(): Fragment? {
        // Back stack entries are indexed from zero, so with 3 entries the top one is at index 2,
        // and its name is used as a fragment tag.
        var count = supportFragmentManager.backStackEntryCount
        val fragment: Fragment? = if (count > 0) {
            count--
            val name = supportFragmentManager.getBackStackEntryAt(count).name
            supportFragmentManager.findFragmentByTag(name)
        } else {
            null
        }
        return fragment
    }

    public override fun onFinishedByPass() {
        dismissTokenDialog()
        // The dialog is dismissed on the calling thread, while the fragment transaction is posted
        // to the UI thread.
        runOnUiThread {
            removeTokenFragment(this)
        }
    }

    /**
     * Removes the token fragment when it is added.
     */
    private fun removeTokenFragment(tokenBaseActivity: QrCodeBaseTokenActivity) {
        val tokenFragment: Fragment? = tokenBaseActivity.supportFragmentManager.findFragmentByTag(TokenFragment.fragmentTag())
        // A fragment found by tag but not currently added is left untouched.
        if (tokenFragment != null && tokenFragment.isAdded) {
            tokenBaseActivity.supportFragmentManager.beginTransaction().remove(tokenFragment).commit()
        }
    }

    public override fun onStartedByPass() {
        if (hasActiveTokenSession()) {
            return
        }
        showTokenDialog()
        if (topBackStackFragment() != null) {
            dismissTokenDialog()
        }
        val tokenFragment = TokenFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // The fragment tag doubles as the back stack entry name, which lets
            // topBackStackFragment find this fragment again.
            addToBackStack(TokenFragment.fragmentTag())
            when {
                // When neither branch matches, the commit records only the back stack entry.
                tokenFragment.isDetached -> attach(tokenFragment as Fragment)
                !tokenFragment.isAdded ->
                    add(android.R.id.content, tokenFragment as Fragment,
                            TokenFragment.fragmentTag())
            }
        }.commit()
    }

    public override fun onWaitingForToken(expiration: Int, description: TokenStatusView?) {
        if (hasActiveTokenSession()) {
            return
        }
        dismissTokenDialog()
        if (topBackStackFragment() != null) {
            dismissTokenDialog()
        }
        val tokenFragment = supportFragmentManager.findFragmentByTag(TokenFragment.fragmentTag()) as TokenFragment?
        when {
            tokenFragment != null -> {
                supportFragmentManager.beginTransaction().apply {
                    remove(tokenFragment as Fragment)
                    // The removal is committed only when the transaction holds an operation. It is
                    // then pushed as an unnamed back stack entry, so popping it restores the
                    // fragment.
                    if (!isEmpty) {
                        addToBackStack(null)
                        commit()
                    }
                }
            }
            else -> {
                // add a new token fragment when none is present
                val tokenFragmentDialog = TokenFragment.newInstance()
                supportFragmentManager.beginTransaction().apply {
                    // Same add sequence as onStartedByPass, so the tag again serves as the back
                    // stack name.
                    addToBackStack(TokenFragment.fragmentTag())
                    when {
                        tokenFragmentDialog.isDetached -> {
                            attach(tokenFragmentDialog as Fragment)
                        }
                        !tokenFragmentDialog.isAdded ->
                            add(android.R.id.content, tokenFragmentDialog as Fragment,
                                    TokenFragment.fragmentTag())
                    }
                }.commit()
            }
        }
    }
}
