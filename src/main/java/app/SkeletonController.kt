/*
 * Declares setup of a skeleton in a parent ViewGroup, by type and by gradient and dark-mode
 * options, plus start and stop.
 */
package app

import android.view.ViewGroup

interface SkeletonController {

    fun start()

    fun stop()

    fun setup(
        parent: ViewGroup,
        skeletonType: SkeletonType,
        showGradient: GradientOption,
        isDarkMode: DarkModeOption
    )
}
