/*
 * Keeps a ShowCaseActivity's view pager in step with its TabLayout: selecting or reselecting a tab
 * moves the pager to that tab's position, while unselecting only null-checks the tab. Every
 * callback and every decode call also advances two companion counters modulo 128, so their values
 * depend on the call history of all listener instances together.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.showcase.view.activity

import android.os.Process
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Intrinsics

class ShowCaseActivityTabListener internal constructor(private val activity: ShowCaseActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        secondaryCounter = (primaryCounter + 11) % 128
        Intrinsics.checkNotNull(tab, decode(charArrayOf(), 19441 - ExpandableListView.getPackedPositionGroup(0L)).intern())
        // The pager page index comes straight from the tab position, so tabs and pager pages must
        // be in the same order.
        activity.viewPager.currentItem = tab.position
        val next = primaryCounter + 63
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            // Throws a NullPointerException
            (null as ShowCaseActivityTabListener?)!!.superHashCode()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        primaryCounter = (secondaryCounter + 65) % 128
        Intrinsics.checkNotNull(tab, decode(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 19441).intern())
        activity.viewPager.currentItem = tab.position
        val next = primaryCounter + 107
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            return
        }
        // Throws an ArithmeticException
        val quotient = 14 / 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        primaryCounter = (secondaryCounter + 119) % 128
        val elapsedCpuTime = Process.getElapsedCpuTime()
        Intrinsics.checkNotNull(
            tab,
            decode(charArrayOf(), 19442 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).intern()
        )
        secondaryCounter = (primaryCounter + 101) % 128
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var xorKey = -6483864567858408900L

        // Obfuscation counters; primaryCounter stays odd, so the throwing branches are not taken
        private var primaryCounter = 1
        private var secondaryCounter = 0

        // XOR-decodes an obfuscated char array
        private fun decode(cs: CharArray, key: Int): String {
            primaryCounter = (secondaryCounter + 101) % 128
            val out = CharArray(cs.size)
            secondaryCounter = (primaryCounter + 79) % 128
            var index = 0
            while (index < cs.size) {
                secondaryCounter = (primaryCounter + 111) % 128
                // Each char is XORed with index times key, then with xorKey as a Long, and only
                // the low 16 bits survive the conversion back to Char; at index 0 the first term
                // is zero, so only xorKey changes that char.
                out[index] = ((cs[index].code xor index * key).toLong() xor xorKey).toInt().toChar()
                index++
            }
            return String(out)
        }
    }
}
