package o

internal object NoOpAction : DeviceCoresCollector(0), Function0<Any> {

    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {}
}
