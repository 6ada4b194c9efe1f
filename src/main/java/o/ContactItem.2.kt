/*
 * Base type giving each contact entry a key and an optional title.
 */
package o

abstract class ContactItem {
    abstract fun getKey(): String

    abstract fun getTitle(): String?
}
