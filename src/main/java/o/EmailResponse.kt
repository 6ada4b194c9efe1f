/*
 * Maps a nullable account data response onto MapAccountDataResponse by copying five fields. Null
 * input gives null. Coverage probes are marked along each path.
 */
package o

import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.AccountDataResponse
import support.CoverageProbes

class EmailResponse {

    init {
        val probes: BooleanArray = `$jacocoInit`()
        probes[0] = true
    }

    /**
     * Fields are passed by position (account type, ispb, institutional name, agency, account), so
     * this order must match the constructor's parameter order.
     */
    fun convert(response: AccountDataResponse?): MapAccountDataResponse? {
        val probes: BooleanArray = `$jacocoInit`()
        val converted: MapAccountDataResponse?
        if (response != null) {
            probes[1] = true
            val firstValue = response.accountType
            probes[2] = true
            val secondValue = response.ispb
            probes[3] = true
            val thirdValue = response.institutionalName
            probes[4] = true
            val fourthValue = response.agency
            probes[5] = true
            val fifthValue = response.account
            probes[6] = true
            converted = MapAccountDataResponse(firstValue, secondValue, thirdValue, fourthValue, fifthValue)
            probes[7] = true
        } else {
            converted = null
            probes[8] = true
        }
        probes[9] = true
        return converted
    }

    companion object {
        @Transient
        private var `$jacocoData`: BooleanArray? = null

        /**
         * Fetches the probe array once, passing the class identifier, class name and a count of
         * 11, then caches it in the transient field for later calls.
         */
        private fun `$jacocoInit`(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = CoverageProbes.getProbes(7446042980882284529L, "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/model/qrcode/response/map/convertersstrategy/MapAccountDataResponseConverter", 11)
                `$jacocoData` = probes
            }
            return probes
        }
    }
}
