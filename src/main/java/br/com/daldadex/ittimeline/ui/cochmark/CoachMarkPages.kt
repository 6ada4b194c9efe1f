package br.com.daldadex.ittimeline.ui.cochmark

/**
 * Pages of the timeline's coach mark.
 */
enum class CoachMarkPages {
    EXTRACT_PAGE,
    POSTING_PAGE,
    VISUALIZATION_PAGE
}
