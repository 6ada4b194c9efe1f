package br.com.daldadex.sdk.android.virtualcard.business.virtualcard

import android.graphics.Bitmap
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import java.net.URI

internal class VirtualCardSdkLocalBusiness(
    private val vcSdkLocalRepository: VirtualCardLocalRepository
) {
    // Saves the picture of a generated card on the device and answers where it was written.
    @Throws(Exception::class)
    fun saveVirtualCardImage(virtualCardImage: Bitmap): URI =
        vcSdkLocalRepository.saveVirtualCardImage(virtualCardImage)
}
