/*
 * Animates investment profile card changes in a RecyclerView without running per-item animations
 * of its own. When a change carries an InvestmentProfileData payload, that payload becomes the
 * pre-layout info. animateChange then restyles the new holder's card and starts one shared delayed
 * transition over the whole list. The transition's listener tells the callback when that
 * transition starts and ends.
 */
package o

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionSet
import br.com.daldadex.pf.feature.home.creditcard.singlecreditcard.HomeCreditCardView

class InvestmentProfile(view: RecyclerView, response: InvestmentProfileResponse) : ListItemAnimator() {
    private val recyclerView: RecyclerView = view
    private val callback: InvestmentProfileResponse = response
    /**
     * Built once and reused for every change; its duration comes from the
     * investment_profile_to_long integer resource, and its listener forwards start and end to the
     * callback.
     */
    private val transitionSet: TransitionSet = AutoTransition().GradientCard1(0).setInterpolator(FastOutSlowInInterpolator()).GradientCard0(
        view.context.resources.getInteger(R.integer.investment_profile_to_long).toLong()
    ).GradientCard0(object : SimpleTransitionListener() {

        override fun Data(transition: Transition) {
            callback.onAnimationStart()
        }

        override fun CardSelected(transition: Transition) {
            callback.onAnimationEnd()
        }
    })

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: List<Any>,
    ): RecyclerView.ItemAnimator.ItemHolderInfo {
        // On a change, the card's own data in the payloads serves as its holder info
        if (changeFlags == 2) {
            // The first matching payload wins; with none, or with flags other than exactly 2, the
            // default holder info is used and animateChange later does nothing.
            val it = payloads.iterator()
            while (it.hasNext()) {
                val payload = it.next()
                if (payload is InvestmentProfileData) {
                    return payload as RecyclerView.ItemAnimator.ItemHolderInfo
                }
            }
        }
        val info = super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        return info
    }

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
    ): RecyclerView.ItemAnimator.ItemHolderInfo {
        val info = obtainHolderInfo().setFrom(viewHolder)
        return info
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
    ): Boolean {
        (preInfo as? InvestmentProfileData)?.let {
            applyCardStyle(it, newHolder)
        }
        // False tells RecyclerView there is no pending animation to run; the visible change comes
        // from the delayed transition instead.
        return false
    }

    private fun applyCardStyle(data: InvestmentProfileData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as HomeCreditCardView).setCardStyle(if (!data.isDefaultStyle()) 1 else 0)
        if (!GradientCard0()) {
            TransitionHelper.beginDelayedTransition(recyclerView, transitionSet)
        }
    }
}
