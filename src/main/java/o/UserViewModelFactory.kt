/*
 * Koin factory that assembles a JourneyUser from five parts: the scope's Application and Context,
 * the PasswordRepository and PasswordProvider resolved from their factory definitions, and the
 * session from UserSessionHolder's companion getInstance. invoke casts Koin's untyped arguments
 * and forwards them to create.
 */
package o

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object UserViewModelFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder)
    }

    fun create(viewModel: Scope, state: ParametersHolder): JourneyUser {
        val androidApplication: Application = getSnapshotClient.CardSelected(viewModel)
        val androidContext: Context = getSnapshotClient.GradientCard0(viewModel)
        // These are factory definitions, so each JourneyUser gets new password objects, and those
        // objects share the single EmailApi.
        val passwordRepository = viewModel.get<PasswordRepository>(Reflection.getOrCreateKotlinClass(PasswordRepository::class.java), null, null)
        val passwordProvider = viewModel.get<PasswordProvider>(Reflection.getOrCreateKotlinClass(PasswordProvider::class.java), null, null)
        val session: UserSession = UserSessionHolder.Companion.getInstance()
        return JourneyUser(androidApplication, androidContext, passwordRepository, passwordProvider, session)
    }
}
