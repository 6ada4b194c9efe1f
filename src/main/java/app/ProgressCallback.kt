/*
 * Single-method listener that receives the running byte count and the total size.
 */
package app

fun interface ProgressCallback {
    fun onProgress(bytesWritten: Long, totalBytes: Long)
}
