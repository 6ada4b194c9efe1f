package app;

import android.view.View;

/** ViewHelper's implementation from Android 5.0: the view's own transition name and alpha. */
class ViewHelperApi21 extends ViewHelper.Api19Impl {

    ViewHelperApi21() {
    }

    @Override
    public String getTransitionName(View view) {
        return view.getTransitionName();
    }

    @Override
    public float getAlpha(View view) {
        return view.getAlpha();
    }

    @Override
    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
