/*
 * Turns one Calendar into an AccountedStatementsRequestList of three date ranges. StatementPeriods
 * derives the range bounds, DateFormatter turns each bound's time into a date string, and the
 * requests are added in the order first, second, third.
 */
package o

import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsRequest
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsRequestList
import java.util.Calendar

// Builds the statement requests for three date ranges, the first one ending at the given date.
class StatementRequestBuilder {
    fun buildRequestList(calendar: Calendar): AccountedStatementsRequestList {
        // All five derived bounds come from the same calendar and are computed before any
        // formatting; the first range has no derived end.
        val firstStart = StatementPeriods.firstRangeStart(calendar)
        val secondStart = StatementPeriods.secondRangeStart(calendar)
        val secondEnd = StatementPeriods.secondRangeEnd(calendar)
        val thirdStart = StatementPeriods.thirdRangeStart(calendar)
        val thirdEnd = StatementPeriods.thirdRangeEnd(calendar)
        val firstStartDate = DateFormatter.format(firstStart.time)
        // The first range ends at the given calendar's own time, so it closes on the input date
        // itself.
        val firstEndDate = DateFormatter.format(calendar.time)
        val secondStartDate = DateFormatter.format(secondStart.time)
        val secondEndDate = DateFormatter.format(secondEnd.time)
        val thirdStartDate = DateFormatter.format(thirdStart.time)
        val thirdEndDate = DateFormatter.format(thirdEnd.time)
        val requestList = AccountedStatementsRequestList()
        requestList.addStatementsRequest(AccountedStatementsRequest(firstStartDate, firstEndDate))
        requestList.addStatementsRequest(AccountedStatementsRequest(secondStartDate, secondEndDate))
        requestList.addStatementsRequest(AccountedStatementsRequest(thirdStartDate, thirdEndDate))
        return requestList
    }
}
