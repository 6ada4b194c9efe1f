/*
 * Turns a DonorInstitution into DonorInstitutionData holding its code and name, returning null
 * when given null.
 */
package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.DonorInstitution

class MapDonorInstitutionConverter {

    fun convert(institution: DonorInstitution?): DonorInstitutionData? {
        return if (institution != null) {
            DonorInstitutionData(institution.code, institution.name)
        } else {
            null
        }
    }
}
