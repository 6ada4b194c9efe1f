/*
 * Builds a CustomEventImpl under an optional parent Job and returns it typed either as CustomEvent
 * or as Job.
 */
package o

import kotlinx.coroutines.Job

object CustomEvents {

    @JvmStatic
    fun newCustomEvent(parent: Job? = null): CustomEvent =
        CustomEventImpl(parent) as CustomEvent

    @JvmStatic
    fun newNoteIntents(parent: Job? = null): Job =
        newCustomEvent(parent) as Job
}
