/*
 * Names two modes, DEFAULT and WARNING, with no data or behavior attached.
 */
package o

enum class YValueIndexMode {
    DEFAULT,
    WARNING
}
