/*
 * Contract for setting preview resolution and scale mode, then fetching a FaceLiveness presenter
 * that may be null or interrupted.
 */
package o

import com.belvaza.face_liveness.api.FaceLiveness

interface FeedbackCallback {

    fun setPreviewResolution(previewResolution: PreviewResolution)

    fun setScaleType(scaleMode: ScaleMode)

    @Throws(InterruptedException::class)
    fun fetchPresenter(): FaceLiveness.LivenessInitializaionPresenter?
}
