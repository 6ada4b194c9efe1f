/*
 * Each call, used as a function, builds a new DefaultValues from null.
 */
package support

internal object DefaultValuesFactory : () -> DefaultValues {
    override fun invoke(): DefaultValues {
        return DefaultValues(null)
    }
}
