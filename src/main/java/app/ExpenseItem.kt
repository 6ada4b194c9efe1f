package app

/**
 * An expense of app.DailyExpenseData's "lista_gastos". No caller reads a member of it.
 */
class ExpenseItem
