package support

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment transactions of the screens: each one tags the fragment with its class name and, when
 * asked, puts the transaction on the back stack under that name, so back undoes it.
 */
object FragmentNavigator {

    /** Puts fragment in containerId in place of the fragment shown there. */
    @JvmStatic
    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    /** Adds fragment on top of what containerId shows. */
    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean) {
        showFragment(fragmentManager, fragment, containerId, addToBackStack, 0, 0, 0, 0)
    }

    /** Adds fragment on top of what containerId shows, with the given animations (0 for none). */
    @JvmStatic
    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        addToBackStack: Boolean,
        @AnimRes enter: Int,
        @AnimRes exit: Int,
        @AnimRes popEnter: Int,
        @AnimRes popExit: Int
    ) {
        val transaction = fragmentManager.beginTransaction()
            .setCustomAnimations(enter, exit, popEnter, popExit)
            .add(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    /** Takes fragment off the screen. */
    @JvmStatic
    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction().remove(fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }
}
