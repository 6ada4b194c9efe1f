package support

class LowViewModelFactory : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return LowViewModel() as T
    }
}
