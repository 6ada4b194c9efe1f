/*
 * Static entry points over CollectableFlow. Each one forwards its arguments unchanged to a method
 * on setGoogleAnalyticsEnabled, getTrackingId, zzbb or setTrackingId and returns that method's
 * result. The object holds no state, so the calls need no particular order. The overloads differ
 * only by parameter types, and those types decide which delegate runs.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object `MobileAds$Settings` {
    @JvmStatic
    fun <T> Data(listener: Function2<in setAppVolume<in T>, in Continuation<in Unit>, out Any?>): o.CollectableFlow<T> = setGoogleAnalyticsEnabled.GradientCard1(listener)

    @JvmStatic
    fun CardSelected(menu: o.CollectableFlow<*>, queue: Continuation<in Unit>): Any? = getTrackingId.GradientCard0(menu, queue)
    @JvmStatic
    fun <T> Data(menu: o.CollectableFlow<out T>, y: getY<in setAppVolume<in T>, in Throwable, in Continuation<in Unit>, out Any?>): o.CollectableFlow<T> = zzbb.GradientCard0(menu, y)
    @JvmStatic
    fun <T> GradientCard1(menu: o.CollectableFlow<out T>, volume: setAppVolume<in T>, queue: Continuation<in Throwable>): Any? = zzbb.Data(menu, volume, queue)
    /**
     * Returns the Job that getTrackingId produces for this flow within the given CoroutineScope.
     */
    @JvmStatic
    fun <T> GradientCard1(menu: o.CollectableFlow<out T>, closed: CoroutineScope): Job = getTrackingId.GradientCard0(menu, closed)
    @JvmStatic
    fun <T> GradientCard1(menu: o.CollectableFlow<out T>, listener: Function2<in T, in Continuation<in Unit>, out Any?>): o.CollectableFlow<T> = setTrackingId.Data(menu, listener)
}
