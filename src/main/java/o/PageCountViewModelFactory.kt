package o

internal class PageCountViewModelFactory(
    private val pageCount: Int
) : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PagedViewModel(pageCount) as T
    }
}
