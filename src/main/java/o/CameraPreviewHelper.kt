/*
 * Sets up the Camera preview through static entry points that each delegate to a private helper:
 * one binds the preview to a texture or surface-holder target and returns its Surface, one reads
 * the preview size for an orientation, and one reports whether a draw state has frames.
 */
package o

import android.hardware.Camera
import android.view.Surface
import java.io.IOException

object CameraPreviewHelper {
    @JvmStatic
    fun createPreviewSurface(camera: Camera, target: FaceLiveness.LivenessInitializaionPresenter): Surface =
        bindPreview(camera, target)

    @JvmStatic
    fun isDrawable(state: DrawState): Boolean = hasContent(state)

    @JvmStatic
    fun configureSize(camera: Camera, state: Orientation): PreviewSize =
        configureSizeImpl(camera, state)

    // Attaches the camera preview to the target and returns the surface it is drawn on.
    @Throws(IOException::class)
    private fun bindPreview(camera: Camera, target: FaceLiveness.LivenessInitializaionPresenter): Surface =
        when (target) {
            is FaceLiveness.LivenessInitializaionPresenter.TextureTarget -> {
                val texture = target.texture()
                // Camera.setPreviewTexture can throw IOException, which the @Throws on bindPreview
                // exposes to Java callers.
                camera.setPreviewTexture(texture)
                Surface(texture)
            }
            is FaceLiveness.LivenessInitializaionPresenter.SurfaceTarget -> {
                val holder = target.holder()
                camera.setPreviewDisplay(holder)
                holder.surface
            }
        }

    // Reads the camera's preview size; landscape swaps width and height.
    private fun configureSizeImpl(camera: Camera, state: Orientation): PreviewSize {
        val params: Camera.Parameters = camera.parameters
        val previewSize = params.previewSize
        val size = PreviewSize(previewSize.width, previewSize.height)
        return when (state) {
            is Orientation.Portrait -> size
            is Orientation.Landscape -> size.swapped()
        }
    }

    private fun hasContent(state: DrawState): Boolean {
        // Same as pendingFrames() > 0 || activeFrames() > 0: pending 0 and active 2 gives true,
        // both 0 gives false.
        return if (state.pendingFrames() <= 0)
            if (state.activeFrames() > 0)
                true
            else
                false
        else
            true
    }
}
