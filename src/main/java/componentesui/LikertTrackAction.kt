package componentesui

/** The Likert options a click on LikertViewV2 tracks. */
enum class LikertTrackAction {
    LIKERT_VIEW_RUIM_TRACK_ACTION,
    LIKERT_VIEW_NAO_GOSTEI_TRACK_ACTION,
    LIKERT_VIEW_SEI_LA_TRACK_ACTION,
    LIKERT_VIEW_GOSTEI_TRACK_ACTION,
    LIKERT_VIEW_ADOREI_TRACK_ACTION
}
