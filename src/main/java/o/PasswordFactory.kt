/*
 * Koin factory that wraps the EmailApi resolved from the calling scope in a new
 * PasswordRepository; invoke casts Koin's untyped arguments and forwards them to create.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PasswordFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(viewModel: Scope, state: ParametersHolder): PasswordRepository {
        // There is no qualifier and no parameters, so this resolves the unnamed EmailApi
        // definition.
        val emailApi = viewModel.get<EmailApi>(Reflection.getOrCreateKotlinClass(EmailApi::class.java), null, null)
        return PasswordRepository(emailApi)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder)
    }
}
