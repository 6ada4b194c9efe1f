package br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard

import android.graphics.Bitmap
import java.net.URI

internal interface VirtualCardLocalRepository {
    @Throws(Exception::class)
    fun saveVirtualCardImage(virtualCardImage: Bitmap): URI
}
