/*
 * Declares one suspending call that turns a LisRequest into a Lis.
 */
package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

interface BottomSheetStatementsLayoutView {

    suspend fun getLis(request: LisRequest): Lis
}
