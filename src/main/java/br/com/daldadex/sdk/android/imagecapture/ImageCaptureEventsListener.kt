/*
 * Declares the callbacks the image capture flow reports to: initialization, captured images, item
 * selection, image errors, process completion, retry, start, cancel and screen open or close.
 * Every error callback receives a Throwable, and implementations must also be Parcelable.
 */
package br.com.daldadex.sdk.android.imagecapture

import android.os.Parcelable
import com.cyvaren.kmc.ken.engines.data.Image

/**
 * Interface que define a lista de eventos
 * que o SDK esta observando
 */
interface ImageCaptureEventsListener : Parcelable {

    fun onInitialized()
    fun onInitializationError(error: Throwable)

    fun onImageCaptured(image: Image)

    fun onItemSelected(itemId: String)
    fun onItemSelectionError(error: Throwable)

    fun onImageError(error: Throwable)

    fun onProcessCompleted()
    fun onProcessError(error: Throwable)

    fun onCaptureRetried()
    fun onCaptureStarted()
    fun onScreenClosed()
    fun onCaptureCanceled()

    fun onScreenOpened()

}
