/*
 * Closed set of two singleton choices, so a when over Selection is exhaustive.
 */
package app

sealed class Selection {
    object Primary : Selection()

    object Secondary : Selection()
}
