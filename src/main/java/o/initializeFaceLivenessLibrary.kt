/*
 * Static entry point that only calls Data() on the given onPreviewFrame.
 */
package o

object initializeFaceLivenessLibrary {
    @JvmStatic
    fun CardSelected(frame: onPreviewFrame) {
        frame.Data()
    }
}
