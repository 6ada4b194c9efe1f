package o

/** Body of the orchestrator's internal status answer ("iuppGetInternalStatus"). */
class InternalStatusResponse {
    private var isOpened: Boolean = false

    fun isOpened(): Boolean = isOpened
}
