/*
 * Callback that receives a single true or false result.
 */
package app

fun interface BooleanCallback {
    fun accept(value: Boolean)
}
