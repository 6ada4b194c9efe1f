/*
 * Factory that ignores the requested class and always returns a QrCodeWithMonetaryActivity built
 * from pix, cast unchecked to T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QrCodeResponseOld constructor(private val pix :QrCodePix): ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST") return QrCodeWithMonetaryActivity(pix) as T
	}
}
