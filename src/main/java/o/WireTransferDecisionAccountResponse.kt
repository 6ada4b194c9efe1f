@file:JvmName("WireTransferDecisionAccountResponse")

package o

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.showShimmer() {
    visibility = View.VISIBLE
    CardSelected()
}

fun ShimmerFrameLayout.hideShimmer() {
    visibility = View.GONE
    GradientCard1()
}
