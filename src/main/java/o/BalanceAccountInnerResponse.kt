/*
 * Closed set of states that callers can match exhaustively: idle, loading toggle, reset and done.
 */
package o

sealed class BalanceAccountInnerResponse {
    object Idle: BalanceAccountInnerResponse()
    data class ShowLoading(var isLoading: Boolean): BalanceAccountInnerResponse()
    object Reset: BalanceAccountInnerResponse()
    object Done: BalanceAccountInnerResponse()
}
