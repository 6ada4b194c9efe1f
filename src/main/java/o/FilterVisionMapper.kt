/*
 * Maps the main screen's filter kind to the Vision it shows; any kind other than the three listed
 * maps to ACCOUNT_VISION.
 */
package o

import app.MainScreenState

object FilterVisionMapper {
    fun toVision(filterStatus: MainScreenState.FilterKind): Vision {
        return when (filterStatus) {
            MainScreenState.FilterKind.CARDS_ONLY -> Vision.CARDS_VISION
            MainScreenState.FilterKind.ALL -> Vision.UNIFIED_VISION
            MainScreenState.FilterKind.SINGLE_CARD -> Vision.SINGLE_CARD_VISION
            else -> Vision.ACCOUNT_VISION
        }
    }
}
