/*
 * Pairs each constant with two string resource IDs, a title and a URL, which titleRes() and
 * urlRes() return unchanged.
 */
package o

import androidx.annotation.StringRes

/**
 * Both values are resource IDs, not text, so callers must resolve them through a Context or
 * Resources before showing or opening them.
 */
enum class ProconClient(@StringRes private val title: Int, @StringRes private val url: Int) {
    CLIENTS_RJ(
        R.string.module_offline_help_procon_clients_RJ,
        R.string.module_offline_help_procon_clients_RJ_url
    ),
    CLIENTS_SC(
        R.string.module_offline_help_procon_clients_SC,
        R.string.module_offline_help_procon_clients_SC_url
    ),
    CLIENTS_PR(
        R.string.module_offline_help_procon_clients_PR,
        R.string.module_offline_help_procon_clients_PR_url
    ),
    CLIENTS_PB(
        R.string.module_offline_help_procon_clients_PB,
        R.string.module_offline_help_procon_clients_PB_url
    ),
    CLIENTS_TO(
        R.string.module_offline_help_procon_clients_TO,
        R.string.module_offline_help_procon_clients_TO_url
    );

    fun titleRes(): Int {
        return title
    }
    fun urlRes(): Int {
        return url
    }
}
