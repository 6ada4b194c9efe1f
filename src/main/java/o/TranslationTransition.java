/*
 * Animates a view's translation between two points and keeps it consistent across pause, resume
 * and cancellation. createAnimation picks the start, preferring a position that an earlier
 * cancelled animation stored as a tag, then attaches a PositionListener to the animator and the
 * transition. On cancel the listener writes the view's position back to that tag for the next
 * animation.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;

import com.transitionseverywhere.Transition;

public class TranslationTransition {

    /**
     * Writes a PointF into a view's X and Y translation; it is null below SDK level 14, which
     * makes createAnimation return null.
     */
    public static ValueSetter<View> translationSetter;

    static {
        if (Build.VERSION.SDK_INT >= 14) {
            translationSetter = new ValueSetter() {
                @Override
                public void set(Object o, Object value) {
                    final View view  = (View) o;
                    final PointF pointF  = (PointF) value;
                    view.setTranslationX(pointF.x);
                    view.setTranslationY(pointF.y);
                }
            };
        } else {
            translationSetter = null;
        }
    }

    public static Animator createAnimation(final View view, ViewSnapshot composition,
                                      final int viewPosX, final int viewPosY,
                                      float startX, float startY, float endX,
                                      float endY, TimeInterpolator interpolator,
                                      Transition transition) {
        if (translationSetter == null) {
            return null;
        }
        // Translation at call time: the resting value restored on pause and on CardSelected.
        float terminalX = view.getTranslationX();
        float terminalY = view.getTranslationY();
        // A position left by an interrupted animation takes precedence over the given start
        int[] position = (int[]) composition.view.getTag(R.id.transitionPosition);
        if (position != null) {
            // Converts the stored position back to a translation: stored 115, viewPosX 100 and
            // terminalX 10 give startX 25.
            startX = position[0] - viewPosX + terminalX;
            startY = position[1] - viewPosY + terminalY;
        }
        // Whole-pixel distance from rest to start, added to the position passed to the listener.
        int deltaX = Math.round(startX - terminalX);
        int deltaY = Math.round(startY - terminalY);
        // Set before the listener is built, because its constructor reads the view's current
        // translation.
        view.setTranslationX(startX);
        view.setTranslationY(startY);

        Animator animator = AnimatorHelper.ofPointF(view, translationSetter, startX, startY, endX, endY);
        // A null animator gets no listener and is returned as is.
        if (animator != null) {
            final PositionListener positionListener = new PositionListener(view,
                    composition.view, viewPosX + deltaX, viewPosY + deltaY,
                    terminalX, terminalY);
            // Handed to the transition through GradientCard0 and to the animator's end, cancel and
            // pause callbacks.
            transition.GradientCard0(positionListener);
            animator.addListener(positionListener);
            AnimatorHelper.addPauseListener(animator, positionListener);
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    static class PositionListener extends AnimatorListenerAdapter
            implements Transition.GradientDnsDTO {

        private final View view;
        private final View tagView;
        private final int offsetX;
        private final int offsetY;
        private final float targetX;
        private final float targetY;
        private float pausedX;
        private float pausedY;
        private int[] savedPosition;

        private PositionListener(View view, View tagView,
                                 int offsetX, int offsetY, float targetX, float targetY) {
            this.view = view;
            this.tagView = tagView;
            // Subtracts the start translation so that offset plus translation gives a position:
            // viewPosX 100, start 30 and rest 10 give 120 minus 30, so offsetX is 90.
            this.offsetX = offsetX - Math.round(view.getTranslationX());
            this.offsetY = offsetY - Math.round(view.getTranslationY());
            this.targetX = targetX;
            this.targetY = targetY;
            // Takes over and clears any stored position, so a later animation starts fresh unless
            // this one is cancelled.
            this.savedPosition = (int[]) this.tagView.getTag(R.id.transitionPosition);
            if (this.savedPosition != null) {
                this.tagView.setTag(R.id.transitionPosition, null);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (savedPosition == null) {
                savedPosition = new int[2];
            }
            // With offsetX 90 and translation 25 at cancel, the stored X is 115, which
            // createAnimation turns back into 25.
            savedPosition[0] = Math.round(offsetX + view.getTranslationX());
            savedPosition[1] = Math.round(offsetY + view.getTranslationY());
            tagView.setTag(R.id.transitionPosition, savedPosition);
        }

        /**
         * While paused the view shows its resting translation; the animated value is kept for
         * resume.
         */
        @Override
        public void onAnimationPause(Animator animation) {
            pausedX = view.getTranslationX();
            pausedY = view.getTranslationY();
            view.setTranslationX(targetX);
            view.setTranslationY(targetY);
        }

        @Override
        public void onAnimationResume(Animator animation) {
            view.setTranslationX(pausedX);
            view.setTranslationY(pausedY);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void Data(Transition transition) {
        }

        @Override
        public void CardSelected(Transition transition) {
            view.setTranslationX(targetX);
            view.setTranslationY(targetY);
        }

        @Override
        public void GradientDnsDTO(Transition transition) {
        }

        @Override
        public void GradientCard1(Transition transition) {
        }

        @Override
        public void GradientCard0(Transition transition) {
        }
    }
}
