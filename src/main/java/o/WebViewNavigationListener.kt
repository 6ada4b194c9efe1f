package o

import kotlin.jvm.internal.Lambda

/** Builds a [WebViewActivity] around the [Navigator] resolved from the host. */
object WebViewNavigationListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = create(p1 as FenceHost, p2 as FactoryParameters)
        return result
    }

    fun create(host: FenceHost, args: FactoryParameters): WebViewActivity {
        val navigator = host.resolve(
            Navigator::class,
            null as FenceUpdateRequest.Builder?, null as ParametersProvider?
        ) as Navigator
        val createdByNavigator = WebViewActivity(navigator)
        return createdByNavigator
    }
}
