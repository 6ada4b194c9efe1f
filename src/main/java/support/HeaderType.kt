/*
 * Three header kinds that tag CustomHeaderModel values: title, subtitle and description.
 */
package support

enum class HeaderType {
    TITLE,
    SUB_TITLE,
    DESCRIPTION
}
