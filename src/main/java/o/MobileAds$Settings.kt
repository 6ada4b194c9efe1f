package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object `MobileAds$Settings` {
    @JvmStatic
    fun <T> Data(listener: Function2<in setAppVolume<in T>, in Continuation<in Unit>, out Any?>): o.openDebugMenu<T> = setGoogleAnalyticsEnabled.GradientCard1(listener)

    @JvmStatic
    fun CardSelected(menu: o.openDebugMenu<*>, queue: Continuation<in Unit>): Any? = getTrackingId.GradientCard0(menu, queue)
    @JvmStatic
    fun <T> Data(menu: o.openDebugMenu<out T>, y: getY<in setAppVolume<in T>, in Throwable, in Continuation<in Unit>, out Any?>): o.openDebugMenu<T> = zzbb.GradientCard0(menu, y)
    @JvmStatic
    fun <T> GradientCard1(menu: o.openDebugMenu<out T>, volume: setAppVolume<in T>, queue: Continuation<in Throwable>): Any? = zzbb.Data(menu, volume, queue)
    @JvmStatic
    fun <T> GradientCard1(menu: o.openDebugMenu<out T>, closed: CoroutineScope): Job = getTrackingId.GradientCard0(menu, closed)
    @JvmStatic
    fun <T> GradientCard1(menu: o.openDebugMenu<out T>, listener: Function2<in T, in Continuation<in Unit>, out Any?>): o.openDebugMenu<T> = setTrackingId.Data(menu, listener)
}
