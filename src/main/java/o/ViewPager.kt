package o

class ViewPager : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val api = InterBankItemView_.createService(GranteeApi::class.java)
        @Suppress("UNCHECKED_CAST")
        return GranteeViewModel(
            ParcelImpl(GranteeRemoteDataSource(api))
        ) as T
    }
}
