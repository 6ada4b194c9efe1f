/*
 * Interface with a single no-argument calculate method returning nothing.
 */
package o

interface calcSum {
    fun calculate()
}
