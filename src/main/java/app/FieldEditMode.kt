/*
 * Three field edit modes, each with a numeric code that code() returns.
 */
package app

enum class FieldEditMode(private val value: Int, private val description: String) {
    TYPE_3(3, "disable all fields"),
    TYPE_4(4, "enable only total to pay"),
    TYPE_5(5, "disable only fees");

    fun code(): Int {
        return value
    }
}
