/*
 * Lists three synchronization modes, with no behaviour attached to any constant.
 */
package support

enum class SyncMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
