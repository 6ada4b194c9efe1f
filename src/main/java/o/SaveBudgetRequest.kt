/*
 * Sealed type with exactly two singleton variants, Alternative and Standard.
 */
package o

sealed class SaveBudgetRequest {
    object Alternative : SaveBudgetRequest()

    object Standard : SaveBudgetRequest()
}
