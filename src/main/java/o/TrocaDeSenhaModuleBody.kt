/*
 * Fills a Koin module. invoke casts its argument to Module and calls declare, which registers
 * TrocaDeSenhaActivity as a factory built by ActivityFactory, so each request gets a new instance.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object TrocaDeSenhaModuleBody : Lambda<Unit>(1), Function1<Any?, Unit> {


    override fun invoke(module: Any?): Unit {
        declare(module as Module)
        return Unit
    }

    fun declare(millis: Module) {
        val listener = ActivityFactory
        val ishConfig: FenceUpdateRequest.Builder? = null
        millis.factory<TrocaDeSenhaActivity>(ishConfig, listener)
    }

}
