/*
 * Describes an account type option: name, texts, and enabled, visible and selected flags.
 */
package o

interface WireTransferAccountTypeValues {
    fun accountTypeName(): AccountTypeName
    fun title(): String
    fun isEnabled(): Boolean
    fun subtitle(): String
    fun buttonText(): String
    fun isVisible(): Boolean
    fun isSelected(): Boolean
}
