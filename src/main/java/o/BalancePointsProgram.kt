/*
 * Maps PixTransferType ordinals, under an import alias, to small ints.
 */
package o

import o.PixTransferType as RewardsProgramTimelineFilterActivity

public object BalancePointsProgram {

    // Switch index table for RewardsProgramTimelineFilterActivity constants.
    @JvmField
    public val `$SwitchMap$o$RewardsProgramTimelineFilterActivity`: IntArray =
        IntArray(RewardsProgramTimelineFilterActivity.values().size).also {
            // Only DICE maps to 1. Every other ordinal stays 0 because IntArray starts
            // zero-filled.
            it[RewardsProgramTimelineFilterActivity.DICE.ordinal] = 1
        }
}
