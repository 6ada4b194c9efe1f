package o

/**
 * The app flavor (customer brand) that the opt-in components style themselves by
 * (OptinComponentUtils): retail, Personnalité and Credicard get their own colours and cursors; any
 * other flavor gets the fallback.
 */
enum class Flavor {
    VAREJO,
    PERSONNALITE,
    CREDICARD
}
