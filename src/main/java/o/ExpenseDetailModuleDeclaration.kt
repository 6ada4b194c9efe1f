package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind

internal object ExpenseDetailModuleDeclaration : Lambda<Any>(1), Function1<Any, Any> {

    // Bookkeeping counters
    private var stage = 1
    private var turn: Int = 0

    init {
        stage = (turn + 3) % 128
    }

    override fun invoke(p1: Any): Any {
        stage = (turn + 87) % 128
        register(p1 as DefinitionModule)
        val result = Unit
        stage = (turn + 61) % 128
        return result
    }

    fun register(module: DefinitionModule) {
        val listener: Function2<*, *, *> = ExpenseItemViewCreator
        val options = DefinitionModule.createOptions(module, false, false, 2, null)
        val dsl = DefinitionDsl.INSTANCE
        val scopeQualifier = module.rootQualifier()
        val secondaryTypes = emptyList<Nothing>()
        val type = Reflection.getOrCreateKotlinClass(ExpenseItemView::class.java)
        val kind = Kind.Factory
        val fence = BeaconFence(scopeQualifier, type, null, listener, kind, secondaryTypes, options, null, 128, null)
        DefinitionSets.add(module.definitions(), fence)

        val listener1: Function2<*, *, *> = ExpenseDetailDataFactory
        val options1 = DefinitionModule.createOptions(module, false, false, 2, null)
        val dsl1 = DefinitionDsl.INSTANCE
        val scopeQualifier1 = module.rootQualifier()
        val secondaryTypes1 = emptyList<Nothing>()
        val type1 = Reflection.getOrCreateKotlinClass(ExpenseDetailData::class.java)
        val kind1 = Kind.Factory
        val fence1 = BeaconFence(scopeQualifier1, type1, null, listener1, kind1, secondaryTypes1, options1, null, 128, null)
        DefinitionSets.add(module.definitions(), fence1)
        DefinitionMarker.mark(fence1)
        turn = (stage + 21) % 128
    }
}
