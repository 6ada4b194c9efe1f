/*
 * Koin definition that asks BackendClient.api for an EmailApi implementation; invoke casts the
 * scope and parameters, but create uses neither.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EmailSingleFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(viewModel: Scope, state: ParametersHolder): EmailApi {
        return BackendClient.api(EmailApi::class.java)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder)
    }
}
