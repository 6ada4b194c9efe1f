package o

import kotlinx.coroutines.Job

/**
 * The [CustomEvent] that [CustomEvents.newCustomEvent] hands out: a job that is a child of [parent]
 * (none when null), as kotlinx.coroutines' Job(parent) builds it.
 */
internal class CustomEventImpl(parent: Job?) : CustomEvent, Job by Job(parent)
