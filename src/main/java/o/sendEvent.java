package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import java.lang.ref.WeakReference;

public final class sendEvent {
    int GradientCard0 = -1;
    Runnable GradientCard1 = null;
    Runnable CardSelected = null;
    private WeakReference<View> Data;

    sendEvent(View view) {
        this.Data = new WeakReference<>(view);
    }

    public final sendEvent GradientCard1(long j) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
        return this;
    }

    public final sendEvent Data(float f) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().alpha(f);
        }
        return this;
    }

    public final sendEvent GradientCard1(float f) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().translationX(f);
        }
        return this;
    }

    public final sendEvent CardSelected(float f) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().translationY(f);
        }
        return this;
    }

    public final sendEvent CardSelected(final Runnable runnable) {
        View view = this.Data.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.animate().withEndAction(runnable);
            } else {
                GradientDnsDTO(view, new Data(this));
                this.CardSelected = runnable;
            }
        }
        return this;
    }

    public final long GradientDnsDTO() {
        View view = this.Data.get();
        return view != null ? view.animate().getDuration() : 0;
    }

    public final sendEvent GradientCard1(Interpolator interpolator) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    public final sendEvent GradientCard0(long j) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().setStartDelay(j);
        }
        return this;
    }

    public final sendEvent GradientDnsDTO(float f) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().scaleX(f);
        }
        return this;
    }

    public final sendEvent GradientCard0(float f) {
        View view = this.Data.get();
        if (view != null) {
            view.animate().scaleY(f);
        }
        return this;
    }

    public final void GradientCard0() {
        View view = this.Data.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void GradientCard1() {
        View view = this.Data.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public final sendEvent GradientDnsDTO(final Runnable runnable) {
        View view = this.Data.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.animate().withStartAction(runnable);
            } else {
                GradientDnsDTO(view, new Data(this));
                this.GradientCard1 = runnable;
            }
        }
        return this;
    }

    public final sendEvent CardSelected(ViewPropertyAnimatorListener listener) {
        View view = this.Data.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                GradientDnsDTO(view, listener);
            } else {
                view.setTag(2113929216, listener);
                GradientDnsDTO(view, new Data(this));
            }
        }
        return this;
    }

    private void GradientDnsDTO(final View view, final ViewPropertyAnimatorListener listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                    listener.onAnimationCancel(view);
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    listener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public final sendEvent CardSelected(final ViewPropertyAnimatorUpdateListener updateCallback) {
        final View view = this.Data.get();
        if (!(view == null || Build.VERSION.SDK_INT < 19)) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
            if (updateCallback != null) {
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        updateCallback.onAnimationUpdate(view);
                    }
                };
            } else {
                animatorUpdateListener = null;
            }
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }

    // Listener that emulates start/end actions on platforms without them.
    static class Data implements ViewPropertyAnimatorListener {
        boolean GradientCard0;
        sendEvent CardSelected;

        Data(sendEvent event) {
            this.CardSelected = event;
        }

        @Override
        public void onAnimationStart(View view) {
            this.GradientCard0 = false;
            ViewPropertyAnimatorListener listener = null;
            if (this.CardSelected.GradientCard0 > -1) {
                view.setLayerType(2, null);
            }
            if (this.CardSelected.GradientCard1 != null) {
                Runnable runnable = this.CardSelected.GradientCard1;
                this.CardSelected.GradientCard1 = null;
                runnable.run();
            }
            Object tag = view.getTag(2113929216);
            if (tag instanceof ViewPropertyAnimatorListener) {
                listener = (ViewPropertyAnimatorListener) tag;
            }
            if (listener != null) {
                listener.onAnimationStart(view);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewPropertyAnimatorListener listener = null;
            if (this.CardSelected.GradientCard0 > -1) {
                view.setLayerType(this.CardSelected.GradientCard0, null);
                this.CardSelected.GradientCard0 = -1;
            }
            if (Build.VERSION.SDK_INT >= 16 || !this.GradientCard0) {
                if (this.CardSelected.CardSelected != null) {
                    Runnable runnable = this.CardSelected.CardSelected;
                    this.CardSelected.CardSelected = null;
                    runnable.run();
                }
                Object tag = view.getTag(2113929216);
                if (tag instanceof ViewPropertyAnimatorListener) {
                    listener = (ViewPropertyAnimatorListener) tag;
                }
                if (listener != null) {
                    listener.onAnimationEnd(view);
                }
                this.GradientCard0 = true;
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            Object tag = view.getTag(2113929216);
            ViewPropertyAnimatorListener listener;
            if (tag instanceof ViewPropertyAnimatorListener) {
                listener = (ViewPropertyAnimatorListener) tag;
            } else {
                listener = null;
            }
            if (listener != null) {
                listener.onAnimationCancel(view);
            }
        }
    }
}
