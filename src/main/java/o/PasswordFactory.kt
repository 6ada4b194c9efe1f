package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object PasswordFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(viewModel: `in`, state: getCurrentState): PasswordRepository {
        val emailApi = viewModel.GradientDnsDTO(Reflection.getOrCreateKotlinClass(EmailApi::class.java), null, null) as EmailApi
        return PasswordRepository(emailApi)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as `in`, p2 as getCurrentState)
    }
}
