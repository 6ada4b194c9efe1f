/*
 * Fetches key records through the injected api on the IO dispatcher and turns each into a
 * SpaOfferActivity. data builds a KeysRequest with mapRequest, passes its fields to getKeys and
 * hands the response to mapKeyList. Five nullable converters, set only through the setters, shape
 * the nested fields; set each before data runs, or the fields it serves come out null.
 */
package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeysRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PixCentralKeysResponseData(private val api: PixCentralKeysResponse) {

    /**
     * Stays null until setDonorInstitutionConverter is called; while null, each mapped key gets a
     * null donorInstitution.
     */
    private var donorInstitutionConverter: PixCentralItemsModel? = null

    /**
     * Serves both account and accountReceiver, so one setter fills both fields.
     */
    private var accountConverter: HelpItemsCardView? = null

    /**
     * Serves both client and clientReceiver in the same way.
     */
    private var clientConverter: PixCentralActivity? = null

    private var screenStatusConverter: ScreenStatusConverter? = null

    /**
     * Its output fills creditSegment, taken from each key's channelApp.
     */
    private var channelAppConverter: PixCentralKeysModel? = null

    // Loads the keys for the request and maps each one to a SpaOfferActivity;
    // the last parameter of the api call keeps its default value
    suspend fun data(request: NoCardAvailableActivity): List<SpaOfferActivity> =
        withContext(Dispatchers.IO) {
            val keysRequest = mapRequest(request)
            mapKeyList(
                api.getKeys(
                    keysRequest.keyType(),

                    keysRequest.keyValue(),

                    keysRequest.ispb(),

                    keysRequest.branch()
                )
            )
        }

    /**
     * Copies only keyType, keyValue and branch, so ispb is whatever KeysRequest gives it when not
     * passed.
     */
    fun mapRequest(mapRequest: NoCardAvailableActivity) = KeysRequest(
        keyType = mapRequest.keyType(),
        keyValue = mapRequest.keyValue(),
        branch = mapRequest.branch()
    )

    /**
     * Maps keys one for one and in order, so an empty key list gives an empty result; plain fields
     * are copied as they are.
     */
    fun mapKeyList(apiResponse: KeyListResponse): List<SpaOfferActivity> = apiResponse.keys().map {
        SpaOfferActivity(
            keyType = it.keyType(),
            keyValue = it.keyValue(),
            typeKey = it.typeKey(),
            isDefault = it.isDefault(),
            isActive = it.isActive(),
            name = it.name(),
            document = it.document(),
            claimStatus = it.claimStatus(),
            donorInstitution = donorInstitutionConverter?.convert(it.donorInstitution()),
            account = accountConverter?.convert(it.account()),
            accountReceiver = accountConverter?.convert(it.accountReceiver()),
            client = clientConverter?.convert(it.client()),
            clientReceiver = clientConverter?.convert(it.clientReceiver()),
            email = it.email(),
            phones = it.phones(),
            cardList = it.cardList(),
            address = it.address(),
            addressChanges = it.addressChanges(),
            screenStatus = screenStatusConverter?.convert(it.screenStatus()),
            creditSegment = channelAppConverter?.convert(it.channelApp())
        )
    }.toList()

    /**
     * Replaces any earlier converter, so data calls made after this use the new one.
     */
    fun setDonorInstitutionConverter(mapDonorInstitutionConverter: PixCentralItemsModel) {
        donorInstitutionConverter = mapDonorInstitutionConverter
    }

    fun setAccountConverter(mapAccountConverter: HelpItemsCardView) {
        accountConverter = mapAccountConverter
    }

    fun setClientConverter(mapClientConverter: PixCentralActivity) {
        clientConverter = mapClientConverter
    }

    fun setScreenStatusConverter(mapScreenStatusConverter: ScreenStatusConverter) {
        screenStatusConverter = mapScreenStatusConverter
    }

    fun setChannelAppConverter(mapChannelAppConverter: PixCentralKeysModel) {
        channelAppConverter = mapChannelAppConverter
    }

}
