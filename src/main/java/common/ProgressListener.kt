package common

/**
 * Told of a progress bar's progress, as a fraction from 0 to 1.
 */
interface ProgressListener {
    fun onProgressChanged(progress: Float)
}
