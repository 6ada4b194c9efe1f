/*
 * Supplies the CardListRepository to its callers.
 */
package o

internal interface CardSortKeyProvider {
    fun repository(): CardListRepository
}
