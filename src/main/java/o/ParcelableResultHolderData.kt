/*
 * Acts as the Koin module block: when invoked with the Module, it registers an unqualified
 * MenuGateway factory built by ParcelableResultInvoker.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

object ParcelableResultHolderData : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun define(module: Module) {
        val definition = ParcelableResultInvoker
        val qualifier: FenceUpdateRequest.Builder? = null
        module.factory<MenuGateway>(qualifier, definition)
    }

    override fun invoke(o1: Any?): Any? {
        define(o1 as Module)
        return Unit
    }
}
