/*
 * Lookup table from each KParameter.Kind ordinal to a case number: 1 for EXTENSION_RECEIVER, 2 for
 * INSTANCE and 3 for VALUE. Any other ordinal stays 0.
 */
package app

import kotlin.reflect.KParameter

object ParameterKindMappings {
    @JvmField
    val `$SwitchMap$app$GyroscopeCollector$Kind`: IntArray = IntArray(KParameter.Kind.values().size)

    init {
        `$SwitchMap$app$GyroscopeCollector$Kind`[KParameter.Kind.EXTENSION_RECEIVER.ordinal] = 1
        `$SwitchMap$app$GyroscopeCollector$Kind`[KParameter.Kind.INSTANCE.ordinal] = 2
        `$SwitchMap$app$GyroscopeCollector$Kind`[KParameter.Kind.VALUE.ordinal] = 3
    }
}
