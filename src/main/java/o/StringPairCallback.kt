package o

internal object StringPairCallback : IPanEventListener<String, String, getHref> {

    override fun invoke(first: String, second: String) = getHref.GradientDnsDTO
}
