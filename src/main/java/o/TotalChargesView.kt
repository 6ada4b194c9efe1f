/*
 * Keeps a MonthlyValueSource that is supplied once at construction.
 */
package o

class TotalChargesView {
    companion object

    private val monthlyValue: MonthlyValueSource

    constructor(monthlyValue: MonthlyValueSource) {
        this.monthlyValue = monthlyValue
    }
}
