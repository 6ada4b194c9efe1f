package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.ittimeline.model.timeline.AccountDetail

/**
 * The timeline's release repository, as its delegating implementation (Placeholder) and the
 * previous-balance use case call it; the members are those that Placeholder overrides.
 */
interface getReleaseReportable {
    suspend fun CardSelected(): Boolean

    suspend fun GradientDnsDTO(): Boolean

    suspend fun GradientCard0(): Boolean

    suspend fun GradientCard1(tabKey: String?)

    suspend fun Data()

    fun GradientCard1(accountDetail: AccountDetail, timeLineContext: AppCompatActivity)

    suspend fun GradientCard1()

    suspend fun CardListActivity(): List<String>?
}
