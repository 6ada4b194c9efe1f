@file:JvmName("AdListener")

package o

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

fun deriveIntentsWithMask(intents: Job, mask: Int, marker: Any?): Job = AdListenerDelegate.deriveIntentsWithMask(intents, mask, marker)

fun checkIntents(intents: Job) = AdListenerDelegate.checkIntents(intents)

fun cancelContextWithMask(context: JobContext, cause: CancellationException?, mask: Int, marker: Any?) = AdListenerDelegate.cancelContextWithMask(context, cause, mask, marker)

fun clearIntents(intents: Job) = AdListenerDelegate.clearIntents(intents)

fun clearContextWithMask(context: JobContext, cause: CancellationException?, mask: Int, marker: Any?) = AdListenerDelegate.clearContextWithMask(context, cause, mask, marker)

fun deriveIntents(intents: Job): Job = AdListenerDelegate.deriveIntents(intents)

fun attachHandle(intents: Job, handle: NodeHandle): NodeHandle = AdListenerDelegate.attachHandle(intents, handle)

fun cancelIntents(intents: Job, cause: CancellationException?) = AdListenerDelegate.cancelIntents(intents, cause)

fun cancelIntentsWithMask(intents: Job, cause: CancellationException?, mask: Int, marker: Any?) = AdListenerDelegate.cancelIntentsWithMask(intents, cause, mask, marker)

fun cancelContext(context: JobContext, cause: CancellationException?) = AdListenerDelegate.cancelContext(context, cause)

fun checkContext(context: JobContext) = AdListenerDelegate.checkContext(context)

fun clearContext(context: JobContext, cause: CancellationException?) = AdListenerDelegate.clearContext(context, cause)

fun deriveEvent(intents: Job): CustomEvent = AdListenerDelegate.deriveEvent(intents)

fun deriveEventWithMask(intents: Job, mask: Int, marker: Any?): CustomEvent = AdListenerDelegate.deriveEventWithMask(intents, mask, marker)
