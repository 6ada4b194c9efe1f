/*
 * Nests a view contract extending BaseView that accepts an optional SdkImageCapture and a
 * DocumentCaptureExperience.
 */
package o

import br.com.daldadex.sdk.android.imagecapturelegacy.SdkImageCapture
import com.cyvaren.kmc.kui.uicontrols.captureanimations.DocumentCaptureExperience

interface Withdrawal {

    interface Data : BaseView {
        fun onImageCapture(result: SdkImageCapture?)
        fun onExperience(cropRectangle: DocumentCaptureExperience)
    }
}
