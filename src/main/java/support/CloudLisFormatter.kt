package support

import java.util.Locale

/**
 * Turns the status code of the cloud overdraft (LIS) answer (e.g. `EM_USO`) into the label shown for it
 * (`Em uso`): words split at the underscores, lower case, the first letter capital.
 */
object CloudLisFormatter {

    @JvmStatic
    fun formatStatus(status: String): String {
        val words = status.trim().replace('_', ' ').lowercase(Locale("pt", "BR"))
        return words.replaceFirstChar { it.titlecase(Locale("pt", "BR")) }
    }
}
