/*
 * Static helpers that animate Android views in four ways: with legacy view Animations loaded from
 * resources or built in code, with property animators (ObjectAnimator, ValueAnimator, the view's
 * own animate()), with per-frame changes to layout height for expand, collapse and resize, and
 * with color blends. Methods either start the animation on the given view at once or, like the
 * translate and alpha factories, return an unstarted Animator for the caller to start or combine.
 * The only shared state is the seed, used when building the settings key read by
 * isAnimationEnabled. Views passed in are expected to be non-null, except in
 * animateBackgroundColor.
 */
package o;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Property;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AnimationHelper {

  /**
   * Key used only by readString, both for CharCipher.decode and for the per-position mask in its
   * loop.
   */
  private static long seed = 3226994127375125499L;
  /**
   * Callback for resizeAnimation, which passes the height just written to the layout params on
   * every frame.
   */
  public interface HeightListener {
    void onHeightChanged(int toHeight);
  }

  /**
   * Start and end values for animateMotion: fromY and toY are vertical pixel offsets from the
   * view's laid-out position, and the alpha pair runs from fromAlpha to toAlpha.
   */
  public static class Motion {
    float fromY, toY;
    float fromAlpha, toAlpha;


    public Motion(float fromY, float toY, float fromAlpha, float toAlpha) {
      this.fromY = fromY;
      this.toY = toY;
      this.fromAlpha = fromAlpha;
      this.toAlpha = toAlpha;
    }
  }

  /**
   * When the current background is a ColorDrawable its color is the start value and fromColor is
   * ignored, so the blend continues from whatever is on screen; otherwise fromColor is used.
   */
  static void animateBackgroundColor(final View view, int fromColor, int toColor, int duration) {
    if (view == null) return;
    Drawable background = view.getBackground();
    int startColor = (background instanceof ColorDrawable) ?
            ((ColorDrawable) background).getColor() : fromColor;
    ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, toColor);
    animator.setDuration(duration);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        view.setBackgroundColor((Integer) animation.getAnimatedValue());
      }
    });
    animator.start();
  }

  /**
   * Blends each RGB channel linearly, where r is the weight of colorEnd; for r between 0 and 1
   * each channel stays within 0..255. Example: red 200 to 100 with r = 0.25 gives 100*0.25 +
   * 200*0.75 = 175. Alpha is dropped, so the result is always opaque.
   */
  public static int blendColor(int colorStart, int colorEnd, double r) {
    double  ir = 1 - r;
    return Color.rgb(
            (int) (Color.red(colorEnd) * r + Color.red(colorStart) * ir),
            (int) (Color.green(colorEnd) * r + Color.green(colorStart) * ir),
            (int) (Color.blue(colorEnd) * r + Color.blue(colorStart) * ir));
  }



  public static void crossfade(View fromView, View toView) {
    crossfade(fromView, toView, 300);
  }

  /**
   * The first view is faded in and the second faded out, each over the same duration, and both
   * start at once.
   */
  public static void crossfade(View fromView, View toView, int duration) {
    fadeVisibility(fromView, duration, true);
    fadeVisibility(toView, duration, false);
  }


  public static void setFadeVisible(View view, boolean visible) {
    fadeVisibility(view, 300, visible);

  }

  /**
   * Fading in resets alpha to 0 and makes the view VISIBLE first, so it always starts from
   * transparent. The listener is set to null because the view's animate() object keeps its
   * listener between calls; without this, a GONE listener left by an earlier fade-out would hide
   * the view again when the fade-in ends.
   */
  public static void fadeVisibility(final View view, int duration, boolean visible) {
    if (visible) {
      view.setAlpha(0f);
      view.setVisibility(View.VISIBLE);
      view.animate()
              .alpha(1f)
              .setDuration(duration)
              .setListener(null)
              .start();
    } else {
      view.animate()
              .alpha(0f)
              .setDuration(duration)
              .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  view.setVisibility(View.GONE);
                }
              })
              .start();
    }
  }

  /**
   * zoomIn chooses between two animation resources. A duration of 0 or less keeps the duration
   * defined in the resource, and the offset is applied as a delay before it starts.
   */
  public static void startAnimation(Context context, View v, boolean zoomIn, int duration,
                                    int offset, Animation.AnimationListener listener) {
    Animation anim = AnimationUtils.loadAnimation(context, zoomIn ? R.anim.menu_filter_anim : R.anim.menu_filter_anim_4);
    if (duration > 0) {
      anim.setDuration(duration);
    }
    anim.setStartOffset(offset);
    if (listener != null) {
      anim.setAnimationListener(listener);
    }
    v.startAnimation(anim);
  }

  /**
   * The set is built with shared interpolation, so alpha and translation advance together. Only a
   * positive duration is applied to the set; otherwise the set keeps its default.
   */
  public static void animateMotion(View v, final int duration, int startOffset, Motion motion, Animation.AnimationListener listener) {
    AnimationSet set = new AnimationSet(true);
    TranslateAnimation translate = new TranslateAnimation(0, 0, motion.fromY, motion.toY);
    AlphaAnimation alpha = new AlphaAnimation(motion.fromAlpha, motion.toAlpha);
    if (duration > 0) {
      set.setDuration(duration);
    }
    set.setStartOffset(startOffset);
    set.addAnimation(alpha);
    set.addAnimation(translate);
    if (listener != null) {
      set.setAnimationListener(listener);
    }
    v.startAnimation(set);
  }

  /**
   * forward and fade together pick one of four animation resources; duration and offset behave as
   * in startAnimation.
   */
  public static void startSlideAnimation(Context context, View v, boolean forward,
                                         boolean fade, int duration, int offset,
                                         Animation.AnimationListener listener) {
    int animResId = forward ? (fade ? R.anim.menu_filter_anim_res_id_2 : R.anim.menu_filter_anim_res_id)
            : (fade ? R.anim.menu_filter_anim_3 : R.anim.menu_filter_anim_2);
    Animation anim = AnimationUtils.loadAnimation(context, animResId);
    if (duration > 0){
      anim.setDuration(duration);}
    anim.setStartOffset(offset);

    if (listener != null) {
      anim.setAnimationListener(listener);
    }

    v.startAnimation(anim);
  }

  /**
   * Both views animate alpha together: isEnabled true shows them first and fades 0 to 1, false
   * fades 1 to 0 and sets both to GONE once the set ends.
   */
  public static void animateAlternating(
          final View textView, final View buttonView, final int duration, boolean isEnabled) {
    float startValue = isEnabled ? 0f : 1f;
    // endValue is always the opposite of startValue: 1 when starting from 0, otherwise 0.
    float endValue = (Float.compare(startValue, 0f) == 0) ? 1f : 0f;

    ObjectAnimator textAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, startValue, endValue);
    ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(buttonView, View.ALPHA, startValue, endValue);
    textAnimator.setRepeatCount(0);
    buttonAnimator.setRepeatCount(0);
    textAnimator.setDuration(duration);
    buttonAnimator.setDuration(duration);
    AnimatorSet set = new AnimatorSet();
    if (isEnabled) {
      textView.setVisibility(View.VISIBLE);
      buttonView.setVisibility(View.VISIBLE);
    } else {
      set.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationCancel(animation);
          textView.setVisibility(View.GONE);
          buttonView.setVisibility(View.GONE);
        }
      });
    }
    set.playTogether(textAnimator, buttonAnimator);
    set.start();
  }


  /**
   * Unlike fadeVisibility, visibility is never changed at the end; the caller's listener, which
   * may be null, replaces any earlier one and decides what happens afterwards.
   */
  public static void fadeAlpha(View view, int duration, int delay,
                               boolean visible, AnimatorListenerAdapter listener) {
    if (visible) {
      view.setAlpha(0f);
      view.setVisibility(View.VISIBLE);
      view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).setListener(listener).start();
    } else {
      view.animate().alpha(0f).setDuration(duration).setStartDelay(delay).setListener(listener).start();
    }
  }

  /**
   * isVisible true fades in from 0; false fades out and sets GONE at the end only when hideOnEnd
   * is set, leaving an invisible but layout-occupying view otherwise.
   */
  public static void fadeOut(final View view, int duration, int delay, boolean isVisible, final boolean hideOnEnd) {
    if (!isVisible) {
      view.animate().alpha(0f).setDuration(duration).setStartDelay(delay).setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          if (hideOnEnd) {
            view.setVisibility(View.GONE);
          }
        }
      }).start();
    } else {
      view.setAlpha(0f);
      view.setVisibility(View.VISIBLE);
      view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).setListener(null).start();
    }
  }

  /**
   * clearAnimation stops any legacy Animation first so it does not fight the property animation.
   * The view ends GONE, while translationY stays at slideAmount, so slideIn can bring it back to
   * 0.
   */
  public static void slideOutY(final View view, float slideAmount, int delay) {
    view.clearAnimation();
    view.animate()
            .translationY(slideAmount)
            .setInterpolator(new FastOutSlowInInterpolator())
            .setStartDelay(delay)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
              }
            });
  }

  /**
   * Moves the view back to translationY 0 and makes it VISIBLE when the animation starts, after
   * the delay, rather than at call time.
   */
  public static void slideIn(View view, int delay) {
    view.clearAnimation();
    view.animate()
            .translationY(0)
            .setInterpolator(new FastOutSlowInInterpolator())
            .setStartDelay(delay)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
              }
            });
  }

  public static void expand(View v, int duration) {
    expandAnimation(v, duration, null);
  }

  /**
   * Measures the view at the parent's exact width with unbounded height to learn its natural
   * height, so the parent must already have a width. The height is then forced to 0 and the view
   * made visible, so it grows from nothing.
   */
  public static void expandAnimation(final View v, final int duration, Animation.AnimationListener listener) {
    v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    final int targetHeight = v.getMeasuredHeight();
    v.getLayoutParams().height = 0;
    v.setVisibility(View.VISIBLE);
    Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Each frame sets height to targetHeight times the interpolated time, e.g. 300 px at t =
        // 0.5 gives 150. At exactly t = 1 it switches to WRAP_CONTENT so later content changes can
        // still resize the view.
        v.getLayoutParams().height = (Float.compare(interpolatedTime, 1f) == 0)
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        v.requestLayout();
      }
      @Override
      public boolean willChangeBounds() { return true; }
    };
    animation.setDuration(duration);
    animation.setInterpolator(new FastOutSlowInInterpolator());
    if (listener != null) {
      animation.setAnimationListener(listener);
    }
    v.startAnimation(animation);
  }

  public static void collapse(View v, int duration) {
    collapseAnimation(v, duration, null);
  }

  /**
   * Starts from the current measured height, so the view should already be laid out. Each frame
   * subtracts the elapsed share: 300 px at t = 0.4 gives 300 - 120 = 180.
   */
  public static void collapseAnimation(final View v, final int duration, Animation.AnimationListener listener) {
    final int targetHeight = v.getMeasuredHeight();
    Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At the final frame the view becomes GONE and its layout height is left at the last value
        // set, not restored.
        if (Float.compare(interpolatedTime, 1f) == 0)
          v.setVisibility(View.GONE);
        else {
          v.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
          v.requestLayout();
        }
      }
      @Override
      public boolean willChangeBounds() { return true; }
    };
    animation.setDuration(duration);
    if (listener != null) {
      animation.setAnimationListener(listener);
    }
    Interpolator interpolator = new FastOutSlowInInterpolator();
    animation.setInterpolator(interpolator);
    v.startAnimation(animation);
  }

  /**
   * Works in both directions, since delta may be negative. Example: from 100 to 400 gives delta
   * 300, and at t = 0.5 the height is 100 + 150 = 250. A null interpolator leaves the Animation's
   * default in place.
   */
  public static void resizeAnimation(final View view, int duration, final int heightFrom,
                                     final int heightTo, Animation.AnimationListener listener,
                                     final HeightListener heightListener, Interpolator interpolator) {
    final int delta = heightTo - heightFrom;
    Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        view.getLayoutParams().height = (int) (heightFrom + (delta * interpolatedTime));
        if (heightListener != null) {
          heightListener.onHeightChanged(view.getLayoutParams().height);
        }
        view.requestLayout();
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };
    animation.setDuration(duration);
    if (listener != null) {
      animation.setAnimationListener(listener);
    }

    if (interpolator != null) {
      animation.setInterpolator(interpolator);
    }

    view.startAnimation(animation);
  }

  public static void resize(View v, int duration, int start, int end, Animation.AnimationListener listener) {
    resizeAnimation(v, duration, start, end, listener, null, new FastOutSlowInInterpolator());
  }

  /**
   * Both rotations run at the same time for 250 ms each, so the second view turns in while the
   * first turns out. The outgoing view becomes INVISIBLE at the end and keeps its layout space;
   * the incoming view is shown at once.
   */
  public static void flip(final View fadeOut, final View fadeIn) {
    ObjectAnimator flipOut = ObjectAnimator.ofFloat(fadeOut, View.ROTATION_X, 0, 90);
    flipOut.setDuration(250);
    flipOut.setInterpolator(new AccelerateDecelerateInterpolator());
    ObjectAnimator flipIn = ObjectAnimator.ofFloat(fadeIn, View.ROTATION_X, -90, 0);
    flipIn.setDuration(250);
    flipIn.setInterpolator(new AccelerateDecelerateInterpolator());

    flipOut.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        fadeOut.setVisibility(View.INVISIBLE);
      }
    });
    flipOut.start();
    flipIn.start();
    fadeIn.setVisibility(View.VISIBLE);
  }

  /**
   * setFillAfter keeps the final alpha after the animation ends. The animation is attached with
   * setAnimation, whereas the listener variant below calls startAnimation.
   */
  public static void fadeAnimation(View view, float startValue, float endValue, int duration) {
    Animation fadeAnimation = new AlphaAnimation(startValue, endValue);
    fadeAnimation.setInterpolator(new DecelerateInterpolator());
    fadeAnimation.setDuration(duration);
    fadeAnimation.setFillAfter(true);
    view.setAnimation(fadeAnimation);
  }

  public static void fadeAnimationWithListener(View view, float startValue,
                                               float endValue, int duration, Animation.AnimationListener animationListener) {
    Animation fadeAnimation = new AlphaAnimation(startValue, endValue);
    fadeAnimation.setInterpolator(new DecelerateInterpolator());
    fadeAnimation.setDuration(duration);
    fadeAnimation.setFillAfter(true);
    if (animationListener != null) {
      fadeAnimation.setAnimationListener(animationListener);
    }
    view.startAnimation(fadeAnimation);
  }

  /**
   * Interpolates between the two floats for a fixed 500 ms and truncates each frame's value to int
   * before setting progress; no interpolator is set, so the Animation default applies.
   */
  public static void animateProgress(final ProgressBar progressBar, final float from, final float to) {
    Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
      }
    };
    animation.setDuration(500);
    progressBar.startAnimation(animation);
  }

  /**
   * Each frame formats the current float with NumberFormats.decimal() and writes it to the
   * TextView. The started animator is returned so the caller can cancel it or add listeners.
   */
  public static ValueAnimator animateTextValue(long duration, long delay, float startValue, float endValue, final TextView textView) {
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, endValue);
    valueAnimator.setDuration(duration);
    valueAnimator.setStartDelay(delay);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        textView.setText(NumberFormats.decimal().format(animation.getAnimatedValue()));
      }
    });
    valueAnimator.start();
    return valueAnimator;
  }

  /**
   * Starts from the TextView's current text color, so repeated calls continue from what is shown.
   */
  public static void animateTextColor(final TextView textView, int endColor) {
    int startColor = textView.getCurrentTextColor();
    ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
    valueAnimator.setDuration(300); // 颜色渐变时间，单位毫秒
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        textView.setTextColor((Integer) animation.getAnimatedValue());
      }
    });
    valueAnimator.start();
  }

  /**
   * The animation resource plays once and clearAnimation runs at its end, detaching it from the
   * view.
   */
  public static void clearAfterAnimation(final View view, Context context) {
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.menu_filter_animation);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {}

      @Override
      public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}
    });

    view.startAnimation(animation);
  }

  public static void animateBackgroundColorPair(final View textView, int startColor, int endColor) {
    ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
    valueAnimator.setDuration(300); // 颜色渐变时间，单位毫秒
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        textView.setBackgroundColor((Integer) animation.getAnimatedValue());
      }
    });
    valueAnimator.start();
  }

  /**
   * Uses the resource's own duration; only the start delay and optional listener are changed.
   */
  public static void fadeInWithOffset(Context context,
                                      View view, int startOffset, Animation.AnimationListener animationListener) {
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.menu_filter_animation_3);
    animation.setStartOffset(startOffset);
    if (animationListener != null) {
      animation.setAnimationListener(animationListener);
    }
    view.startAnimation(animation);
  }

  public static void offsetAnimation(Context context, View view, int
          startOffset) {
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.menu_filter_animation_2);
    animation.setStartOffset(startOffset);
    view.startAnimation(animation);
  }

  public static void offsetAnimation2(Context context, View view, int
          startOffset) {
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.menu_filter_animation_4);
    animation.setStartOffset(startOffset);
    view.startAnimation(animation);
  }

  /**
   * The argument is used as the duration, not a delay: null means 1000 ms. The pivot is the left
   * edge at half height, so the view grows outward from its left-middle point.
   */
  public static void scaleIn(View view, Long delayed) {
    boolean isDefault = (delayed == null);
    delayed = isDefault ? 1000L : delayed;
    ScaleAnimation in = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
    in.setDuration(delayed);
    view.startAnimation(in);
  }

  /**
   * Returns an unstarted animator running from yTranslation back to 0; the caller must start it or
   * put it in an AnimatorSet.
   */
  public static Animator translateYAnimator(View view,
                                            float yTranslation, long duration, Interpolator interpolator) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, yTranslation, 0f);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    return animator;
  }


  /**
   * Mirror of translateYAnimator: runs from 0 out to yTranslation and is also returned unstarted.
   */
  public static Animator translateYAnimatorEnd(View view, float yTranslation, long duration, Interpolator interpolator) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, yTranslation);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    return animator;
  }

  public static Animator translateXAnimator(View view, float start, long duration, Interpolator interpolator) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, start, 0f);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    return animator;
  }

  public static Animator translateXAnimatorAlt(View view, float end, long duration, Interpolator interpolator) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, end);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    return animator;
  }

  /**
   * With a single value, ObjectAnimator takes the view's current alpha as the start, so this
   * animates from whatever alpha the view has when started.
   */
  public static Animator alphaAnimator(View view, float end, long duration, Interpolator interpolator) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, end);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    return animator;
  }

  /**
   * values follow ObjectAnimator.ofFloat: one value animates from the property's current value,
   * two or more are keyframes spread across the duration.
   */
  public static void startPropertyAnimator(View view, Property<View, Float> property,
                                           long duration, float... values) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
    animator.setDuration(duration);
    animator.start();
  }

  public static void translateAnimation(View view, int duration, float x1, float x2, float y1, float y2,
                                        Animation.AnimationListener listener) {
    Animation animation = new TranslateAnimation(x1, x2, y1, y2);
    animation.setDuration(duration);
    animation.setAnimationListener(listener);
    view.startAnimation(animation);
  }

  /**
   * Reads a global settings float whose key is built by readString, with 1.0 as the default when
   * the setting is absent; any value above zero counts as enabled.
   */
  public static boolean isAnimationEnabled(Context context) {
    float result = Settings.Global.getFloat(context.getContentResolver(),
        readString(new char[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern(), 1.0f);
    return result > 0.0f;
  }

  /**
   * Visibility, alpha and scale are reset before animating so the shrink always starts from full
   * size even if an earlier animation was interrupted. The view is left VISIBLE at alpha 0 and
   * scale 0; hiding it afterwards is up to the listener.
   */
  public static void hideScaled(View view, long duration, Animator.AnimatorListener listener) {
    view.setVisibility(View.VISIBLE);
    view.setAlpha(1f);
    view.setScaleX(1);
    view.setScaleY(1);

    view.animate()
            .setInterpolator(new android.view.animation.AnticipateInterpolator())
            .scaleX(0)
            .scaleY(0)
            .alpha(0f)
            .setDuration(duration)
            .setListener(listener)
            .start();
  }

  /**
   * Starts from scale 0 and alpha 0; the overshoot interpolator briefly takes the scale past 1
   * before it settles.
   */
  public static void showScaled(View view, long duration, Animator.AnimatorListener listener) {
    view.setVisibility(View.VISIBLE);
    view.setAlpha(0f);
    view.setScaleX(0);
    view.setScaleY(0);

    view.animate()
            .setInterpolator(new android.view.animation.OvershootInterpolator())
            .scaleX(1)
            .scaleY(1)
            .alpha(1f)
            .setDuration(duration)
            .setListener(listener)
            .start();
  }

  /**
   * The two scales run in sequence, each for half the duration, and compose within the set, so the
   * view returns to its original size. Example: duration 400 and scale 1.2 grow to 1.2 over 200
   * ms, then scaling by 1/1.2 over the next 200 ms brings the product back to 1.0.
   */
  public static void pulseAnimation(View view, long duration, float scale,
                                    Animation.AnimationListener listener) {
    long half = duration / 2;

    ScaleAnimation scaleUp =
            new ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
    ScaleAnimation scaleDown =
            new ScaleAnimation(1f, 1f / scale, 1f, 1f / scale, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

    scaleUp.setDuration(half);
    scaleDown.setDuration(half);
    scaleDown.setStartOffset(half);

    AnimationSet set = new AnimationSet(true);
    set.setInterpolator(new FastOutSlowInInterpolator());
    set.addAnimation(scaleUp);
    set.addAnimation(scaleDown);

    if (listener != null) {
      set.setAnimationListener(listener);
    }

    view.startAnimation(set);
  }

  // Decodes an encoded string; the first four chars of the decoded buffer act as the running key.
  private static String readString(char[] arr, int offset) {
    // CharCipher.decode is given the seed and offset. The loop below then transforms every
    // character after the first four.
    char[] result = CharCipher.decode(seed, arr, offset);
    for (int i = 4; i < result.length; i++) {
      // Each character is XORed with one of the first four, chosen by position, and with the low
      // 16 bits of (i - 4) * seed. The first four characters are left out of the returned string.
      result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * seed);
    }
    return String.valueOf(result, 4, result.length - 4);
  }
}
