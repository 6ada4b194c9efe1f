package o

import kotlin.jvm.internal.Lambda

// Builds the ApiRequestRepository on top of the given api.
internal object ApiRequestFactory : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun create(api: Transition): ApiRequestRepository {
        return ApiRequestRepositoryImpl(api)
    }

    override fun invoke(o1: Any?): Any? {
        return create(o1 as Transition)
    }
}
