package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind

internal object ExpenseHeaderModuleDeclaration : Lambda<Any>(1), Function1<Any, Any> {

    // Counters that decide the deliberate failure branch below
    private var slot: Int = 1
    private var turn: Int = 0

    init {
        turn = (slot + 119) % 128
    }

    override fun invoke(p1: Any): Any {
        slot = (turn + 119) % 128
        register(p1 as DefinitionModule)
        val result = Unit
        val next = turn + 75
        slot = next % 128
        if (next % 2 == 0) {
            // deliberate ArithmeticException
            60 / 0
        }
        return result
    }

    fun register(module: DefinitionModule) {
        val listener: Function2<*, *, *> = ExpenseHeaderItemViewCreator
        val options = DefinitionModule.createOptions(module, false, false, 2, null)
        val dsl = DefinitionDsl.INSTANCE
        val scopeQualifier = module.rootQualifier()
        val secondaryTypes = emptyList<Nothing>()
        val type = Reflection.getOrCreateKotlinClass(ExpenseHeaderItemView::class.java)
        val kind = Kind.Factory
        val fence = BeaconFence(scopeQualifier, type, null, listener, kind, secondaryTypes, options, null, 128, null)
        DefinitionSets.add(module.definitions(), fence)
        turn = (slot + 73) % 128
    }
}
