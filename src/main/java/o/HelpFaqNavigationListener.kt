package o

import kotlin.jvm.internal.Lambda

/** Builds a [HelpFrequentlyQuestionsView]; it needs nothing from the host. */
object HelpFaqNavigationListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = create(p1 as FenceHost, p2 as FactoryParameters)
        return result
    }

    fun create(host: FenceHost, args: FactoryParameters): HelpFrequentlyQuestionsView {
        val createdByNavigator = HelpFrequentlyQuestionsView()
        return createdByNavigator
    }
}
