/*
 * Passes an animator's end event to the loading widget by calling onAnimationEnd on
 * loading.animationListener, so that field must be non-null by the time the animation finishes.
 */
package br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CustomStaticButtonLoadingAnimatorListener extends AnimatorListenerAdapter {

    final CustomStaticButtonLoading loading;

    CustomStaticButtonLoadingAnimatorListener(CustomStaticButtonLoading loading) {
        this.loading = loading;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        loading.animationListener.onAnimationEnd();
    }
}
