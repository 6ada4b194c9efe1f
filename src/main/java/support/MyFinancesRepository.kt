package support

import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod

/**
 * Source of the my finances information of the statement periods: [getPeriods] lists the periods
 * and [loadInformation] loads their information, answering through [Callback].
 */
interface MyFinancesRepository {

    fun getPeriods(): List<PFMPeriod>

    fun loadInformation(periods: List<PFMPeriod>, callback: Callback)

    interface Callback {
        fun onInformationLoaded(information: MyFinancesInformation?)

        fun onInformationError()
    }
}
