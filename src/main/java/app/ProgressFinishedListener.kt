/*
 * Callback that receives a possibly null ProgressFinishedEvent when progress finishes.
 */
package app

interface ProgressFinishedListener {
    fun onProgressFinished(event: ProgressFinishedEvent?)
}
