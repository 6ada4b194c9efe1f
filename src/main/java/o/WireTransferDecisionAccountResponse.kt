/*
 * Extensions that show a ShimmerFrameLayout and start its animation, or hide it with GONE and stop
 * it.
 */
@file:JvmName("WireTransferDecisionAccountResponse")

package o

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.showShimmer() {
    visibility = View.VISIBLE
    startShimmer()
}

fun ShimmerFrameLayout.hideShimmer() {
    visibility = View.GONE
    stopShimmer()
}
