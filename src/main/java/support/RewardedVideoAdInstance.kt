/*
 * Ad instance whose canShow also shows it when the parent check passes; show hands the callback
 * and both contexts to ElementHandlers.handle.
 */
package support

class RewardedVideoAdInstance<E> (
    element: E,
    screen: Awaiter<in Done>,
    scroll: Callback<in E, Done>
) : ImmersiveAdInstance<E>(element, screen) {

    val scroll = scroll as Callback<E, Done>

    override fun canShow(): Boolean {

        return when (super.canShow()) {
            true -> {
                show()
                true
            }
            false -> false
        }
    }

    override fun show() {
        ElementHandlers.handle(scroll, context(), view.context)
    }
}
