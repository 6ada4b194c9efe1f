/*
 * isEnabled has no backing state and always returns false.
 */
package o

class CloudCustomApplication {
    val isEnabled: Boolean
        get() = false
}
