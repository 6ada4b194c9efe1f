package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object TrocaDeSenhaModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {


    override fun invoke(module: Any?): Any? {
        declare(module as Module)
        return Unit
    }

    fun declare(millis: Module) {
        val listener = ActivityFactory
        val ishConfig: FenceUpdateRequest.Builder? = null
        millis.factory<TrocaDeSenhaActivity>(ishConfig, listener)
    }

}
