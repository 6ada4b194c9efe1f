/*
 * Fetches static QR code data and turns it into a CellPhoneResponse. qrCodeData moves onto the IO
 * dispatcher, builds a StaticQrCodeRequest with toStaticRequest, passes it to api.CardSelected and
 * maps the StaticDataQrCodeResponse it gets back with mapResponse. modelQrCodePixRequestConverter
 * converts one nested value on the request side, and mapValueResponseConverter and
 * mapQrCodePixConverter convert two on the response side. Every field is a private val, so one
 * call leaves no state behind for the next.
 */
package o

import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request.StaticQrCodeRequest
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request.Value
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.StaticDataQrCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BaseBioFacialActivity(private val api: PixCentralKeysResponse, private val modelQrCodePixRequestConverter: QrCodePixRequestConverter, private val mapValueResponseConverter: BioFacialDivergentFaceActivity, private val mapQrCodePixConverter: Response) {

    suspend fun qrCodeData(request: QrCodeDataRequest): CellPhoneResponse {
        // Runs the request on the dispatcher provided by Dispatchers
        return withContext(Dispatchers.IO) {
            // Both the API call and the mapping run inside withContext, so the caller resumes with
            // the mapped result and not the raw response.
            val qrCodeData = api.CardSelected(toStaticRequest(request))
            val mapToData = mapResponse(qrCodeData)
            mapToData
        }
    }

    fun toStaticRequest(mapRequest: QrCodeDataRequest): StaticQrCodeRequest {
        val acceptanceTax = mapRequest.Data()
        val destinationKey = mapRequest.CardSelected()
        val value = mapRequest.GradientCard0()
        val destinationAccount = Value(value)
        val destinationInstitution = modelQrCodePixRequestConverter.GradientCard0(mapRequest.GradientDnsDTO())
        // Arguments bind to StaticQrCodeRequest by position, so reordering these locals changes
        // which field gets each value.
        val staticQrCodeRequest = StaticQrCodeRequest(acceptanceTax, destinationKey, destinationAccount, destinationInstitution)
        return staticQrCodeRequest
    }

    fun mapResponse(apiResponse: StaticDataQrCodeResponse): CellPhoneResponse {
        // If GradientDnsDTO() returns null, every direct read below becomes null and both
        // converters get null input.
        val dqcs = apiResponse.GradientDnsDTO()
        val subMerchantId = dqcs?.GradientCard0()
        val users = dqcs?.Data()
        val imagePage = dqcs?.TextIconView()
        val imageCorner = dqcs?.CardListActivity()
        val acceptAnyPix = dqcs?.PasswordRecovery()
        val acceptanceTax = mapValueResponseConverter.CardSelected(dqcs?.BaseActivity())
        // The two-level safe call gives null when either level is null.
        val destinationKey = dqcs?.CardSelected()?.CardSelected()
        val destinationAccount = dqcs?.GradientCard1()
        val receivingInstitution = mapQrCodePixConverter.GradientDnsDTO(dqcs?.GradientDnsDTO())
        val cellPhoneResponse = CellPhoneResponse(subMerchantId, users, imagePage, imageCorner, acceptAnyPix, acceptanceTax, destinationKey, destinationAccount, receivingInstitution)
        return cellPhoneResponse
    }

}
