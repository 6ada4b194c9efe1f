/*
 * Once the media scanner finishes a file, shows the fragment's card-picture-saved message; path
 * and uri are ignored.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.media.MediaScannerConnection
import android.net.Uri

internal class CardPictureScanCompletedListener(private val fragment: VirtualCardSdkGeneratedFragment) : MediaScannerConnection.OnScanCompletedListener {

  override fun onScanCompleted(path: String?, uri: Uri?) {
    fragment.showCardPictureSaved()
  }
}
