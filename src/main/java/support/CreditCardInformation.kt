package support

import android.app.Activity
import br.com.daldadex.ittimeline.model.detailpix.PixWithdrawalChangeDataResponse
import br.com.daldadex.ittimeline.model.timeline.AccountDetail
import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import java.util.Date

/** The timeline's data that the host app provides: timeline entries, Pix details and the card code step. */
interface CreditCardInformation {

    suspend fun loadTimeline(startDate: Date, endDate: Date, flag: Boolean): ITTimeline

    suspend fun getWithdrawalChangeData(keyType: String): PixWithdrawalChangeDataResponse

    suspend fun getAccountDetail(keyType: String): AccountDetail

    suspend fun submitCardCode(cardCode: String, context: Activity)
}
