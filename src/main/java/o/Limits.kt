/*
 * Gives Double.MAX_VALUE, about 1.8e308, as the upper bound that maxValue returns.
 */
package o

object Limits {

    fun maxValue(): Double = Double.MAX_VALUE

}
