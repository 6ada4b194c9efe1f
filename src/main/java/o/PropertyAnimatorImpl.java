/*
 * Animates the transform and alpha properties of one view through its ViewTransformAnimation
 * wrapper. Each property request records the current value and the delta to the target as a
 * pending change, then reposts a commit on the view, so requests made in the same message-loop
 * turn are batched. commit moves the batch into a PropertyBundle keyed by a fresh FloatAnimator
 * and starts it. PropertyUpdateListener then writes start plus fraction times delta on each frame.
 * A new request for a property that is already running takes it from the older bundle, and that
 * animator is cancelled once its bundle is empty.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

class PropertyAnimatorImpl extends PropertyAnimator {
    /**
     * Each flag is a distinct single bit, so a set of properties fits in one int mask, as
     * PropertyBundle.mask uses them.
     */
    private static final int FLAG_TRANSLATION_X = 1;
    private static final int FLAG_TRANSLATION_Y = 2;
    private static final int FLAG_SCALE_X = 4;
    private static final int FLAG_SCALE_Y = 8;
    private static final int FLAG_ROTATION = 16;
    private static final int FLAG_ROTATION_X = 32;
    private static final int FLAG_ROTATION_Y = 64;
    private static final int FLAG_X = 128;
    private static final int FLAG_Y = 256;
    private static final int FLAG_ALPHA = 512;

    /**
     * Held weakly so a running animation does not keep the view alive; every use checks for null.
     */
    private final WeakReference<View> viewRef;
    private final ViewTransformAnimation animation;

    /**
     * Each of these settings is applied to a new animator only when its flag is set; otherwise the
     * animator keeps its own default.
     */
    private long duration;
    private boolean durationSet = false;

    private long startDelay = 0;
    private boolean startDelaySet = false;

    private Interpolator interpolator;
    private boolean interpolatorSet = false;

    /**
     * Receives forwarded lifecycle callbacks; it is cleared in onAnimationEnd once no bundle
     * remains.
     */
    private AnimatorBase.Listener listener = null;

    private PropertyUpdateListener listenerAdapter = new PropertyUpdateListener();

    /**
     * Holds the changes queued since the last commit; commit copies this list and then empties it.
     */
    ArrayList<PendingChange> pendingChanges = new ArrayList<>();
    private Runnable commitRunnable = new Runnable() {
        @Override
        public void run() {
            commit();
        }
    };

    /**
     * Maps each running animator to the properties it still owns; entries are removed in
     * onAnimationEnd.
     */
    private HashMap<AnimatorBase, PropertyBundle> bundles = new HashMap<>();

    PropertyAnimatorImpl(View view) {
        viewRef = new WeakReference(view);
        animation = ViewTransformAnimation.wrap(view);
    }

    @Override
    public PropertyAnimator setDuration(long duration) {
        // Zero is accepted; only negative values throw.
        if (duration < 0) {
            throw new IllegalArgumentException("Animators cannot have negative duration: " +
                    duration);
        }
        durationSet = true;
        this.duration = duration;
        return this;
    }

    @Override
    public void cancel() {
        if (bundles.size() > 0) {
            // If cancelling fires onAnimationEnd, that callback removes entries from bundles, so
            // the loop walks a copy of the map instead of the live one.
            for (AnimatorBase animator : ((HashMap<AnimatorBase, PropertyBundle>) bundles.clone()).keySet()) {
                animator.cancel();
            }
        }
        // Queued changes that were not yet committed are dropped, along with their posted commit.
        pendingChanges.clear();
        View view = viewRef.get();
        if (view != null) {
            view.removeCallbacks(commitRunnable);
        }
    }

    @Override
    public PropertyAnimator alpha(float v) {
        // The argument is an absolute target; animateProperty turns it into a delta from the
        // current alpha.
        animateProperty(FLAG_ALPHA, v);
        return this;
    }

    private void commit() {
        // The update callback reads only getAnimatedFraction from this animator, never its value.
        final FloatAnimator animator = FloatAnimator.ofFloat(new float[]{1.0f});

        // Because the list is copied and then cleared, changes requested after this point queue up
        // for the next commit.
        ArrayList<PendingChange> changes = (ArrayList<PendingChange>)
                pendingChanges.clone();
        pendingChanges.clear();
        // The mask is the OR of every change's flag; for example, alpha (512) plus translationX
        // (1) gives a mask of 513.
        int propertyMask = 0;
        int changeCount = changes.size();
        for (int i = 0; i < changeCount; ++i) {
            propertyMask |= changes.get(i).property;
        }

        // The bundle is stored before start because the update callback looks up the animator in
        // bundles.
        bundles.put(animator, new PropertyBundle(propertyMask, changes));
        animator.addUpdateListener(listenerAdapter);
        animator.addListener(listenerAdapter);
        if (startDelaySet) {
            animator.setStartDelay(startDelay);
        }
        if (durationSet) {
            animator.setDuration(duration);
        }
        if (interpolatorSet) {
            animator.setInterpolator(interpolator);
        }
        animator.start();
    }

    private void animateProperty(int constantName, float toValue) {
        // Example: with alpha currently 0.25 and a target of 1.0, start is 0.25 and delta is 0.75;
        // at fraction 0.5 the update sets 0.625.
        float startValue = getValue(constantName);
        float deltaValue = toValue - startValue;
        addChange(constantName, startValue, deltaValue);
    }

    private void addChange(int property, float startValue, float deltaValue) {
        // A property already owned by a running bundle is taken from it, so the older animator
        // stops writing it. The scan stops at the first bundle left with an empty mask, and that
        // animator is cancelled after the loop, outside the iteration.
        if (bundles.size() > 0) {
            AnimatorBase oldAnim = null;
            for (AnimatorBase anim : bundles.keySet()) {
                PropertyBundle bundle = bundles.get(anim);
                if (bundle.takeProperty(property)) {
                    if (bundle.mask == 0) {
                        oldAnim = anim;
                        break;
                    }
                }
            }
            if (oldAnim != null) {
                oldAnim.cancel();
            }
        }
        PendingChange change = new PendingChange(property, startValue, deltaValue);
        pendingChanges.add(change);
        // Removing and then posting keeps a single pending commit per view and moves it behind the
        // latest request. Without a view, the change stays queued and no commit is scheduled.
        View view = viewRef.get();
        if (view != null) {
            view.removeCallbacks(commitRunnable);
            view.post(commitRunnable);
        }
    }

    /**
     * Unrecognised flags are ignored here and read as 0 in getValue. FLAG_X and FLAG_Y go through
     * the wrapper's position setters, which convert the value to a translation.
     */
    private void setValue(int propertyConstant, float value) {
        switch (propertyConstant) {
            case FLAG_TRANSLATION_X:
                animation.setTranslationX(value);
                break;
            case FLAG_TRANSLATION_Y:
                animation.setTranslationY(value);
                break;
            case FLAG_SCALE_X:
                animation.setScaleX(value);
                break;
            case FLAG_SCALE_Y:
                animation.setScaleY(value);
                break;
            case FLAG_ROTATION:
                animation.setRotationZ(value);
                break;
            case FLAG_ROTATION_X:
                animation.setRotationX(value);
                break;
            case FLAG_ROTATION_Y:
                animation.setRotationY(value);
                break;
            case FLAG_X:
                animation.setX(value);
                break;
            case FLAG_Y:
                animation.setY(value);
                break;
            case FLAG_ALPHA:
                animation.setAlpha(value);
                break;
        }
    }

    private float getValue(int propertyConstant) {
        float value = 0.0f;
        switch (propertyConstant) {
            case FLAG_TRANSLATION_X:
                value = animation.getTranslationX();
                break;
            case FLAG_TRANSLATION_Y:
                value = animation.getTranslationY();
                break;
            case FLAG_SCALE_X:
                value = animation.getScaleX();
                break;
            case FLAG_SCALE_Y:
                value = animation.getScaleY();
                break;
            case FLAG_ROTATION:
                value = animation.getRotationZ();
                break;
            case FLAG_ROTATION_X:
                value = animation.getRotationX();
                break;
            case FLAG_ROTATION_Y:
                value = animation.getRotationY();
                break;
            case FLAG_X:
                value = animation.getX();
                break;
            case FLAG_Y:
                value = animation.getY();
                break;
            case FLAG_ALPHA:
                value = animation.getAlpha();
                break;
        }
        return value;
    }

    /**
     * Acts both as the update listener, writing interpolated values, and as the lifecycle
     * listener, forwarding events to listener.
     */
    class PropertyUpdateListener implements AnimatorBase.Listener, FloatAnimator.UpdateListener {
        private PropertyUpdateListener() {}

        @Override
        public void onAnimationUpdate(FloatAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            // The bundle is keyed by the animator itself, as stored in commit.
            PropertyBundle propertyBundle = bundles.get(animation);
            // every property except alpha
            if ((propertyBundle.mask &
                    (FLAG_TRANSLATION_X |
                    FLAG_TRANSLATION_Y |
                    FLAG_ROTATION |
                    FLAG_ROTATION_X |
                    FLAG_ROTATION_Y |
                    FLAG_SCALE_X |
                    FLAG_SCALE_Y |
                    FLAG_X |
                    FLAG_Y)) != 0) {

                View view = viewRef.get();
                if (view != null) {
                    view.invalidate();
                }
            }

            // Each change is written as start + fraction * delta, so fraction 0 restores the start
            // value and fraction 1 reaches the target.
            ArrayList<PendingChange> arrayList = propertyBundle.changes;
            if (arrayList != null) {
                int changeCount = arrayList.size();
                for (int i = 0; i < changeCount; ++i) {
                    PendingChange change = arrayList.get(i);
                    float startValue = change.start;
                    float deltaValue = change.delta;
                    setValue(change.property, startValue + (fraction * deltaValue));
                }
            }
            // The view is invalidated again after the values are written, whatever the mask holds.
            View view = viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }

        @Override
        public void onAnimationStart(AnimatorBase animation) {
            if (listener != null) {
                listener.onAnimationStart(animation);
            }
        }

        @Override
        public void onAnimationCancel(AnimatorBase animation) {
            if (listener != null) {
                listener.onAnimationCancel(animation);
            }
        }

        @Override
        public void onAnimationRepeat(AnimatorBase animation) {
            if (listener != null) {
                listener.onAnimationRepeat(animation);
            }
        }

        @Override
        public void onAnimationEnd(AnimatorBase animation) {
            if (listener != null) {
                listener.onAnimationEnd(animation);
            }
            // The bundle is removed only after forwarding. Once the map is empty the listener
            // reference is dropped, so later batches fire no lifecycle callbacks through it.
            bundles.remove(animation);
            if (bundles.isEmpty()) {
                listener = null;
            }
        }
    }

    /**
     * Describes one property's animation: its flag, its value at request time, and the amount
     * added by fraction 1.
     */
    static class PendingChange {
        int property;
        float start;
        float delta;
        PendingChange(int property, float value1, float value2) {
            this.property = property;
            start = value1;
            delta = value2;
        }
    }

    /**
     * Holds the properties an animator still owns; mask keeps one bit for each entry in changes.
     */
    static class PropertyBundle {
        int mask;
        ArrayList<PendingChange> changes;

        PropertyBundle(int propertyMask, ArrayList<PendingChange> changes) {
            this.mask = propertyMask;
            this.changes = changes;
        }

        /**
         * Removes the first change for the property, clears its bit and returns true. The mask
         * test rejects properties the bundle never had without scanning the list.
         */
        boolean takeProperty(int property) {
            if ((mask & property) != 0 && changes != null) {
                int changeCount = changes.size();
                for (int i = 0; i < changeCount; ++i) {
                    if (changes.get(i).property == property) {
                        changes.remove(i);
                        mask &= ~property;
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
