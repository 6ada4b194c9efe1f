/*
 * Holds four animators fixed at construction so that a single call can cancel all of them.
 */
package o;

import android.animation.Animator;

public class AnimatorGroup
{

    public AnimatorGroup(Animator first, Animator second, Animator third, Animator fourth)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Cancels in constructor order; a null animator throws NullPointerException and leaves the
     * later ones running.
     */
    public void cancelAll()
    {
        first.cancel();
        second.cancel();
        third.cancel();
        fourth.cancel();
    }

    private final Animator first;
    private final Animator second;
    private final Animator third;
    private final Animator fourth;
}
