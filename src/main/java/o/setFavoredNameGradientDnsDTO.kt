package o

import br.com.daldadex.pf.CustomApplication

class `setFavoredName$GradientDnsDTO`(
    private val client: SnapshotClient,
    private val awareness: `FenceUpdateRequest$Builder`,
    private val callbacks: Function0<*>,
) : Function0<Any?>, DeviceCoresCollector(0) {
    override fun invoke(): Any? {
        val k: AwarenessFence = client.getKoin()
        return k.GradientCard1().CardSelected().GradientDnsDTO(DisplaysCollector.CardSelected(CustomApplication::class.java), awareness, callbacks)
    }
}
