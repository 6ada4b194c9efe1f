/*
 * Supplies a new ExpenseItemView, built with no dependencies, on each Koin factory resolution.
 * invoke chooses a branch from the parity of next before calling create.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExpenseItemViewCreator : Lambda<ExpenseItemView>(2), Function2<Scope, ParametersHolder, ExpenseItemView> {

    // Counters that decide the deliberate failure branches below
    private var counter: Int = 1
    private var turn: Int = 0

    init {
        val next = counter + 17
        turn = next % 128
        if (next % 2 != 0) {
            (null as ExpenseItemViewCreator?)!!.superHashCode()
        }
    }

    fun create(in1: Scope, state: ParametersHolder): ExpenseItemView {
        val view = ExpenseItemView()
        turn = (counter + 69) % 128
        return view
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): ExpenseItemView {
        // On the first call turn is 18 from init, so next is 81, which is odd. The plain create
        // path at the end runs, and create moves turn to 22.
        val next = turn + 63
        counter = next % 128
        if (next % 2 == 0) {
            val view = create(p1, p2)
            // deliberate ArithmeticException
            34 / 0
            return view
        }
        return create(p1, p2)
    }

    private fun superHashCode(): Int = super.hashCode()
}
