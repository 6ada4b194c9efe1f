/*
 * Chooses which second-level shortcut menu to build: when dateScheduler.cancel() returns true it
 * builds a TriggerText around a HeaderView_, otherwise an InvestmentCardView around a
 * ProfileRootVisibility. Both menus receive the same application, visibility, scheduler, view and
 * focus collaborators. The companion's recoveryState and counter are shared by every instance and
 * are rewritten by modular updates along each call path.
 */
package o

import android.app.Application

class HomeCreditCardsShortcut(private val application: Application, private val clickText: ClickTextProvider, private val nameVisibility: NameVisibility, private val dateScheduler: DateScheduler, private val contentItemView: ShortcutsContentItemView_, private val headerView: ShortcutsHeaderView_, private val accessibilityFocus: AccessibilityFocus) {
    /**
     * The menu type depends only on the Boolean from dateScheduler.cancel(). The clickText
     * provider reaches the menu only through the header or profile view built for it.
     */
    fun buildMenu(): SecondLevelMenu {
        recoveryState = (counter + 39) % 128
        return if (dateScheduler.cancel()) {
            // Example: starting from counter 1, recoveryState becomes (1 + 39) % 128 = 40, and
            // this path then sets counter to (40 + 119) % 128 = 31.
            TriggerText(application,buildHeaderView(), nameVisibility, dateScheduler, contentItemView, headerView, accessibilityFocus).also { counter = (recoveryState + 119) % 128 }
        } else InvestmentCardView(application,buildProfileRootVisibility(), nameVisibility, dateScheduler, contentItemView, headerView, accessibilityFocus)
    }

    private fun buildHeaderView() = HeaderView_(clickText, headerView).also {
        counter = (recoveryState + 11) % 128
        // Throws a NullPointerException when the counter is even
        if ((if (counter % 2 == 0) 17 else 22) != 17) {
        } else {
            val length = (null as Array<Any>).size
        }
    }

    /**
     * Built from the same clickText and headerView as the header path, so both menu types read the
     * same provider and header view.
     */
    private fun buildProfileRootVisibility() = ProfileRootVisibility(clickText, headerView).also { recoveryState = (counter + 91) % 128 }

    companion object {
        /**
         * Every update takes % 128 of a non-negative sum, so both counters stay within 0..127.
         */
        private var recoveryState: Int = 0
        private var counter = 1

        // Maps the encoded values, read back to front, through charTable
        private fun decryptString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, key: Int): String {
            // With both flags at their initial true, the byte array path is taken and the chars
            // and ints arguments are not read.
            val intArray = if (useSecondPath) {
                val byteArray = bytes!!
                return String(CharArray(byteArray.size) { i: Int ->
                    recoveryState = (counter + 29) % 128
                    (charTable[byteArray[byteArray.size - 1 - i] + key].code - offset).toChar()
                }).also { recoveryState = (counter + 33) % 128 }
            } else {
                if (useFirstPath) {
                    val charArray = chars!!
                    return String(CharArray(charArray.size) { i: Int ->
                        recoveryState = (counter + 119) % 128
                        (if (recoveryState % 2 != 0) (charTable[charArray[(charArray.size shr 0) % i].code / key].code / offset).toChar() else (charTable[charArray[charArray.size - 1 - i].code - key].code - offset).toChar())
                    })
                }
                ints!!
            }
            return String(CharArray(intArray.size) { i: Int ->
                (charTable[intArray[intArray.size - 1 - i] - key].code - offset).toChar()
            })
        }

        private var charTable = charArrayOf()

        private var useFirstPath = true

        private var useSecondPath = true

        private var offset: Int = 286
    }
}
