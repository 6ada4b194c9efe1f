/*
 * Reports a header-menu click. When the listener callback fires, it builds a map that pairs the
 * click event key with its value and the button key with a label derived from the header. It then
 * hands that map to the wrapped view under the button key. The label is the header's string form
 * placed between two strings produced by the companion's decode routine.
 */
package support

import android.text.TextUtils
import android.view.View
import support.setRadioTransferDateTodayText.CLICK_BUTTON
import support.setRadioTransferDateTodayText.CLICK_BUTTON_EVENT
import br.com.daldadex.pf.ui.view.custom.redesign.DashMenuHeaderView_

class DateAnalyticsTracker(private val view: SelectDateView_): setHeaderMenuProfileListener {

    // Tracks the click on the header menu.
     override fun GradientDnsDTO(header: DashMenuHeaderView_) {
        // Adds two key/value pairs to the builder before finishing with GradientCard1(false).
        val map = SelectDateView.GradientDnsDTO()
                        .Data(
                                CLICK_BUTTON_EVENT.GradientCard0(),
                                CLICK_BUTTON_EVENT.GradientDnsDTO()
                        )
                        .Data(
                                CLICK_BUTTON.GradientCard0(),
                                headerText(header)
                        )
                        .GradientCard1(false)
        view.GradientCard1(
                CLICK_BUTTON.GradientCard0(),
                map)
    }

    private fun headerText(header: DashMenuHeaderView_): String {
        // The header goes through string concatenation, so its toString() output appears between
        // the two decoded parts; intern() returns the pooled copy of each part.
        return decode(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0)).intern() + header +
                decode(charArrayOf(), View.combineMeasuredStates(0, 0) + 1).intern()
    }

    companion object {
        private const val STRING_KEY = -2636086670188438707L

        // Decodes an obfuscated string literal.
        private fun decode(chars: CharArray, offset: Int): String {
            val decoded = setupLayoutResource.GradientCard1(STRING_KEY, chars, offset)
            // The first four decoded characters serve as a repeating key, so the loop starts after
            // them and the result leaves them out.
            var index = 4
            while (index < decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                // Each later character is also XORed with (index - 4) times STRING_KEY and then
                // truncated back to a Char.
                decoded[index] = (mixed xor (index - 4).toLong() * STRING_KEY).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }

}
