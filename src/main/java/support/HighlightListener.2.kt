/*
 * Reacts to a tooltip tap by recording it through BankInfoRouter, then asking the bank activity to
 * build a tooltip anchored at the tapped view.
 */
package support

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.app.bank.view.BankInfoActivity

internal class HighlightListener(
    private val appCompatActivity: AppCompatActivity,
    private val bankActivity: BankInfoActivity
) : TooltipListener {

    override fun onTooltipClick(anchorView: View) {
        BankInfoRouter.trackTooltipClick(appCompatActivity)
        bankActivity.createTooltip(anchorView)
    }
}
