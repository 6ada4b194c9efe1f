/*
 * Sends analytics actions and screens through the service locator and hands out journey providers.
 */
package app

object JourneyDependencies {
    fun trackAction(action: String, builder: AnalyticsParams.Builder) {
        ServiceLocator.instance().analytics().trackAction(action, builder.build())
    }

    fun trackScreen(pageName: String, builder: AnalyticsParams.Builder) {
        ServiceLocator.instance().analytics().trackScreen(pageName, builder.build())
    }

    private lateinit var instance: JourneyProvider

    private fun createInstance() {
        instance = DefaultJourneyProvider() as JourneyProvider
    }

    /**
     * Each call replaces instance with a new DefaultJourneyProvider before returning it, so
     * successive calls return different objects.
     */
    fun journeyProvider(): JourneyProvider {
        createInstance()
        return instance
    }
}
