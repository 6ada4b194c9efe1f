/*
 * Builds ExpenseDetailData for a Koin factory. It resolves an ExpenseHeaderItemView and an
 * ExpenseItemView from the calling scope and passes both to the constructor. invoke is the entry
 * Koin calls; it delegates to create and updates the shared counters before and after.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExpenseDetailDataFactory : Lambda<ExpenseDetailData>(2), Function2<Scope, ParametersHolder, ExpenseDetailData> {

    // Counters that decide the deliberate failure branch below
    private var counter: Int = 1
    private var turn: Int = 0

    /**
     * With counter at 1, next is 10, so turn becomes 10 and the odd branch does not run.
     */
    init {
        val next = counter + 9
        turn = next % 128
        if (next % 2 != 0) {
            // deliberate ArithmeticException
            84 / 0
        }
    }

    fun create(in1: Scope, state: ParametersHolder): ExpenseDetailData {
        val view = in1.get<ExpenseHeaderItemView>(Reflection.getOrCreateKotlinClass(ExpenseHeaderItemView::class.java), null, null)
        val view1 = in1.get<ExpenseItemView>(Reflection.getOrCreateKotlinClass(ExpenseItemView::class.java), null, null)
        val data = ExpenseDetailData(view, view1)
        counter = (turn + 17) % 128
        return data
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): ExpenseDetailData {
        // On the first call turn becomes 26, create sets counter to 43, and counter ends at 21.
        turn = (counter + 25) % 128
        val data = create(p1, p2)
        counter = (turn + 123) % 128
        return data
    }
}
