/*
 * Fetches the key list for one agency, account and digit through the API and turns each returned
 * key into a SpaOfferActivity. getData builds a KeysRequest from the incoming request, passes its
 * fields to api.getKeys and hands the response to mapResponse. Five optional converters, injected
 * through setters, translate nested sub-objects of each key. Any converter left unset makes its
 * matching output fields null instead of failing.
 */
package app

import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeyListResponse
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.KeysRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingKeyRegistrationRepository(private val api: PixCentralKeysResponse) {

    interface Callback {
        fun onResult(keyType: String, typeKeyValue: TypeKeyEnum, countItemsSelected: String, maxKeys: Int)
    }

    /**
     * Like the four fields below, this stays null until its setter runs, and mapResponse then
     * writes null for the fields it would have converted.
     */
    private var donorInstitutionConverter: PixCentralItemsModel? = null

    private var accountConverter: HelpItemsCardView? = null

    private var clientConverter: PixCentralActivity? = null

    private var screenStatusConverter: ScreenStatusConverter? = null

    private var channelAppConverter: PixCentralKeysModel? = null

    /**
     * withContext(Dispatchers.IO) runs both the network call and the mapping off the caller's
     * thread, then resumes the caller with the mapped list.
     */
    suspend fun getData(request: NoCardAvailableActivity): List<SpaOfferActivity> = withContext(Dispatchers.IO) {
        val keysRequest = toKeysRequest(request)
        val keyListResponse = api.getKeys(
            keysRequest.type, keysRequest.agency, keysRequest.account, keysRequest.digit
        )
        mapResponse(keyListResponse)
    }

    /**
     * Only agency, account and digit are copied, so the type that getData later sends is whatever
     * default KeysRequest declares.
     */
    fun toKeysRequest(mapRequest: NoCardAvailableActivity): KeysRequest =
        KeysRequest(agency = mapRequest.agency, account = mapRequest.account, digit = mapRequest.digit)

    /**
     * Produces exactly one SpaOfferActivity per key, in the response's order, so an empty keys
     * list yields an empty result.
     */
    fun mapResponse(apiResponse: KeyListResponse): List<SpaOfferActivity> {
        return apiResponse.keys.map { keyResponse ->
            val keyResponseValue = keyResponse.value
            val currentVersionName = keyResponse.name
            val currentVersionCode = keyResponse.typeKey
            val keyResponsePortablePrivilege = keyResponse.portablePrivilege
            val keyResponseReleaseVersion = keyResponse.released
            val keyResponseValueTitle = keyResponse.valueTitle
            val keyResponseKeyTitle = keyResponse.keyTitle
            val claimStatus = keyResponse.claimStatus
            // Converters are read at mapping time, so a setter called after getData starts may or
            // may not affect keys already in flight.
            val accountConverterCard = donorInstitutionConverter?.map(keyResponse.donorInstitution)
            // One converter serves two sources: accountConverter maps both account and
            // donorAccount, and clientConverter below maps both client and donorClient.
            val accountConverterCardViewTitleL = accountConverter?.map(keyResponse.account)
            val accountConverterCardViewSubTitle = accountConverter?.map(keyResponse.donorAccount)
            val clientConverterCardViewSubTitle = clientConverter?.map(keyResponse.client)
            val clientConverterCardViewTitle = clientConverter?.map(keyResponse.donorClient)
            val keyResponseTitleA11y = keyResponse.titleA11y
            val keyResponseValueA11y = keyResponse.valueA11y
            val keyResponseHelpTextType = keyResponse.helpTextType
            val keyResponseOrder = keyResponse.order
            val keyResponsePortableWarningType = keyResponse.portableWarning
            val baseOpbOfferActivity = screenStatusConverter?.map(keyResponse.screenStatus)
            val accountConverterCardViewL = channelAppConverter?.map(keyResponse.channelApp)
            // Arguments are positional, so their order must stay aligned with the SpaOfferActivity
            // constructor, or values land in the wrong fields without a compile error when types
            // coincide.
            SpaOfferActivity(
                keyResponseValue,
                currentVersionName,
                currentVersionCode,
                keyResponsePortablePrivilege,
                keyResponseReleaseVersion,
                keyResponseValueTitle,
                keyResponseKeyTitle,
                claimStatus,
                accountConverterCard,
                accountConverterCardViewTitleL,
                accountConverterCardViewSubTitle,
                clientConverterCardViewSubTitle,
                clientConverterCardViewTitle,
                keyResponseTitleA11y,
                keyResponseValueA11y,
                keyResponseHelpTextType,
                keyResponseOrder,
                keyResponsePortableWarningType,
                baseOpbOfferActivity,
                accountConverterCardViewL
            )
        }.toList()
    }

    /**
     * Each setter replaces any earlier converter, and only later mapResponse calls use the new
     * one.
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
