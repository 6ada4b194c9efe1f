package o

internal class InsightCardRefresher(
    private val insightCardViewModel: InsightCardViewModel) : DeviceCoresCollector(0), setEventListener {
    override fun invoke(): Any {
        CardSelected()
        return getHref.GradientDnsDTO
    }

    fun CardSelected() {
        insightCardViewModel.GradientDnsDTO()
    }

}
