/*
 * A closed set of three cases that hold no data, so they can only be told apart by type.
 */
package app

sealed class CreditLimitSignal {

    class NoCreateOption : CreditLimitSignal()

    class IncomeExists : CreditLimitSignal()

    class NoIncome : CreditLimitSignal()
}
