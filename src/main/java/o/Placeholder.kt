/*
 * Forwards each member it overrides from getReleaseReportable to the externalRepository passed at
 * construction, returning that result unchanged and keeping no state of its own. The suspend
 * members must be called from a coroutine. GradientCard1(accountDetail, timeLineContext) is a
 * plain call that passes the activity straight through.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.ittimeline.model.timeline.AccountDetail

class Placeholder(
    private val externalRepository: getReleaseReportable
) : getReleaseReportable {
    override suspend fun CardSelected(): Boolean {
        return externalRepository.CardSelected()
    }

    override suspend fun GradientDnsDTO(): Boolean {
        return externalRepository.GradientDnsDTO()
    }

    override suspend fun GradientCard0(): Boolean {
        return externalRepository.GradientCard0()
    }

    /**
     * tabKey is passed on as is, so a null tab key reaches the repository unchanged.
     */
    override suspend fun GradientCard1(tabKey: String?) {
        return externalRepository.GradientCard1(tabKey)
    }

    override suspend fun Data() {
        return externalRepository.Data()
    }

    override fun GradientCard1(accountDetail: AccountDetail, timeLineContext: AppCompatActivity) {
        return externalRepository.GradientCard1(accountDetail, timeLineContext)
    }

    override suspend fun GradientCard1() {
        return externalRepository.GradientCard1()
    }

    override suspend fun CardListActivity(): List<String>? {
        return externalRepository.CardListActivity()
    }
}
