/*
 * A constraint layout that inflates the feedback card layout into itself and exposes like-up and
 * like-down click handlers. A click swaps the tapped icon to its filled string and animates the
 * card out. When the animation ends, it runs the caller's callback and then hides the card with
 * GONE. Child views are looked up through a lazily built id-to-view cache.
 */
package br.com.daldadex.textvoice.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import o.Animations
import o.R
import java.util.HashMap
import o.ViewListeners

class FeedbackCardView : ConstraintLayout {

    /**
     * Starts as null and is created on the first lookup. It maps view ids to the views found for
     * them.
     */
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(attrs)
    }

    constructor(context: Context) : super(context) {
        inflateLayout(null)
    }

    /**
     * The attrs argument is not read. The layout is attached with this view as its root, so its
     * ids are found by findViewById on this view.
     */
    private fun inflateLayout(attrs: AttributeSet?) {
        View.inflate(
            context,
            R.layout.feedback_card_component_view,
            this
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, 60)
    }

    fun setOnFeedbackLikeUpClickListener(function: () -> Unit) {
        ViewListeners.setOnClickListener(findChild<FontIconTextView>(R.id.feedbackCardLikeUp), View.OnClickListener {
            (findChild<FontIconTextView>(R.id.feedbackCardLikeUp)).text =
                context.getString(R.string.ic_like_up_fill)
            Animations.animateOut(this, 500, 500, false, object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The callback runs only after the exit animation finishes, so the card is
                    // still visible while it animates out.
                    function()
                    visibility = View.GONE
                }
            })
        })
    }

    fun setOnFeedbackLikeDownClickListener(function: () -> Unit) {
        ViewListeners.setOnClickListener(findChild<FontIconTextView>(R.id.feedbackCardLikeDown), View.OnClickListener {
            (findChild<FontIconTextView>(R.id.feedbackCardLikeDown)).text =
                context.getString(R.string.ic_like_down_fill)
            Animations.animateOut(this, 500, 500, false, object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    function()
                    visibility = View.GONE
                }
            })
        })
    }

    // Looks up a child view by id, caching the result for later calls.
    private fun <V : View> findChild(id: Int): V {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var v = viewCache!![id]

        // A missing key and a stored null are treated the same, so an id with no matching view
        // goes to findViewById again on every call.
        if (v == null) {
            v = findViewById<V>(id)
            viewCache!![id] = v
        }

        return v as V
    }
}
