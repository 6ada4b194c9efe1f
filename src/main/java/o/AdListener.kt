@file:JvmName("AdListener")

package o

import java.util.concurrent.CancellationException

fun deriveIntentsWithMask(intents: NoteIntents, mask: Int, marker: Any?): NoteIntents = AdListenerDelegate.deriveIntentsWithMask(intents, mask, marker)

fun checkIntents(intents: NoteIntents) = AdListenerDelegate.checkIntents(intents)

fun cancelContextWithMask(context: JobContext, cause: CancellationException?, mask: Int, marker: Any?) = AdListenerDelegate.cancelContextWithMask(context, cause, mask, marker)

fun clearIntents(intents: NoteIntents) = AdListenerDelegate.clearIntents(intents)

fun clearContextWithMask(context: JobContext, cause: CancellationException?, mask: Int, marker: Any?) = AdListenerDelegate.clearContextWithMask(context, cause, mask, marker)

fun deriveIntents(intents: NoteIntents): NoteIntents = AdListenerDelegate.deriveIntents(intents)

fun attachHandle(intents: NoteIntents, handle: NodeHandle): NodeHandle = AdListenerDelegate.attachHandle(intents, handle)

fun cancelIntents(intents: NoteIntents, cause: CancellationException?) = AdListenerDelegate.cancelIntents(intents, cause)

fun cancelIntentsWithMask(intents: NoteIntents, cause: CancellationException?, mask: Int, marker: Any?) = AdListenerDelegate.cancelIntentsWithMask(intents, cause, mask, marker)

fun cancelContext(context: JobContext, cause: CancellationException?) = AdListenerDelegate.cancelContext(context, cause)

fun checkContext(context: JobContext) = AdListenerDelegate.checkContext(context)

fun clearContext(context: JobContext, cause: CancellationException?) = AdListenerDelegate.clearContext(context, cause)

fun deriveEvent(intents: NoteIntents): CustomEvent = AdListenerDelegate.deriveEvent(intents)

fun deriveEventWithMask(intents: NoteIntents, mask: Int, marker: Any?): CustomEvent = AdListenerDelegate.deriveEventWithMask(intents, mask, marker)
