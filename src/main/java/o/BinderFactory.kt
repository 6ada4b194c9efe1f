/*
 * Builds a MenuInteractor by wrapping the given MenuGateway in a Beta, and exposes the same step
 * as a one-argument function.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal object BinderFactory : Lambda<Any?>(1), Function1<Any?, Any?> {
    public fun build(repository: MenuGateway): MenuInteractor {
        Intrinsics.checkNotNull(repository, "repository")
        val binder = Beta(repository)
        return binder as MenuInteractor
    }

    public override fun invoke(o1: Any?): Any? {
        return build(o1 as MenuGateway)
    }
}
