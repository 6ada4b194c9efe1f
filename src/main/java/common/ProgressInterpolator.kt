package common

import android.view.animation.DecelerateInterpolator

/**
 * The pace of a progress bar's fill (HomeCreditCardProgressBarView): quick at first, slowing down
 * as the bar reaches its value.
 */
class ProgressInterpolator : DecelerateInterpolator()
