package o

import kotlin.jvm.internal.Lambda

/**
 * Creates the [setHeaderAccessibility] instance through [InterBankItemView_].
 */
internal class ViewAccessibilityHandler : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    fun GradientCard1(fenceEvent: `in`, state: getCurrentState): setHeaderAccessibility =
        InterBankItemView_.CardSelected(setHeaderAccessibility::class.java)

    override fun invoke(p1: Any?, p2: Any?): Any = GradientCard1(p1 as `in`, p2 as getCurrentState)

    companion object {
        @JvmField
        val CardSelected: ViewAccessibilityHandler = ViewAccessibilityHandler()
    }
}
