/*
 * Holds a user's name and photo, either of which may be null.
 */
package support

data class User(
    val name: String?,
    val photo: String?,
)
