/*
 * Hosts CheckKeysFragment in R.id.fragment_container and handles toolbar and back navigation for
 * it. onCreate inflates the layout and runs setupFragments only on a first start. The toolbar
 * callbacks return empty titles and keep home disabled. Home taps are routed through
 * onBackPressed, which either passes to the superclass or finishes the activity depending on
 * supportFragmentManager.cancel(). Each method also advances the shared stateA and stateB counters
 * in the companion object.
 */
package br.com.daldadex.sdk.android.instant.payment.exclusion.key.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import common.CheckKeysFragment
import common.R
import support.PairCipher

class CheckKeysActivity : BaseActivity() {

    override fun getToolbarTitle(): CharSequence {
        // Odd stateB plus 97 gives an even stateA: for stateB = 1, stateA = 98 and step = 118, so
        // the check below sees an even value and the empty title is returned.
        stateA = (stateB + 97) % 128
        val step: Int = stateB + 117
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ""
    }

    override fun getToolbarSubtitle(): CharSequence {
        val step: Int = stateA + 105
        stateB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        stateB = (stateA + 75) % 128
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_keys)
        // A null bundle means a first start; on recreation the fragment manager restores the
        // fragment itself, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            setupFragments()
        }
        val step: Int = stateB + 73
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun setupFragments() {
        val checkKeysFragment = CheckKeysFragment()
        val fragmentManager: FragmentManager = supportFragmentManager
        // The transaction from CardSelected gets the container id and fragment through
        // GradientCard1 and null through GradientCard0, and GradientDnsDTO is called last.
        val transaction = fragmentManager.CardSelected()
        transaction.GradientCard1(R.id.fragment_container, checkKeysFragment)
        transaction.GradientCard0(null)
        transaction.GradientDnsDTO()
        stateA = (stateB + 49) % 128
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        stateA = (stateB + 115) % 128
        // Only the toolbar home item is handled here. Every other item returns the superclass
        // result, since odd stateB plus 107 is even.
        if (item.itemId != android.R.id.home) {
            stateA = (stateB + 67) % 128
            val handled: Boolean = super.onOptionsItemSelected(item)
            val step: Int = stateB + 107
            stateA = step % 128
            if (step % 2 == 0) {
                return handled
            }
            throw NullPointerException()
        }
        this.onBackPressed()
        return true
    }

    override fun onBackPressed() {
        val step: Int = stateB + 97
        stateA = step % 128
        if (step % 2 != 0) {
            // With stateB odd, stateB + 97 is even, so the else-if branch is the one that decides:
            // cancel() returning 1 finishes the activity, and any other value goes to the
            // superclass back handling.
            if (supportFragmentManager.cancel() != 0) {
                super.onBackPressed()
            } else {
                this.finish()
            }
        } else if (supportFragmentManager.cancel() != 1) {
            super.onBackPressed()
        } else {
            this.finish()
        }
        val next: Int = stateA + 121
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun isHomeEnabled(): Boolean {
        stateB = (stateA + 85) % 128
        stateB = (stateA + 43) % 128
        return false
    }

    override fun isBackEnabled(): Boolean {
        // Returns false: odd stateB plus 91 is even, e.g. stateB = 1 gives step = 92.
        val step: Int = stateB + 91
        stateA = step % 128
        return step % 2 != 0
    }

    companion object {
        private var keyA: Char = '\ued10'
        private var keyB: Char = '\ue317'
        private var keyC: Char = '\ue94d'
        private var keyD: Char = '\u42f1'

        // Obfuscation counters: stateB always stays odd and stateA even, so the throwing branches never run.
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Decodes the characters two at a time with the key chars and keeps the first [i] of them.
        private fun decode(cs: CharArray, i: Int): String {
            // Precondition: cs has an even length and i is at most cs.size, since chars are read
            // in pairs and the String keeps the first i.
            stateA = (stateB + 117) % 128
            val cs2: CharArray = CharArray(cs.size)
            val cs3 = CharArray(2)
            stateB = (stateA + 3) % 128
            var i2: Int = 0
            while (i2 < cs.size) {
                cs3[0] = cs[i2]
                cs3[1] = cs[i2 + 1]
                // Each pair is decrypted in place with the keys in the order keyA, keyC, keyD,
                // keyB, then copied to the same positions of the output.
                PairCipher.decrypt(cs3, keyA, keyC, keyD, keyB)
                cs2[i2] = cs3[0]
                cs2[i2 + 1] = cs3[1]
                i2 += 2
            }
            return String(cs2, 0, i)
        }
    }
}
