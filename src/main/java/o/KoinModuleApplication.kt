/*
 * Bundles five private constructor dependencies, an api and four converters, without declaring any
 * behavior of its own.
 */
package o

internal class KoinModuleApplication(
    private val api: PixCentralKeysResponse,
    private val modelReceiverOldConverter: ModelReceiverOldConverter,
    private val modelDetailOldConverter: ModelDetailOldConverter,
    private val mapQrCodeOldResponseConverter: KeyListResponseData,
    private val mapDetailOldResponseConverter: PixCommunicationConsent,
)
