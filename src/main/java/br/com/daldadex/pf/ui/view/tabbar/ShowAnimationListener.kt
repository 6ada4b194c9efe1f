package br.com.daldadex.pf.ui.view.tabbar

import android.view.animation.Animation

/** Keeps the tab bar state in sync while its show animation runs. */
class ShowAnimationListener(private val tabBarView: TabBarView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        tabBarView.setAnimating(true)
        tabBarView.updatePosition(0)
    }

    override fun onAnimationEnd(animation: Animation) {
        tabBarView.setAnimating(false)
        tabBarView.setShowing(true)
        tabBarView.onShowAnimationEnd()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
