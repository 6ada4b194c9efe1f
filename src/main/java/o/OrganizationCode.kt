/*
 * Groups two sealed sets of singletons: primary/secondary action and enabled/disabled state.
 */
package o

object OrganizationCode {
    sealed class Action {
        object Primary : Action()
        object Secondary : Action()
    }

    sealed class State {
        object Enabled : State()
        object Disabled : State()
    }
}
