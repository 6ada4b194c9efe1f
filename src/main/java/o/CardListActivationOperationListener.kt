/*
 * A closed set of seven stateless singleton event values that carry no data, so each is compared
 * by identity.
 */
package o

/**
 * Sealed, so a when over it can omit the else branch.
 */
sealed class CardListActivationOperationListener {
    object DataEvent : CardListActivationOperationListener()
    object CardSelectedEvent : CardListActivationOperationListener()
    object DnsDtoEvent : CardListActivationOperationListener()
    object CardEvent1 : CardListActivationOperationListener()
    object SelectedEvent : CardListActivationOperationListener()
    object CardListActivityEvent : CardListActivationOperationListener()
    object TextIconViewEvent : CardListActivationOperationListener()
}
