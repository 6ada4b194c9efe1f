/*
 * List item contract with four nullable text accessors, an enabled check and a flag setter.
 */
package common

interface TextItem : ListItem {
    fun secondaryText(): String?

    fun detailText(): String?

    fun setFlag(flag: Boolean)

    fun extraText(): String?

    fun isEnabled(): Boolean

    fun primaryText(): String?

}
