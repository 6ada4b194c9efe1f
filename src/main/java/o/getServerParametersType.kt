/*
 * Thin forwarding functions: each passes its arguments unchanged to MediationAdapter or
 * getAdditionalParametersType and returns the result as is. The overloads differ only in parameter
 * types. The versions with nullable arguments and mask/marker ints return untyped Job,
 * onRewardedVideoStarted<*> or Any? values, while the typed versions keep the result type T.
 */
@file:JvmName("getServerParametersType")

package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

fun Data(
    closed: CoroutineScope?,
    activity: CoroutineContext?,
    loaded: onRewardedVideoAdLoaded?,
    listener: Function2<*, *, *>?,
    mask: Int,
    marker: Any?
): Job {
    return MediationAdapter.GradientCard1(closed, activity, loaded, listener, mask, marker)
}

fun <T> Data(
    closed: CoroutineScope,
    activity: CoroutineContext,
    loaded: onRewardedVideoAdLoaded,
    listener: Function2<in CoroutineScope, in Continuation<in T>, out Any?>
): onRewardedVideoStarted<T> {
    return MediationAdapter.GradientCard0(closed, activity, loaded, listener)
}

/**
 * Declares InterruptedException so Java callers must handle the blocking delegate's interruption.
 */
@Throws(InterruptedException::class)
fun GradientCard0(activity: CoroutineContext?, listener: Function2<*, *, *>?, mask: Int, marker: Any?): Any? {
    return getAdditionalParametersType.GradientDnsDTO(activity, listener, mask, marker)
}

fun GradientCard0(
    closed: CoroutineScope,
    activity: CoroutineContext,
    loaded: onRewardedVideoAdLoaded,
    listener: Function2<in CoroutineScope, in Continuation<in Unit>, out Any?>
): Job {
    return MediationAdapter.Data(closed, activity, loaded, listener)
}

/**
 * This blocks for the result, unlike the overload below, which also takes a Continuation and
 * returns Any?.
 */
@Throws(InterruptedException::class)
fun <T> GradientCard1(
    activity: CoroutineContext,
    listener: Function2<in CoroutineScope, in Continuation<in T>, out Any?>
): T {
    return getAdditionalParametersType.GradientCard0(activity, listener)
}

fun <T> GradientCard1(
    activity: CoroutineContext,
    listener: Function2<in CoroutineScope, in Continuation<in T>, out Any?>,
    queue: Continuation<in T>
): Any? {
    return MediationAdapter.CardSelected(activity, listener, queue)
}

fun GradientDnsDTO(
    closed: CoroutineScope?,
    activity: CoroutineContext?,
    loaded: onRewardedVideoAdLoaded?,
    listener: Function2<*, *, *>?,
    mask: Int,
    marker: Any?
): onRewardedVideoStarted<*> {
    return MediationAdapter.CardSelected(closed, activity, loaded, listener, mask, marker)
}
