/*
 * Wraps a View's ViewPropertyAnimator and holds the view only weakly, so every call silently does
 * nothing once the view is collected. Setters return this for chaining. On API 16 and later, start
 * and end actions and listeners go straight to the platform. On older versions a ListenerWrapper
 * is installed; it runs the stored startAction and endAction once each and forwards events to a
 * listener kept in a view tag.
 */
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

public final class ViewPropertyAnimatorCompat {
    /**
     * -1 means no saved layer type; above -1, ListenerWrapper switches the view to a hardware
     * layer at start and restores this value at end.
     */
    int oldLayerType = -1;
    /**
     * Filled only on the pre-API-16 path; ListenerWrapper clears each action before running it, so
     * it fires once.
     */
    Runnable startAction = null;
    Runnable endAction = null;
    private WeakReference<View> viewRef;

    ViewPropertyAnimatorCompat(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final ViewPropertyAnimatorCompat setDuration(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
        return this;
    }

    public final ViewPropertyAnimatorCompat alpha(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
        return this;
    }

    public final ViewPropertyAnimatorCompat translationX(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationX(f);
        }
        return this;
    }

    public final ViewPropertyAnimatorCompat translationY(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
        return this;
    }

    /**
     * The fallback installs a ListenerWrapper as the animator's single listener, replacing any
     * listener set earlier.
     */
    public final ViewPropertyAnimatorCompat withEndAction(final Runnable runnable) {
        View view = this.viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.animate().withEndAction(runnable);
            } else {
                setListenerInternal(view, new ListenerWrapper(this));
                this.endAction = runnable;
            }
        }
        return this;
    }

    /**
     * Returns 0 when the view is gone, not the platform default duration.
     */
    public final long getDuration() {
        View view = this.viewRef.get();
        return view != null ? view.animate().getDuration() : 0;
    }

    public final ViewPropertyAnimatorCompat setInterpolator(Interpolator interpolator) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    public final ViewPropertyAnimatorCompat setStartDelay(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(j);
        }
        return this;
    }

    public final ViewPropertyAnimatorCompat scaleX(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().scaleX(f);
        }
        return this;
    }

    public final ViewPropertyAnimatorCompat scaleY(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().scaleY(f);
        }
        return this;
    }

    public final void cancel() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void start() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public final ViewPropertyAnimatorCompat withStartAction(final Runnable runnable) {
        View view = this.viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.animate().withStartAction(runnable);
            } else {
                setListenerInternal(view, new ListenerWrapper(this));
                this.startAction = runnable;
            }
        }
        return this;
    }

    /**
     * On older versions the caller's listener is stored in a view tag, and the wrapper forwards to
     * it after running the start and end actions.
     */
    public final ViewPropertyAnimatorCompat setListener(ViewPropertyAnimatorListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                setListenerInternal(view, listener);
            } else {
                view.setTag(2113929216, listener);
                setListenerInternal(view, new ListenerWrapper(this));
            }
        }
        return this;
    }

    /**
     * Adapts Animator callbacks to the view-based listener, passing the view rather than the
     * Animator; a null listener clears the animator's listener.
     */
    private void setListenerInternal(final View view, final ViewPropertyAnimatorListener listener) {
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

    /**
     * Ignored when the view is gone or below API 19; a null callback removes the current update
     * listener.
     */
    public final ViewPropertyAnimatorCompat setUpdateListener(final ViewPropertyAnimatorUpdateListener updateCallback) {
        final View view = this.viewRef.get();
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
    static class ListenerWrapper implements ViewPropertyAnimatorListener {
        /**
         * Set once end handling has run, so below API 16 a second end callback for the same run is
         * skipped; onAnimationStart clears it.
         */
        boolean animEndCalled;
        ViewPropertyAnimatorCompat animator;

        ListenerWrapper(ViewPropertyAnimatorCompat event) {
            this.animator = event;
        }

        @Override
        public void onAnimationStart(View view) {
            this.animEndCalled = false;
            ViewPropertyAnimatorListener listener = null;
            if (this.animator.oldLayerType > -1) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            if (this.animator.startAction != null) {
                Runnable runnable = this.animator.startAction;
                // Cleared before running, so the action does not fire again on a later start.
                this.animator.startAction = null;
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
            // Restores the saved layer type and resets it to -1, so a later end does not restore
            // it again.
            if (this.animator.oldLayerType > -1) {
                view.setLayerType(this.animator.oldLayerType, null);
                this.animator.oldLayerType = -1;
            }
            // On API 16 and later the guard always passes; below that, only the first end after
            // each start runs the actions.
            if (Build.VERSION.SDK_INT >= 16 || !this.animEndCalled) {
                if (this.animator.endAction != null) {
                    Runnable runnable = this.animator.endAction;
                    this.animator.endAction = null;
                    runnable.run();
                }
                Object tag = view.getTag(2113929216);
                if (tag instanceof ViewPropertyAnimatorListener) {
                    listener = (ViewPropertyAnimatorListener) tag;
                }
                if (listener != null) {
                    listener.onAnimationEnd(view);
                }
                this.animEndCalled = true;
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            // Cancel only forwards to the tagged listener; endAction is left for onAnimationEnd.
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
