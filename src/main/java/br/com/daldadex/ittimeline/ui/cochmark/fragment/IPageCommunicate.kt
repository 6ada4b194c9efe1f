/*
 * Contract a coach-mark host activity implements, giving pages a shared view model, page-change
 * notification and a fade animation with optional callbacks.
 */
package br.com.daldadex.ittimeline.ui.cochmark.fragment

import br.com.daldadex.ittimeline.ui.cochmark.CoachMarkPages
import br.com.daldadex.ittimeline.util.AnimationUtils
import o.CoachMarkViewModel

interface IPageCommunicate {
    val viewModel: CoachMarkViewModel
    fun onPageChange(coachMarkPages: CoachMarkPages)
    fun onStartAnimateViews(
        fadeOutCallback: (() -> Unit)? = null,
        duration: Int = FADE_ANIMATION_DURATION,
        listener: AnimationUtils.AnimationListener? = null
    )

    companion object {
        // This is the default duration used by onStartAnimateViews.
        const val FADE_ANIMATION_DURATION: Int = 1000
    }
}
