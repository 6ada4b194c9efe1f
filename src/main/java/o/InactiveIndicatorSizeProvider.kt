/*
 * Each invocation fetches the ActiveIndicatorSize instance from ServiceLocator.
 */
package o

internal object InactiveIndicatorSizeProvider : () -> ActiveIndicatorSize {
    override fun invoke(): ActiveIndicatorSize = ServiceLocator.get(ActiveIndicatorSize::class.java)
}
