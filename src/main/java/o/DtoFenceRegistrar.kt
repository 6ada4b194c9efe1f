/*
 * Adds three Koin singleton definitions to a module in turn, for StatementComponent,
 * CategoriesComponent and ITPreference.Creator, each with a null qualifier and its own creator
 * object as factory.
 */
package o

import org.koin.core.module.Module
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/** 세 싱글톤 정의를 모듈에 등록한다. */
internal object DtoFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * [StatementComponent], [CategoriesComponent], [ITPreference.Creator] 정의를
     * 차례로 [BeaconFence]로 만들어 모듈에 추가한다.
     */
    fun create(module: Module) {
        Intrinsics.checkNotNull(module, "\$receiver")
        val qualifier: FenceUpdateRequest.Builder? = null
        module.single<StatementComponent>(qualifier, StatementCreator)

        module.single<CategoriesComponent>(null, CategoriesProvider)

        module.single<ITPreference.Creator>(null, PreferenceCreator)
    }

    override fun invoke(p1: Any?): Any? {
        // Casting to Module throws ClassCastException for any other argument.
        create(p1 as Module)
        return Unit
    }
}
