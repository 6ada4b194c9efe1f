/*
 * Animates card pages in a pager as they scroll. Each page between -1 and 1 is scaled, shifted and
 * given rounded corners, and when the provider reports a fixed card size the inner content layout
 * is narrowed too. Pages behind the current one (negative position) keep full size and are shifted
 * by translationX so they stay in place, while pages ahead shrink and drop down. After each
 * transform the listener is told whether the offset is positive or negative.
 */
package o

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import kotlin.math.abs
import kotlin.math.max

class CardPageTransformer(
    private val callback: CardOffsetListener? = null,
    private val provider: CardLayoutProvider? = null
) : BaseCardTransformer() {

    override fun transformPage(view: View?, position: Float) {
        val fixedCardSize = provider?.isFixedCardSize() == true
        applyCardTransform(view, position, isExpanded = fixedCardSize, showDots = fixedCardSize)
    }

    private fun applyCardTransform(view: View?, position: Float, isExpanded: Boolean, showDots: Boolean) {
        if (view == null) {
            return
        }

        // Pages outside the visible range are left untouched, and so are NaN positions, since
        // every comparison with NaN is false.
        if (!(position >= -1 && position <= 1)) {
            return
        }

        val pageWidth = view.width.toFloat()
        // Each page's tag must hold an integer string, because this number sets the pivot and the
        // inner content scale.
        val currentCard = Integer.parseInt(view.tag.toString())
        // At 0.2 the candidate is max(0.7, 0.8) = 0.8, at 0.9 it is raised to 0.7, and any
        // negative position gives 1. The candidate then goes through limitScale with 0.5.
        val newScaleFactor = limitScale((if (isNegative(position)) 1f else max(.7f, 1 - abs(position))), .5f)

        view.apply {
            scaleX = newScaleFactor
            scaleY = newScaleFactor
            pivotX = pageWidth * .5f
            pivotY = 0.2f * currentCard
            translationX = if (isNegative(position)) -(view.width * position) else 0f
            // A page at 0.3 with height 600 drops by 600 * 0.3 / 15 = 12 px.
            translationY = if (!isNegative(position)) (view.height * position) / 15 else 0f
        }

        val backgroundCardLayout = view.findViewById<RelativeLayout>(R.id.relativelayout_card_item_bg)
        val contentCardLayout = view.findViewById<RelativeLayout>(R.id.relativelayout_card_content_cards)
        val gradientDrawable = backgroundCardLayout.background as GradientDrawable

        gradientDrawable.cornerRadii = cornerRadii(position, isExpanded)

        if (showDots) {
            adjustNeighborLayouts(currentCard.toFloat(), position, backgroundCardLayout, contentCardLayout)
        } else {
            backgroundCardLayout.scaleY = 1f
            contentCardLayout.scaleX = 1f
            contentCardLayout.scaleY = 1f
        }

        backgroundCardLayout.pivotY = 0f
        notifyScroll(position)
    }

    // Radii grow with the position for pages at or after the current one; earlier pages get square corners.
    private fun cornerRadii(position: Float, isExpanded: Boolean): FloatArray {
        // The pairs run top-left, top-right, bottom-right, bottom-left, so only the left corners
        // are rounded. At 0.5 when expanded, those corners get radii of 15 by 43.
        return if (isNonNegative(position)) {
            if (isExpanded)
                floatArrayOf(
                    30f * position, 86f * position, 0f, 0f,
                    0f, 0f, 30f * position, 86f * position
                )
            else
                floatArrayOf(
                    30f * position, 30f * position, 0f, 0f,
                    0f, 0f, 30f * position, 30f * position
                )
        } else {
            floatArrayOf(
                0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f
            )
        }
    }

    private fun adjustNeighborLayouts(
        currentCard: Float,
        position: Float,
        backgroundCardLayout: RelativeLayout,
        contentCardLayout: RelativeLayout
    ) {
        // With card 3 and height 300 this is 0.01, which serves both as the lower bound and as the
        // limit for the content scale.
        val firstBackgroundOffsetPx = currentCard / backgroundCardLayout.height
        val contentScale = limitScale(
            if (position < 0) 1.toFloat() else max(firstBackgroundOffsetPx, 1 - Math.abs(position)), firstBackgroundOffsetPx
        )

        // The offset is recorded only while the provider still holds 0, so the first page
        // transformed sets it.
        if (provider?.backgroundOffset()?.compareTo(0F) == 0) {
            provider.updateBackgroundOffset(firstBackgroundOffsetPx)
        }

        backgroundCardLayout.apply {
            scaleY = 1f
        }

        contentCardLayout.apply {
            scaleX = contentScale
            scaleY = 1f
            pivotY = 0f
            pivotX = 50f
        }
    }

    private fun notifyScroll(position: Float) {
        callback ?: return

        when {
            position.compareTo(0F) == 1 -> callback.onPositiveOffset()
            position.compareTo(0F) == -1 -> callback.onNegativeOffset()
        }
    }

    private fun isNegative(value: Float) = value < 0

    private fun isNonNegative(value: Float) = value >= 0

    companion object
}
