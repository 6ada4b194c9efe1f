package o

internal class DataCallback(private val response: EffectuationKeyResponse?) : DeviceCoresCollector(0), Function0<Any> {

    override fun invoke(): Any {
        notifyValuesUpdated()
        return Unit
    }

    fun notifyValuesUpdated() {
        response?.onValuesUpdated()
    }
}
