package o

class ViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return onInterceptFocusSearch() as T
    }
}
