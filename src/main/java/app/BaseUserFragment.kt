/*
 * Exposes a lazily built user and attaches an optional listener to transition animations. The user
 * is created by UserProvider on first access to user and kept afterwards. A listener stored by
 * setAnimationListener is applied only to animations loaded from a nonzero resource.
 */
package app

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import br.com.daldadex.basepfm.entity.User

/**
 * Base fragment exposing the current user and a listener for its transition animations.
 */
abstract class BaseUserFragment : Fragment() {

    private val userHolder = lazy(UserProvider)
    protected val user: User get() = userHolder.value

    private var animationListener: Animation.AnimationListener? = null

    /**
     * With nextAnim of zero the default result is returned and no listener is attached, so call
     * setAnimationListener before the transition starts.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (nextAnim == 0) super.onCreateAnimation(transit, enter, nextAnim)
        else AnimationUtils.loadAnimation(requireActivity(), nextAnim)?.apply {
            animationListener?.let(this::setAnimationListener)
        }

    fun setAnimationListener(animationListener: Animation.AnimationListener) {
        this.animationListener = animationListener
    }

}
