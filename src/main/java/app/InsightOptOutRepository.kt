package app

import br.com.daldadex.basepfm.entity.InsightOptOutData

/**
 * Reads the insight opt-outs of a service and module for [GetInsightOptOutUseCase].
 */
interface InsightOptOutRepository {
    fun getInsightOptOuts(service: String, module: String): List<InsightOptOutData>
}
