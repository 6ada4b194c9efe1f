/*
 * Defines an engine that turns a captured Image and SdkSettings into a String, and can release its
 * resources.
 */
package o

import br.com.daldadex.sdk.android.imagecapture.SdkSettings
import com.cyvaren.kmc.ken.engines.data.Image
import com.cyvaren.kmc.kut.utilities.error.KmcException

interface QrCodeDynamicDetailsView {
    @Throws(KmcException::class)
    fun process(image: Image, sdkSettings: SdkSettings): String
    fun release()
}
