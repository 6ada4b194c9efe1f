package o

/** The set of utilities that UtilsSelector hands out: the default one, or the alternate one once chosen. */
enum class UtilsVariant {
    Default,
    Alternate
}
