/*
 * Enumerates two rendering modes, DEFAULT and VALUE, with no data attached.
 */
package support

enum class RenderMode {
    DEFAULT,
    VALUE
}
