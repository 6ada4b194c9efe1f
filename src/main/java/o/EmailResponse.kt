package o

import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.AccountDataResponse
import support.CoverageProbes

class EmailResponse {

    init {
        val probes: BooleanArray = `$jacocoInit`()
        probes[0] = true
    }

    fun convert(response: AccountDataResponse?): setItemRadius? {
        val probes: BooleanArray = `$jacocoInit`()
        val converted: setItemRadius?
        if (response != null) {
            probes[1] = true
            val firstValue = response.getFirstValue()
            probes[2] = true
            val secondValue = response.getSecondValue()
            probes[3] = true
            val thirdValue = response.getThirdValue()
            probes[4] = true
            val fourthValue = response.getFourthValue()
            probes[5] = true
            val fifthValue = response.getFifthValue()
            probes[6] = true
            converted = setItemRadius(firstValue, secondValue, thirdValue, fourthValue, fifthValue)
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
