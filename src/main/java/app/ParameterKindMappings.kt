package app

object ParameterKindMappings {
    @JvmField
    val `$SwitchMap$app$GyroscopeCollector$Kind`: IntArray = IntArray(GyroscopeCollector.Kind.values().size)

    init {
        `$SwitchMap$app$GyroscopeCollector$Kind`[GyroscopeCollector.Kind.EXTENSION_RECEIVER.ordinal] = 1
        `$SwitchMap$app$GyroscopeCollector$Kind`[GyroscopeCollector.Kind.INSTANCE.ordinal] = 2
        `$SwitchMap$app$GyroscopeCollector$Kind`[GyroscopeCollector.Kind.VALUE.ordinal] = 3
    }
}
