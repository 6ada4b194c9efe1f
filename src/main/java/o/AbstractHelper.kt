/*
 * An open class that extends BaseHelper and adds no members of its own.
 */
package o

open class AbstractHelper : BaseHelper()
