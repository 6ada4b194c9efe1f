package o

class QrCodeResponseOld constructor(private val pix :QrCodePix): IntentSenderRequest.GradientDnsDTO {
	override fun <T : ActivityResult> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST") return QrCodeWithMonetaryActivity(pix) as T
	}
}
