/*
 * Defines the events a timeline screen can emit, each a nested subclass of one base type whose
 * fields carry that event's payload. Every payload-free event is a plain class, so two separate
 * instances are never equal, while data classes compare by their fields.
 */
package br.com.daldadex.ittimeline.ui.timeline

import br.com.daldadex.ittimeline.model.creditcard.CreditCardDetail
import br.com.daldadex.ittimeline.model.timeline.AccountDetail
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.model.timeline.ITLis
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem

/**
 * The base is open rather than sealed, so a when over these events cannot be exhaustive and needs
 * an else branch.
 */
internal open class TimeLineViewEvents {
    class PresentEmptyStatement : TimeLineViewEvents()

    class ShowWidgetForRegularAccount(val lis: ITLis) : TimeLineViewEvents()

    class ShowExpandLoading : TimeLineViewEvents()

    class HideExpandLoading : TimeLineViewEvents()

    class NotifyTimeline : TimeLineViewEvents()

    class NotifyPFMStatementError(val errorCode: Int) : TimeLineViewEvents()

    class ConfigureLisError(
        val balance: ITBalance,
        val lisErrorData: ITLis
    ) : TimeLineViewEvents()

    class ConfigureLisEmpty(
        val balance: ITBalance,
        val lisData: ITLis
    ) : TimeLineViewEvents()

    /**
     * As a data class, two events with the same balance value compare equal.
     */
    data class ConfigureBalanceData(val withdrawalAvailableBalance: Double) : TimeLineViewEvents()

    class ConfigureLisData(
        val balance: ITBalance,
        val lisData: ITLis
    ) : TimeLineViewEvents()


    data class IsZalsaviaAvailable(val releaseReportable: Boolean) : TimeLineViewEvents()

    class HasCreditCard(val creditCard: Boolean) : TimeLineViewEvents()

    class TriggerUpdated : TimeLineViewEvents()

    class OnDetailsCreditCardError : TimeLineViewEvents()

    /**
     * The payload is a var, so a receiver can replace it after the event is built; the two
     * account-detail events below work the same way.
     */
    data class OnDetailsCreditCardSuccess(var creditCardDetail: CreditCardDetail) : TimeLineViewEvents()

    class OnDetailsAccountError(var itemOlder: String) : TimeLineViewEvents()

    data class OnDetailsAccountSuccess(var accountDetail: AccountDetail) : TimeLineViewEvents()


    /**
     * Same three fields as OnPFMStatementSuccess, but as a plain class it compares by identity
     * only.
     */
    class LoadMoreData(
        val itTimelineItem: List<ITTimelineItem>,
        val balance: ITBalance,
        val filterKeywords: Boolean
    ) : TimeLineViewEvents()

    class PresentEmptyFilterResult : TimeLineViewEvents()


    class NotifyCreditCardToAdapter : TimeLineViewEvents()


    class OnReportProblemError : TimeLineViewEvents()

    class OnGetFeatureToggleError : TimeLineViewEvents()

    /**
     * The exception itself is passed along, so the receiver decides how to report it.
     */
    data class OnPixSearchCodesError(val exception: Exception) : TimeLineViewEvents()

    /**
     * @param position position at list
     * @param statement statement item
     * @param existsCode whether a code exists
     */
    data class OnPixSearchCodesSuccess(
        val existsCode: Boolean,
        val position: Int,
        val statement: ITTimelineItem
    ) : TimeLineViewEvents()

    /**
     * As a data class, equality compares the item list, balance and flag together.
     */
    data class OnPFMStatementSuccess(
        val itTimelineItem: List<ITTimelineItem>,
        val balance: ITBalance,
        val filterKeywords: Boolean
    ) : TimeLineViewEvents()

}
