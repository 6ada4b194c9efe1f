/*
 * Models an on/off setting as two singletons, so when-checks over it can be exhaustive.
 */
package o

sealed class OptinV2Context {
object Enabled : OptinV2Context()

object Disabled : OptinV2Context()
}
