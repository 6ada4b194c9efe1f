package o

object ParcelableResultInvoker : DeviceCoresCollector(2), IPanEventListener {

    fun resolve(scope: `in`, parameters: getCurrentState): ParcelableDescription {
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parametersDefinition: setEventListener? = null
        return ParcelableResultMapper.map(
            scope.GradientDnsDTO(
                DisplaysCollector.CardSelected(Transition::class.java),
                qualifier, parametersDefinition
            ) as Transition
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return resolve(p1 as `in`, p2 as getCurrentState)
    }
}
