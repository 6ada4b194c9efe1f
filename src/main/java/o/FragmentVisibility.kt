/*
 * Swaps a fragment into a container and, once that fragment's animation ends, moves the visibility
 * hint to it. The listener is registered before the transaction commits, and its end callback
 * clears the hint on the container's current fragment before setting it on the new one.
 */
package o

import android.view.animation.Animation
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.replaceFragmentWithAnimation(
    fragment: AnimatableFragment,
    @IdRes containerId: Int,
    addToBackStack : Boolean
) {
    val fragmentTransaction = beginTransaction()
    if (addToBackStack)
        fragmentTransaction.addToBackStack(fragment.tag)

    fragmentTransaction
        .replace(containerId, fragment as Fragment, fragment.tag)
    runAfterAnimation(this, fragment, containerId)

    fragmentTransaction.replace(containerId, fragment, fragment.tag)
        .commit()
}

private fun runAfterAnimation(
    fragmentManager: FragmentManager,
    fragment: AnimatableFragment,
    @IdRes containerId: Int,
) {
    fragment.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            setFragmentVisibility(fragmentManager, fragment as Fragment, containerId)
        }
    })
}

private fun setFragmentVisibility(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    @IdRes containerId: Int
) {
    // If the container already holds the same fragment, the later assignment wins and its hint
    // ends true.
    val currentFragment = fragmentManager.findFragmentById(containerId)
    currentFragment?.userVisibleHint = false
    fragment.userVisibleHint = true
}
