package o

internal class DataCallback(private val response: EffectuationKeyResponse?) : DeviceCoresCollector(0), setEventListener {

    override fun invoke(): Any {
        notifyValuesUpdated()
        return getHref.GradientDnsDTO
    }

    fun notifyValuesUpdated() {
        response?.onValuesUpdated()
    }
}
