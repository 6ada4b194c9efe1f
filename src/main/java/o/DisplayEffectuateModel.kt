/*
 * Display effects that show an error by resource id, or hide the value and number check errors.
 */
package o

sealed class DisplayEffectuateModel {

    class ShowCheckValueError(
        val resId: Int) : DisplayEffectuateModel()

    object HideCheckValueError : DisplayEffectuateModel()

    class ShowCheckNumberError(
        val resId: Int) : DisplayEffectuateModel()

    object HideCheckNumberError : DisplayEffectuateModel()
}
