package o

/**
 * Request processor holding [value] that forwards [Action.Primary] to [screen].
 */
internal open class ScreenRequest<E>(
    override val value: E,
    screen: Screen<in Action>
) : RequestProcessor() {
    @JvmField
    val screen: Screen<Action> =
        @Suppress("UNCHECKED_CAST")
        (screen as Screen<Action>)

    override fun process(request: RequestList.Request?): Outcome? {
        // A null result means the screen did not accept the action.
        val result = screen.onEvent(Action.Primary, request?.payload) ?: return null
        if (DebugChecks.isEnabled() && result !== Outcomes.Handled) {
            throw AssertionError()
        }
        request?.consume()
        return Outcomes.Handled
    }

    override fun reset() {
        screen.onEvent(Outcomes.Handled)
    }

    override fun toString() =
        "${ObjectNames.className(this)}@${ObjectNames.hexAddress(this)}($value)"
}
