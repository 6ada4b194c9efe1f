/*
 * Contract for reacting to a selected card and producing a gradient string for a card account.
 */
package o

interface AnalyticsConstants {
    fun onCardSelected(cardId: String, backendOperation: Constants.BackendOperation, routerApi: Constants.BackendOperation.RouterApi?)
    fun gradientCard(numberAccount: String, colorCard: String?):String
}
