package o

/**
 * What the timeline's coach mark screens (CoachMarkActivity, CoachMarkPixActivity) observe from
 * [CoachMarkViewModel]: the pages are shown once the state is [Ready].
 */
sealed class CoachMarkState {
    object Ready : CoachMarkState()
}
