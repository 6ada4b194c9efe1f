package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind

/** [ITStatementCC] 싱글톤 정의를 모듈에 등록한다. */
internal object CardFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * [BeaconFence]를 만들어 모듈의 정의 목록에 추가한다.
     */
    fun create(module: DefinitionModule) {
        Intrinsics.checkNotNull(module, "\$receiver")
        val definition: Function2<*, *, *> = StatementCcCreator
        val qualifier: FenceUpdateRequest.Builder? = null
        val options = module.createOptions(false, false)
        val factory = DefinitionFactory
        val scopeQualifier = module.rootScope()
        val secondaryTypes: List<Nothing> = emptyList()
        val primaryType = Reflection.getOrCreateKotlinClass(ITStatementCC::class.java)
        val kind = Kind.Singleton
        val beanDefinition = BeaconFence(
            scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes, options
        )
        DefinitionRegistry.add(module.definitions(), beanDefinition)
    }

    override fun invoke(p1: Any?): Any? {
        create(p1 as DefinitionModule)
        return Unit
    }
}
