package common

/**
 * Checks a field's value when the field asks for it: ItauEditText calls validate when its text
 * loses focus or when its own validate is called.
 */
interface ValidationDelegate {
    fun validate()
}
