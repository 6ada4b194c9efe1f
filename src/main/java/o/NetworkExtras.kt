/*
 * Wraps the creation of a CompletableDeferred whose parent Job, if any, is the given argument.
 */
@file:JvmName("NetworkExtras")

package o

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

fun <T> intentsHolderOf(intents: Job? = null): CompletableDeferred<T> = CompletableDeferred<T>(intents)
