package o

class RequestForEffectuationModelEVP(
    private val registerType: RegisterTypeAccountEnum,
    private val document: NumberDocument,
    private val overlay: CameraQrCodeOverlay
) : IntentSenderRequest.Creator {

    override fun <T : ActivityResult> create(c: Class<T>): T {
        return RequestCreateClaim(registerType, document, overlay) as T
    }
}
