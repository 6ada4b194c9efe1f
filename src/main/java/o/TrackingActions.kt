package o

/** Actions that the componentesui fields report to their AnalyticsListener. */
object TrackingActions {

    const val MONETARY_EDIT_TEXT_FOCUS_TRACK_ACTION = "foco_campo_valor"
}
