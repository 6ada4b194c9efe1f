/*
 * Declares the contract for a ViewPager-backed view, whose implementers show content, errors and
 * balance data, refresh, and dismiss. Default empty bodies for onPageScrolled and onPageSelected
 * mean implementers override them only when needed. onPageScrollStateChanged still has no body, so
 * every implementer must provide it.
 */
package o

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisErrorResponse
import br.com.daldadex.feature.homeemenu.app.pfm.views.insight.InsightError

interface InformationView: ViewPager.OnPageChangeListener {

    fun showContent()

    fun showError(error: InsightError)

    fun showContent(fourteen: Boolean)

    /**
     * Any of the three data arguments may be null, so implementers must cope with a missing Lis,
     * balance or error.
     */
    fun showBalance(
        context: Context,
        lis: Lis?,
        balanceAccount: BalanceAccountResponse?,
        errorBalance: LisErrorResponse?
    )

    fun refresh()
    fun refresh(view: View)
    fun refresh(loading: Boolean)

    fun dismiss()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}
}
