package o

import kotlin.jvm.internal.Intrinsics

internal object BinderFactory : DeviceCoresCollector(1), UnaryFunction {
    public fun build(repository: ParcelableDescription): ParcelableIBinder {
        Intrinsics.checkNotNullParameter(repository, "repository")
        val binder = Beta(repository)
        return binder as ParcelableIBinder
    }

    public override fun invoke(o1: Any?): Any? {
        return build(o1 as ParcelableDescription)
    }
}
