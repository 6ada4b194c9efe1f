package support

/**
 * Whether the user has picked an item of an ItauSpinnerObservable; the spinner's own first
 * selection counts as NotSelected.
 */
enum class SpinnerSelection {
    NotSelected,
    Selected
}
