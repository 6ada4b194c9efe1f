/*
 * A closed set of savings value states: six singleton objects, plus SavingsValueMoneyState
 * carrying the amount as a Double.
 */
package app

internal sealed class SavingsValueState {

	object Idle : SavingsValueState()

	object Loading : SavingsValueState()

	object Empty : SavingsValueState()

	object Invalid : SavingsValueState()

	object Error : SavingsValueState()

	object Hidden : SavingsValueState()

	data class SavingsValueMoneyState(
		val moneyValue: Double
	) : SavingsValueState()
}
