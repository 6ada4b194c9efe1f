package support

import br.com.daldadex.ittimeline.model.detailpix.PixDetailModel

class PixDetailLoader(private val repository: CreditCardInformation) {
    
    private val cardKey = ""
    
    suspend fun loadDetail(keyType: String): PixDetailModel {
        return if (FeatureToggle.isEnabled(cardKey)) {
            val changeData = repository.getWithdrawalChangeData(keyType)
            ITCardLimitDetails().map(changeData.data)
        } else {
            val detail = repository.getAccountDetail(keyType)
            PixDetailMapper().map(detail)
        }
    }
}
