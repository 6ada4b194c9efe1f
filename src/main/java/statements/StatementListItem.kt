/*
 * Models each row of a statement list as a subtype of one sealed parent, and each subtype passes a
 * fixed view type up, so a row's layout can be chosen from its type alone. Rows with data wrap one
 * statement element, or a date and optional balance for Header. The rest are markers:
 * future-section edges, load more, ninety days, Likert and empty states.
 */
package statements

import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement
import o.StatementItemType as StatementViewType

/**
 * The type is fixed by each subclass constructor and cannot change after a row is created.
 */
sealed class StatementListItem(val type: StatementViewType) {

    /**
     * The toString names differ from the class names; for example, Future prints as
     * OpBStatementFuture(...).
     */
    data class Future(val statementElement: OpBStatementElement) : StatementListItem(StatementViewType.STATEMENT_FUTURE) {
        override fun toString(): String = "OpBStatementFuture(statementElement=$statementElement)"
    }
    /**
     * These marker rows are plain classes, not data classes, so two instances are equal only when
     * they are the same object.
     */
    class FutureTop : StatementListItem(StatementViewType.STATEMENT_FUTURE_TOP)
    class FutureBottom : StatementListItem(StatementViewType.STATEMENT_FUTURE_BOTTOM)
    class FutureEmpty : StatementListItem(StatementViewType.STATEMENT_FUTURE_EMPTY)

    /**
     * The balance is nullable; when it is absent, toString prints historyBalance=null.
     */
    data class Header(
        val date: String,
        val historyBalance: Double?
    ) : StatementListItem(StatementViewType.STATEMENT_HEADER) {
        override fun toString(): String = "OpBStatementHeader(date=$date, historyBalance=$historyBalance)"
    }

    data class Item(
        val statementElement: OpBStatementElement
    ) : StatementListItem(StatementViewType.STATEMENT_ITEM) {
        override fun toString(): String = "OpBStatementItem(statementElement=$statementElement)"
    }

    data class InvoiceCard(
        val statementElement: OpBStatementElement
    ) : StatementListItem(StatementViewType.STATEMENT_EVENT_CARD) {
        override fun toString(): String = "OpBStatementInvoiceCard(statementElement=$statementElement)"
    }

    data class CardItem(
        val statementElement: OpBStatementElement
    ) : StatementListItem(StatementViewType.STATEMENT_CARD_ITEM) {
        override fun toString(): String = "OpBStatementCardItem(statementElement=$statementElement)"
    }

    data class CardInstallmentItem(
        val statementElement: OpBStatementElement
    ) : StatementListItem(StatementViewType.STATEMENT_CARD_INSTALLMENT_ITEM) {
        override fun toString(): String = "OpBStatementCardInstallmentItem(statementElement=$statementElement)"
    }

    data class CardInstallmentCancelItem(
        val statementElement: OpBStatementElement
    ) : StatementListItem(StatementViewType.STATEMENT_CARD_INSTALLMENT_CANCEL_ITEM) {
        override fun toString(): String = "OpBStatementCardInstallmentCancelItem(statementElement=$statementElement)"
    }

    data class CardCancelItem(
        val statementElement: OpBStatementElement
    ) : StatementListItem(StatementViewType.STATEMENT_CARD_CANCEL_ITEM) {
        override fun toString(): String = "OpBStatementCardCancelItem(statementElement=$statementElement)"
    }

    class LoadMore : StatementListItem(StatementViewType.STATEMENT_LOAD_MORE)
    class NinetyDays : StatementListItem(StatementViewType.STATEMENT_NINETY_DAYS)
    class Likert : StatementListItem(StatementViewType.STATEMENT_LIKERT)

    /**
     * Empty and EmptyFilter map to distinct view types, so each can have its own layout.
     */
    class Empty : StatementListItem(StatementViewType.STATEMENT_EMPTY)

    class EmptyFilter : StatementListItem(StatementViewType.STATEMENT_EMPTY_FILTER)
}
