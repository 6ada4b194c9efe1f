/*
 * Shows a message built from a string resource next to a Lottie animation. A request to play the
 * animation that arrives before the animation view is bound is remembered, and updateView replays
 * it once the views are set. Subclasses supply the resource ids and bind messageView and
 * animationView before calling updateView.
 */
package app;

import android.text.Spanned;
import android.widget.TextView;

import java.util.List;

import common.BaseFragment;
import o.TextFormatter;

public class AnimatedMessageFragment extends BaseFragment
{

    protected int animationResId;
    protected com.airbnb.lottie.LottieAnimationView animationView;
    protected TextView messageView;
    protected int messageResId;
    /**
     * Set by playAnimation when no animation view is bound yet, and read by startPendingAnimation;
     * nothing shown here sets it back to false.
     */
    protected boolean pendingShow;

    public AnimatedMessageFragment()
    {
        pendingShow = false;
    }

    protected Spanned buildMessage()
    {
        // The resource string is passed through TextFormatter so the message can carry styled
        // spans.
        return TextFormatter.valueOf(getContext().getString(messageResId));
    }

    public void playAnimation()
    {
        // The animation view may not be bound yet; remember the request until it is
        if (animationView == null)
        {
            pendingShow = true;
        } else
        {
            animationView.playAnimation();
        }
    }

    @Override
    public String gaScreenName()
    {
        return null;
    }

    @Override
    public List<String> getOpKeys()
    {
        return null;
    }

    protected void startPendingAnimation()
    {
        // Calls playAnimation again, so if the view is still unbound the flag simply stays set.
        if (pendingShow)
        {
            playAnimation();
        }
    }

    @Override
    public String tag()
    {
        return null;
    }

    protected void updateView()
    {
        // Both messageView and animationView must already be bound, or this method throws a
        // NullPointerException.
        messageView.setText(buildMessage());
        startPendingAnimation();
        animationView.setAnimation(animationResId);
    }
}
