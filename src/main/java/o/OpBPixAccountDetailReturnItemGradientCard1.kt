/*
 * On every invoke, gets an InjectedService from the Koin container of the supplied
 * ComponentCallbacks, qualified by the stored builder and parameterised by config.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import kotlin.jvm.internal.Reflection

class OpBPixAccountDetailReturnItemGradientCard1 constructor(private val clientCallbacks: ComponentCallbacks, private val fenceUpdateRequest: FenceUpdateRequest.Builder,
                                                             private val config: Function0<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Every call resolves again without caching. config has to be a ParametersDefinition, or
        // the cast throws ClassCastException.
        return clientCallbacks.getKoin()
            .get(Reflection.getOrCreateKotlinClass(InjectedService::class.java), fenceUpdateRequest, config as ParametersDefinition)
    }
}
