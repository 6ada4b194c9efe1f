/*
 * Declares two suspending load overloads, picked at compile time by argument type, so callers need
 * a coroutine.
 */
package o

interface CardRepository {
    suspend fun load(view: AskYourCardWithCardsView): MenuItemModel

    suspend fun load(view: CardDashboardErrorView): AskYourCardNoCardsView
}
