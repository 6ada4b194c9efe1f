package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BalanceAndLisResolver : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any = create(
        p1 as Scope,
        p2 as ParametersHolder
    )

    fun create(scope: Scope, parameters: ParametersHolder): BalanceAndLisSetup {
        val repository = scope.get<AccountRepository>(Reflection.getOrCreateKotlinClass(AccountRepository::class.java), null, null)
        return BalanceAndLisSetup(repository)
    }
}
