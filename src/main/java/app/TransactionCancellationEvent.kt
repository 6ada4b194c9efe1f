/*
 * Defines the closed set of events for a transaction cancellation screen: title, button and input
 * text, errors, review items, loading and close, so a `when` over them can cover every case.
 */
package app

import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems

sealed class TransactionCancellationEvent {

    data class Title(val title: String) : TransactionCancellationEvent() {
        /**
         * Logs read as OnShowTitle, not Title.
         */
        override fun toString() = "OnShowTitle(title=$title)"
    }
    data class UpdateButtonText(val text: String) : TransactionCancellationEvent()
    data class OnShowInputText(val text: String) : TransactionCancellationEvent()
    /**
     * An empty string is the default, and null is also allowed.
     */
    data class OnShowError(val message: String? = String()) : TransactionCancellationEvent()
    object OnHideLoading : TransactionCancellationEvent()
    object OnClose : TransactionCancellationEvent()
    data class ReviewItems(val items: List<TransactionCancellationItems>) : TransactionCancellationEvent() {
        override fun toString() = "OnShowReviewItems(items=$items)"
    }
    object OnShowLoading : TransactionCancellationEvent()
}
