package app

/**
 * The selection that app.CardFilterModel publishes for a sort code: the default one (newest first)
 * or the alternate one (oldest first).
 */
sealed class OwnerCardInformation {
    object Default : OwnerCardInformation()
    object Alternate : OwnerCardInformation()
}
