/*
 * Fills a Koin module with factory definitions for ExpenseItemView and ExpenseDetailData. invoke
 * casts its argument to Module, registers both definitions and returns Unit.
 */
package o

import org.koin.core.module.Module
import kotlin.jvm.internal.Lambda

internal object ExpenseDetailModuleDeclaration : Lambda<Any>(1), Function1<Any, Any> {

    // Bookkeeping counters
    private var stage = 1
    private var turn: Int = 0

    init {
        stage = (turn + 3) % 128
    }

    override fun invoke(p1: Any): Any {
        // On the first call stage becomes 87, register sets turn to 108, and stage ends at 41.
        stage = (turn + 87) % 128
        register(p1 as Module)
        val result = Unit
        stage = (turn + 61) % 128
        return result
    }

    fun register(module: Module) {
        module.factory<ExpenseItemView>(null, ExpenseItemViewCreator)

        module.factory<ExpenseDetailData>(null, ExpenseDetailDataFactory)
        turn = (stage + 21) % 128
    }
}
