package support

class OwnerNameFactory : IntentSenderRequest.GradientDnsDTO {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ActivityResult?> create(modelClass: Class<T>): T =
        OwnerNameViewModel(
            OwnerNameBusiness(InterBankItemView_.get(OwnerNameRepository::class.java)),
            OwnerNameMapper()
        ) as T
}
