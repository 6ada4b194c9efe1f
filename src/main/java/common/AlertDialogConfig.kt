package common

/**
 * What an [AlertDialogFragment] shows: a title, a description, a primary button and, when given, a secondary
 * one. hasHeaderActiveButton puts a close action in the dialog's header; the segment (complementary icon and
 * background config) is kept for the screens that style the dialog by the customer's segment.
 */
data class AlertDialogConfig(
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val secondaryButtonText: String? = null,
    val hasHeaderActiveButton: Boolean = false,
    val complementaryIconPlusBackgroundConfig: String? = null,
)
