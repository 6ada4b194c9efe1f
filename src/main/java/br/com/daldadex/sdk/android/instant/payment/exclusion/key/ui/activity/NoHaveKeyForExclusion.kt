/*
 * Shows the activity_no_have_key_for_exclusion layout with a close button and no back button, and
 * handles home and back navigation. Home taps go to onBackPressed, which finishes the activity
 * when the back stack holds exactly one entry and otherwise passes to the superclass. Each method
 * advances the companion's stateA and stateB counters, and their parities decide which branch
 * runs. decodeString turns a char array into a String by shifting, rotating and optionally
 * reversing it.
 */
package br.com.daldadex.sdk.android.instant.payment.exclusion.key.ui.activity

import android.os.Bundle
import android.view.MenuItem
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import common.R

class NoHaveKeyForExclusion : BaseActivity() {

    override fun getToolbarTitle(): CharSequence {
        stateA = (stateB + 75) % 128
        // stateA is odd after the line above, so stateA plus 55 is even and the empty title is
        // returned; e.g. stateB = 0 gives stateA = 75 and step = 130.
        val step: Int = stateA + 55
        stateB = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return ""
    }

    override fun getToolbarSubtitle(): CharSequence {
        stateA = (stateB + 77) % 128
        val step: Int = stateB + 83
        stateA = step % 128
        if (step % 2 != 0) {
            return ""
        }
        throw NullPointerException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        stateB = (stateA + 105) % 128
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_have_key_for_exclusion)
        stateB = (stateA + 29) % 128
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        stateA = (stateB + 41) % 128
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        // step is stateA plus 29 with stateA odd, so it is even and other items return the
        // superclass result from the last line.
        val step: Int = stateA + 29
        stateB = step % 128
        if (step % 2 != 0) {
            super.onOptionsItemSelected(item)
            throw NullPointerException()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        stateB = (stateA + 55) % 128
        // With exactly one entry the activity finishes instead of popping it. stateB is even, so
        // stateB plus 123 is odd and finish() returns before the throw.
        if (supportFragmentManager.backStackEntryCount == 1) {
            val step: Int = stateB + 123
            stateA = step % 128
            if (step % 2 != 0) {
                this.finish()
                return
            }
            this.finish()
            throw ArithmeticException("/ by zero")
        }
        super.onBackPressed()
    }

    override fun showCloseButton(): Boolean {
        stateB = (stateA + 37) % 128
        stateB = (stateA + 119) % 128
        return true
    }

    override fun showBackButton(): Boolean {
        stateB = (stateA + 111) % 128
        // stateB stays even, so step is odd and false is returned.
        val step: Int = stateB + 87
        stateA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    companion object {
        // Obfuscation counters: stateA always stays odd and stateB even, so the throwing branches never run.
        private var stateA: Int = 1
        private var stateB: Int = 0
        private var keyOffset: Int = 29

        // Shifts each char by [i] minus keyOffset, then rotates by [i3] and reverses the result when [z] is set.
        private fun decodeString(cs: CharArray, i: Int, i2: Int, i3: Int, z: Boolean): String {
            // Preconditions: i2 is at most cs.size and i3 at most i2, and only the first i2 chars
            // are used. With i = 29 the shift cancels keyOffset and the chars stay unchanged.
            var cs2: CharArray = CharArray(i2)
            var i4: Int = 0
            while (i4 < i2) {
                cs2[i4] = (cs[i4].code + i).toChar()
                cs2[i4] = (cs2[i4].code - keyOffset).toChar()
                i4++
            }
            if (i3 > 0) {
                stateB = (stateA + 105) % 128
                val cs3: CharArray = CharArray(i2)
                System.arraycopy(cs2, 0, cs3, 0, i2)
                // This is a left rotation by i3, in which the first i3 chars move to the end:
                // "abcde" with i3 = 2 becomes "cdeab".
                val i5: Int = i2 - i3
                System.arraycopy(cs3, 0, cs2, i5, i3)
                System.arraycopy(cs3, i3, cs2, 0, i5)
            }
            if (z) {
                val cs4: CharArray = CharArray(i2)
                i4 = 0
                while (i4 < i2) {
                    // stateA is odd, so step is even and each pass copies from the mirrored index;
                    // for example, i2 = 3 turns "xyz" into "zyx".
                    val step: Int = stateA + 125
                    stateB = step % 128
                    if (step % 2 == 0) {
                        cs4[i4] = cs2[i2 - i4 - 1]
                        i4++
                    } else {
                        cs4[i4] = cs2[(i2 + i4) * 1]
                        i4 += 125
                    }
                }
                stateB = (stateA + 17) % 128
                cs2 = cs4
            }
            return String(cs2)
        }
    }
}
