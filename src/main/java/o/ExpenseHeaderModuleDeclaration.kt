/*
 * Adds the ExpenseHeaderItemView factory to a Koin module. invoke casts its argument to Module,
 * registers the factory and returns Unit.
 */
package o

import org.koin.core.module.Module
import kotlin.jvm.internal.Lambda

internal object ExpenseHeaderModuleDeclaration : Lambda<Any>(1), Function1<Any, Any> {

    // Counters that decide the deliberate failure branch below
    private var slot: Int = 1
    private var turn: Int = 0

    init {
        turn = (slot + 119) % 128
    }

    override fun invoke(p1: Any): Any {
        slot = (turn + 119) % 128
        register(p1 as Module)
        val result = Unit
        // On the first call init has left turn at 120, so slot becomes 111. register then sets
        // turn to 56, next is 131, which is odd, and slot ends at 3.
        val next = turn + 75
        slot = next % 128
        if (next % 2 == 0) {
            // deliberate ArithmeticException
            60 / 0
        }
        return result
    }

    fun register(module: Module) {
        module.factory<ExpenseHeaderItemView>(null, ExpenseHeaderItemViewCreator)
        turn = (slot + 73) % 128
    }
}
