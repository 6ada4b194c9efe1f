/*
 * A ConstraintLayout placeholder that inflates its shimmer layout into itself on construction and
 * lets callers start or stop each ShimmerFrameLayout that sits directly under it.
 */
package br.com.daldadex.textvoice.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.textvoice.R
import com.facebook.shimmer.ShimmerFrameLayout

class BoletoPlaceHolderView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.boletos_placeholder_layout, this)
    }

    /**
     * Walks indices 0 through childCount inclusive; getChildAt gives null past the last child and
     * the type check skips null and any other view, so shimmers nested deeper than one level are
     * not reached.
     */
    fun startShimmers() {
        (0..childCount).forEach {
            with(getChildAt(it)) {
                if (this is ShimmerFrameLayout) {
                    startShimmer()
                }
            }
        }
    }

    /**
     * Same walk as startShimmers, stopping instead of starting.
     */
    fun stopShimmers() {
        (0..childCount).forEach {
            with(getChildAt(it)) {
                if (this is ShimmerFrameLayout) {
                    stopShimmer()
                }
            }
        }
    }
}
