package o

/** A screen's title block: title, subtitle, their JSON forms and the footer. */
data class ScreenTitle(
    val title: String?,
    val subtitle: String?,
    val titleJson: String?,
    val subtitleJson: String?,
    val footer: String?
)
