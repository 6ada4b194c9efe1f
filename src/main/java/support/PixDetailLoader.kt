/*
 * Loads a Pix detail model for a key type. A feature toggle picks one of two repository calls:
 * withdrawal change data mapped by ITCardLimitDetails when enabled, or account detail mapped by
 * PixDetailMapper otherwise.
 */
package support

import br.com.daldadex.ittimeline.model.detailpix.PixDetailModel
import o.CreditCardInformation

class PixDetailLoader(private val repository: CreditCardInformation) {
    
    private val cardKey = ""
    
    suspend fun loadDetail(keyType: String): PixDetailModel {
        return if (FeatureToggle.isEnabled(cardKey)) {
            val changeData = repository.fetchPixWithdrawalChangeData(keyType)
            ITCardLimitDetails().map(changeData.data)
        } else {
            val detail = repository.fetchAccountDetail(keyType)
            PixDetailMapper().map(detail)
        }
    }
}
