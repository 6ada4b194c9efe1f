/*
 * Single-method callback that receives a string value; being a fun interface, a lambda can
 * implement it.
 */
package o

fun interface OnAddTextListener {
    fun handle(value: String)
}
