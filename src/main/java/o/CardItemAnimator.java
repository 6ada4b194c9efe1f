/*
 * Animates RecyclerView items by sliding them horizontally by the width of the item's root view,
 * using the durations, delays and interpolator supplied by ItemAnimatorBase. Removal slides the
 * item out to the right. Adding is done in two steps: first the item is placed one root-width to
 * the right, then it slides back to zero.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public class CardItemAnimator extends ItemAnimatorBase {
    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewAnimationCompat.animate(holder.itemView).translationX((float) holder.itemView.getRootView().getWidth()).setDuration(getRemoveDuration()).setInterpolator(interpolator).setListener(new RemoveAnimationListener(holder)).setStartDelay(getRemoveDelay(holder)).start();
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // This offset must be applied before animateAddImpl runs; otherwise the slide to 0 would
        // start from the view's current translation.
        ViewAnimationCompat.setTranslationX(holder.itemView, (float) holder.itemView.getRootView().getWidth());
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewAnimationCompat.animate(holder.itemView).translationX(0.0f).setDuration(getAddDuration()).setInterpolator(interpolator).setListener(new AddAnimationListener(holder)).setStartDelay(getAddDelay(holder)).start();
    }
}
