package support

import o.setPublisherProvidedId

object ManualImpressionsEnabled: setPublisherProvidedId {
    private const val DEFAULT_VALUE = 0
    override fun CardSelected(): Int {
        return DEFAULT_VALUE
    }

    override fun GradientCard1() {
    }
}
