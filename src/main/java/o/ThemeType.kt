package o

/** The brand themes a screen can be drawn in: the Itaú one, or Personnalité's. */
enum class ThemeType {
    ITAU,
    ITAU_PERSONNALITE
}
