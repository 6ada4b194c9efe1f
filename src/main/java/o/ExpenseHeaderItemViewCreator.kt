/*
 * Creates a new ExpenseHeaderItemView on each Koin factory resolution, wrapping an
 * ExpenseHeaderSource resolved from the scope. invoke updates counter before and after calling
 * create.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExpenseHeaderItemViewCreator : Lambda<ExpenseHeaderItemView>(2), Function2<Scope, ParametersHolder, ExpenseHeaderItemView> {

    // Counters that decide the deliberate failure branches below
    private var counter: Int = 1
    private var turn: Int = 0

    /**
     * With counter at 1, next is 48, so turn is 48 and the odd branch does not run.
     */
    init {
        val next = counter + 47
        turn = next % 128
        if (next % 2 != 0) {
            (null as ExpenseHeaderItemViewCreator?)!!.superHashCode()
        }
    }

    fun create(in1: Scope, state: ParametersHolder): ExpenseHeaderItemView {
        // Koin fails this lookup if no loaded module defines ExpenseHeaderSource.
        val source = in1.get<ExpenseHeaderSource>(Reflection.getOrCreateKotlinClass(ExpenseHeaderSource::class.java), null, null)
        val view = ExpenseHeaderItemView(source)
        // turn is assigned only in init, so with turn at 48, next is 77, which is odd, and counter
        // becomes 77.
        val next = turn + 29
        counter = next % 128
        if (next % 2 == 0) {
            // deliberate ArithmeticException
            79 / 0
        }
        return view
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): ExpenseHeaderItemView {
        counter = (turn + 117) % 128
        val view = create(p1, p2)
        counter = (turn + 61) % 128
        return view
    }

    private fun superHashCode(): Int = super.hashCode()
}
