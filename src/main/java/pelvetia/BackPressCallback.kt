package pelvetia

import o.run

class BackPressCallback(
    private val fragment: SharedDataFragment,
    enabled: Boolean
) : run(enabled) {
    override fun GradientDnsDTO() {
        fragment.finishFlow()
    }
}
