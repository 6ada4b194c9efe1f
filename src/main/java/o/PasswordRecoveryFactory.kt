package o

import kotlin.jvm.internal.Lambda

// Builds the PasswordRecoveryRepository on top of the given api.
internal object PasswordRecoveryFactory : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun create(api: Transition): PasswordRecoveryRepository {
        return PasswordRecoveryRepositoryImpl(api)
    }

    override fun invoke(o1: Any?): Any? {
        return create(o1 as Transition)
    }
}
