/*
 * Answers two yes/no checks by testing whether a response's data is non-empty: one for Pix keys,
 * one for QR code data.
 */
package support

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysResponse
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralQrCodeResponse

class RiskState{
  fun hasKeys(response: PixCentralKeysResponse): Boolean {
      return !response.data.isEmpty()
  }
  fun checkQrCode(response: PixCentralQrCodeResponse): Boolean {
      return !response.data.isEmpty()
  }
}
