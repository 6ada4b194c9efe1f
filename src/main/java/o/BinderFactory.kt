package o

internal object BinderFactory : DeviceCoresCollector(1), UnaryFunction {
    public fun build(repository: ParcelableDescription): ParcelableIBinder {
        DeviceMemoryModel.checkParameterNotNull(repository, "repository")
        val binder = Beta(repository)
        return binder as ParcelableIBinder
    }

    public override fun invoke(o1: Any?): Any? {
        return build(o1 as ParcelableDescription)
    }
}
