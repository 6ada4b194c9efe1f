package common

/**
 * The app that opens the offline help: the Itaú PF app, or the Personnalité one (the help's links differ).
 */
enum class AppTypeEnum {
    ITAU_PF,
    ITAU_PERSONNALITE
}
