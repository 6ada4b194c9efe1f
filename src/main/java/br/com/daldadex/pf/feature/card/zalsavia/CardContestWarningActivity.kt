/*
 * Shows a contest screen for the card feature, choosing at creation between a warning fragment and
 * an info fragment from the ZalsaviaFlags checks. The chosen fragment is placed into
 * R.id.container of the activity layout. Both the listener's cancel() and the back button close
 * the activity.
 */
package br.com.daldadex.pf.feature.card.zalsavia

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseBarsActivity

import o.ContestInfoFragment
import o.ContestWarningFragment
import o.ZalsaviaFlags
import o.StringCipher

class CardContestWarningActivity: BaseBarsActivity(), ContestWarningFragment.Listener {

    /**
     * Called by ContestWarningFragment through its Listener, so dismissing the warning closes the
     * whole activity.
     */
    override fun cancel() {
        finish()
    }

    override fun left(): MutableList<String> {

        return mutableListOf<String>()
    }

    override fun toolbarTitle(): CharSequence {

        return getString(R.string.zalsavia_first_steps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView( R.layout.activity_zalsavia_start)

        // Here false picks the info fragment and true picks the warning.
        if (!shouldShowWarning())
            showFragment(ContestInfoFragment.newInstance())
        else
            showFragment(ContestWarningFragment.newInstance())
    }
    private fun showFragment(fragment: Fragment) {

        val transaction = supportFragmentManager.CardSelected()
        transaction.GradientCard1(R.id.container, fragment)
        transaction.GradientCard0(null)
        transaction.GradientDnsDTO()
    }

    override fun gaScreenName(): String {

        return decrypt(charArrayOf(), packageName.length + 13).intern()
    }
    
    override fun hasToolbarMenu(): Boolean {

        return false
    }

    /**
     * Back always closes the activity, just like cancel().
     */
    override fun onBackPressed() {

        finish()
    }
    /**
     * With the feature off, this returns true. With it on, the warning enabled and not yet seen,
     * it also returns true. With it on and the warning disabled, it returns false, so the info
     * screen is shown.
     */
    private fun shouldShowWarning(): Boolean {

        if (!ZalsaviaFlags.isZalsaviaEnabled()) {
            return true
        }
        if (ZalsaviaFlags.isZalsaviaEnabled() && ZalsaviaFlags.isWarningEnabled()) {
            if (!ZalsaviaFlags.isWarningSeen()) {
                return true
            }
        }
        return false
    }

    companion object {

        private const val FIRST_KEY = '\uf253'
        private const val SECOND_KEY = '\u81b0'
        private const val THIRD_KEY = '\u6227'
        private const val FOURTH_KEY = '\ua260'

        fun createIntent(context: Context): Intent =
            Intent(context,CardContestWarningActivity::class.java)

        // Decodes an obfuscated string two characters at a time.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            val decrypted = CharArray(encrypted.size)
            val pair = CharArray(2)
            var index = 0
            // Each pass copies two chars into pair and reads pair back after StringCipher.decipher
            // with the four key constants. It writes them to the same positions, so six chars take
            // three passes.
            while (index < encrypted.size) {
                pair[0] = encrypted[index]
                pair[1] = encrypted[index + 1]
                StringCipher.decipher(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decrypted[index] = pair[0]
                decrypted[index + 1] = pair[1]
                index += 2
            }
            // Only the first length chars become the result.
            return String(decrypted, 0, length)
        }
    }
}
