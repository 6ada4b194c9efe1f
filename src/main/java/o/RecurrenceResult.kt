package o

/**
 * Outcome of loading a transfer's recurrence (o.BudgetType: loadRecurrence answers Success,
 * loadDefault answers Failure). No caller reads a member of either.
 */
sealed class RecurrenceResult {

    class Success : RecurrenceResult()

    class Failure : RecurrenceResult()
}
