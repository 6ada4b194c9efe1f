/*
 * A two-string callback that ignores both arguments and returns Unit.
 */
package o

internal object StringPairCallback : Function2<String, String, Unit> {

    override fun invoke(first: String, second: String) = Unit
}
