/*
 * Enumerates three keys, each exposing a fixed string through value.
 */
package o

enum class PfmExtraKey(val value: String) {
    PFM_INITIALIZER_DATA("PfmInitializerData"),
    RESET_FILTER("reset_filter"),
    MY_FINANCES_DATA("my_finances"),
}
