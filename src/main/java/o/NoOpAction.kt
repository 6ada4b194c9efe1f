package o

internal object NoOpAction : DeviceCoresCollector(0), setEventListener {

    override fun invoke(): Any {
        execute()
        return getHref.GradientDnsDTO
    }

    fun execute() {}
}
