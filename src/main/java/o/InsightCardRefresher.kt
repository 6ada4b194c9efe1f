package o

internal class InsightCardRefresher(
    private val insightCardViewModel: InsightCardViewModel) : DeviceCoresCollector(0), Function0<Any> {
    override fun invoke(): Any {
        CardSelected()
        return Unit
    }

    fun CardSelected() {
        insightCardViewModel.GradientDnsDTO()
    }

}
