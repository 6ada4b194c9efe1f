package o

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object UserViewModelFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as `in`, p2 as getCurrentState)
    }

    fun create(viewModel: `in`, state: getCurrentState): JourneyUser {
        val androidApplication: Application = getSnapshotClient.CardSelected(viewModel)
        val androidContext: Context = getSnapshotClient.GradientCard0(viewModel)
        val passwordRepository = viewModel.GradientDnsDTO(Reflection.getOrCreateKotlinClass(PasswordRepository::class.java), null, null) as PasswordRepository
        val passwordProvider = viewModel.GradientDnsDTO(Reflection.getOrCreateKotlinClass(PasswordProvider::class.java), null, null) as PasswordProvider
        val session: UserSession = UserSessionHolder.Companion.getInstance()
        return JourneyUser(androidApplication, androidContext, passwordRepository, passwordProvider, session)
    }
}
