/*
 * Defines exactly two option states, Primary and Secondary, as singletons.
 */
package app

sealed class OptionState {
    object Primary : OptionState()

    object Secondary : OptionState()
}
