/*
 * Formats a Double through ConfirmAccountResponse.Companion's format.
 */
@file:JvmName("ConfirmWarningsModel")

package o

fun formatDecimal(decimal: Double): String {
    val kSplitsCollected = ConfirmAccountResponse.Companion
    return kSplitsCollected.format(decimal)
}
