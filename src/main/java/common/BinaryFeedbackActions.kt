package common

/** Actions that ItauBinaryFeedback reports to its AnalyticsListener when the user picks like or dislike. */
const val BINARY_FEEDBACK_GOSTEI_TRACK_ACTION = "gostei"

const val BINARY_FEEDBACK_NAO_GOSTEI_TRACK_ACTION = "nao_gostei"
