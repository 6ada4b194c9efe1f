/*
 * A SearchIntents tied to a parent Job whose exception hook always answers false.
 */
package o

import kotlinx.coroutines.Job

internal class NonFailingSearchIntents(intents: Job) : SearchIntents(intents) {
  override fun GradientCard0(exception: Throwable): Boolean = false
}
