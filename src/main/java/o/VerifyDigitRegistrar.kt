/*
 * Adds to the Koin Module given to invoke a factory that builds each VerifyDigit through
 * VerifyDigitProvider.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object VerifyDigitRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun register(billContent: Module) {


        billContent.factory<VerifyDigit>(null, VerifyDigitProvider)
    }

    override fun invoke(params: Any?): Any? {
        register(params as Module)
        return Unit
    }
}
