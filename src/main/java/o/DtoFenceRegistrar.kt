package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind

/** 세 싱글톤 정의를 모듈에 등록한다. */
internal object DtoFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * [StatementComponent], [CategoriesComponent], [ITPreference.Creator] 정의를
     * 차례로 [BeaconFence]로 만들어 모듈에 추가한다.
     */
    fun create(module: DefinitionModule) {
        Intrinsics.checkNotNull(module, "\$receiver")
        val statementDefinition: Function2<*, *, *> = StatementCreator
        val qualifier: FenceUpdateRequest.Builder? = null
        val statementOptions = module.createOptions(false, false)
        val statementFactory = DefinitionFactory
        val statementScope = module.rootScope()
        val statementTypes: List<Nothing> = emptyList()
        val statementType = Reflection.getOrCreateKotlinClass(StatementComponent::class.java)
        val statementKind = Kind.Singleton
        val statementBean = BeaconFence(
            statementScope, statementType, qualifier, statementDefinition, statementKind, statementTypes,
            statementOptions
        )
        DefinitionRegistry.add(module.definitions(), statementBean)

        val categoriesDefinition: Function2<*, *, *> = CategoriesProvider
        val categoriesOptions = module.createOptions(false, false)
        val categoriesFactory = DefinitionFactory
        val categoriesScope = module.rootScope()
        val categoriesTypes: List<Nothing> = emptyList()
        val categoriesType = Reflection.getOrCreateKotlinClass(CategoriesComponent::class.java)
        val categoriesKind = Kind.Singleton
        val categoriesBean = BeaconFence(
            categoriesScope, categoriesType, qualifier, categoriesDefinition, categoriesKind, categoriesTypes,
            categoriesOptions
        )
        DefinitionRegistry.add(module.definitions(), categoriesBean)

        val preferenceDefinition: Function2<*, *, *> = PreferenceCreator
        val preferenceOptions = module.createOptions(false, false)
        val preferenceFactory = DefinitionFactory
        val preferenceScope = module.rootScope()
        val preferenceTypes: List<Nothing> = emptyList()
        val preferenceType = Reflection.getOrCreateKotlinClass(ITPreference.Creator::class.java)
        val preferenceKind = Kind.Singleton
        val preferenceBean = BeaconFence(
            preferenceScope, preferenceType, qualifier, preferenceDefinition, preferenceKind, preferenceTypes,
            preferenceOptions
        )
        DefinitionRegistry.add(module.definitions(), preferenceBean)
    }

    override fun invoke(p1: Any?): Any? {
        create(p1 as DefinitionModule)
        return Unit
    }
}
