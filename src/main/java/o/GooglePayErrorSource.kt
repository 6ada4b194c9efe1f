package o

internal object GooglePayErrorSource : () -> onDecodeError {
    override operator fun invoke(): onDecodeError = setTagsGenericsHashedToAnalytics.GradientCard0.CardSelected().GradientDnsDTO()
}
