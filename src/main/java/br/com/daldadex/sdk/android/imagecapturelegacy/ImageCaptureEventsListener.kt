/*
 * Parcelable callback contract for legacy image capture events, so a listener instance can be put
 * into Intents or Bundles.
 */
package br.com.daldadex.sdk.android.imagecapturelegacy

import android.os.Parcelable

interface ImageCaptureEventsListener : Parcelable {
    fun onDataReceived()
    fun onFirstGradientCard()
    fun onSecondGradientCard()
    fun onCardSelected()
    fun onGradientDnsUpdated()
    fun onBaseActivity()
}
