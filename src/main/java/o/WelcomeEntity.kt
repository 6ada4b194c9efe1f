package o

/**
 * The chat's welcome as the Welcome table keeps it: a title and a subtitle.
 */
data class WelcomeEntity(
    val id: Long,
    val title: String?,
    val subtitle: String?
)
