/*
 * Holds one process-wide ResultBox of Boolean that every caller shares.
 */
package o

object ResultHolder {
    val value: ResultBox<Boolean> = ResultBox()
}
