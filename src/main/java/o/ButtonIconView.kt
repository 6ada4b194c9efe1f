package o

import android.content.Context
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisErrorResponse

interface ButtonIconView {
    fun showResponse(context: Context, lis: Lis?, response: BalanceAccountResponse?, response1: LisErrorResponse?)

    fun setLoading(isLoading: Boolean)

    fun setEnabled(isEnabled: Boolean)

    fun reset()
}
