/*
 * Declares the suspending contract for reading card, account, timeline, client package and Pix
 * data, opening related screens, and checking eligibility, status and permissions. Implementations
 * must supply the abstract members, while a few members have defaults so they may be omitted.
 * CheckStatusUseCase reaches checkStatus only through this interface.
 */
package o

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.ittimeline.model.creditcard.ZalsaviaParams
import br.com.daldadex.ittimeline.model.creditcard.CreditCardDetail
import br.com.daldadex.ittimeline.model.creditcard.Purchase
import br.com.daldadex.ittimeline.model.detailpix.PixWithdrawalChangeDataResponse
import br.com.daldadex.ittimeline.model.timeline.AccountDetail
import br.com.daldadex.ittimeline.model.timeline.ClientPackageSuper
import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import java.util.Date

interface CreditCardInformation {

    /**
     * The default body does nothing, so an implementation without this screen need not override
     * it.
     */
    suspend fun openScreen(id: String, activity: Activity) {
    }

    suspend fun checkEligibility(): Boolean

    /**
     * Defaults to false, so availability is reported as absent unless overridden.
     */
    suspend fun checkAvailability(): Boolean = false

    suspend fun openCreditCardDetail(activity: AppCompatActivity, detail: CreditCardDetail, item: ITTimelineItem) {
    }

    suspend fun contestPurchase(purchase: Purchase, params: ZalsaviaParams)

    suspend fun fetchValue(): String

    /**
     * The default ignores transactionId and returns a newly constructed empty response.
     */
    suspend fun fetchPixWithdrawalChangeData(transactionId: String): PixWithdrawalChangeDataResponse =
        PixWithdrawalChangeDataResponse()

    /**
     * Three fetchTimeline overloads take the same date range; this one adds a filter and a query,
     * and a later one adds a refresh flag.
     */
    suspend fun fetchTimeline(startDate: Date, endDate: Date, filter: String, query: String): ITTimeline

    suspend fun fetchClientPackage(): ClientPackageSuper

    suspend fun fetchCreditCardDetail(cardId: String, reference: String): CreditCardDetail

    suspend fun fetchAccountDetail(accountId: String): AccountDetail

    suspend fun fetchTimeline(startDate: Date, endDate: Date): ITTimeline

    suspend fun fetchTimeline(startDate: Date, endDate: Date, refresh: Boolean): ITTimeline

    suspend fun syncData()

    suspend fun checkStatus(): Boolean

    suspend fun checkPermission(): Boolean

    suspend fun clearData()
}
