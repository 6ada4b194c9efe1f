package o

/**
 * The look that AppTypeViewModel publishes for the app type: Alternate for Personnalité, Default
 * for the others.
 */
sealed class AppStyle {
    object Default : AppStyle()
    object Alternate : AppStyle()
}
