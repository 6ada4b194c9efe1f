/*
 * Registers one Koin singleton for ITStatementCC, built by StatementCcCreator, when Koin invokes
 * this object as a module-building lambda.
 */
package o

import org.koin.core.module.Module
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/** [ITStatementCC] 싱글톤 정의를 모듈에 등록한다. */
internal object CardFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * [BeaconFence]를 만들어 모듈의 정의 목록에 추가한다.
     */
    fun create(module: Module) {
        Intrinsics.checkNotNull(module, "\$receiver")
        val qualifier: FenceUpdateRequest.Builder? = null
        module.single<ITStatementCC>(qualifier, StatementCcCreator)
    }

    override fun invoke(p1: Any?): Any? {
        // The cast makes any argument that is not a Koin Module fail with ClassCastException
        // before anything is registered.
        create(p1 as Module)
        return Unit
    }
}
