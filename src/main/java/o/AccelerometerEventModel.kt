/*
 * Extends KCallable with const and lateinit queries, plus a nested Data settings type.
 */
package o

import kotlin.reflect.KCallable

interface AccelerometerEventModel<V> : KCallable<V> {
    fun isConst(): Boolean

    fun isLateinit(): Boolean

    interface Data<V> : InteractionSensorSettings<V>
}
