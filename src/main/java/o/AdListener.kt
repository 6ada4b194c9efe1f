/*
 * Thin top-level wrappers over kotlinx.coroutines helpers that create child jobs, cancel, cancel
 * children and check that a Job or context is still active. In the WithMask variants, a set lowest
 * bit in mask replaces the parent or cause with null, and marker is never read.
 */
@file:JvmName("AdListener")

package o

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive

/**
 * With mask 1 the new Job has no parent; with mask 0 or 2 it is a child of intents.
 */
fun deriveIntentsWithMask(intents: Job?, mask: Int, marker: Any?): Job = Job(if (mask and 1 != 0) null else intents)

/**
 * Throws CancellationException if the job is no longer active.
 */
fun checkIntents(intents: Job) = intents.ensureActive()

fun cancelContextWithMask(context: CoroutineContext, cause: CancellationException?, mask: Int, marker: Any?) = context.cancel(if (mask and 1 != 0) null else cause)

fun clearIntents(intents: Job) = intents.cancelChildren()

fun clearContextWithMask(context: CoroutineContext, cause: CancellationException?, mask: Int, marker: Any?) = context.cancelChildren(if (mask and 1 != 0) null else cause)

fun deriveIntents(intents: Job): Job = Job(intents)

/**
 * Disposes handle once intents completes; disposing the returned handle removes that callback.
 */
fun attachHandle(intents: Job, handle: DisposableHandle): DisposableHandle = intents.invokeOnCompletion { handle.dispose() }

fun cancelIntents(intents: Job, cause: CancellationException?) = intents.cancel(cause)

fun cancelIntentsWithMask(intents: Job, cause: CancellationException?, mask: Int, marker: Any?) = intents.cancel(if (mask and 1 != 0) null else cause)

fun cancelContext(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

fun checkContext(context: CoroutineContext) = context.ensureActive()

fun clearContext(context: CoroutineContext, cause: CancellationException?) = context.cancelChildren(cause)

fun deriveEvent(intents: Job): CompletableJob = Job(intents)

fun deriveEventWithMask(intents: Job?, mask: Int, marker: Any?): CompletableJob = Job(if (mask and 1 != 0) null else intents)
