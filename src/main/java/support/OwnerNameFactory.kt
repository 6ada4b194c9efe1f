package support

import androidx.lifecycle.ViewModel

class OwnerNameFactory : IntentSenderRequest.GradientDnsDTO {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        OwnerNameViewModel(
            OwnerNameBusiness(InterBankItemView_.get(OwnerNameRepository::class.java)),
            OwnerNameMapper()
        ) as T
}
