/*
 * Static facade that, once at class load, picks a per-platform implementation of view operations
 * and forwards every view call to it. The implementations form a chain from BaseImpl through
 * Api16Impl to Api19Impl, where each level overrides only the calls its platform offers natively
 * and inherits the rest. BaseImpl, the fallback for the oldest platforms, reaches private View
 * fields and a hidden method through reflection, and for most other calls it does nothing or
 * returns a fixed value. Two standalone helpers sit beside the forwarding methods: one resolves a
 * theme drawable, and the other sends a synthetic tap to a view.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewHelper {

    /**
     * Assigned exactly once in the static block below and read by every forwarding method.
     */
    private static BaseImpl IMPL;

    // Picks the implementation matching the platform level.
    static {
        final int version = Build.VERSION.SDK_INT;
        // Checked from the highest level down so the first match is the most specific. For
        // example, SDK_INT 20 fails the 22 and 21 checks and gets Api19Impl, which inherits
        // transient state from Api16Impl, RTL from Api17Impl and clip bounds from Api18Impl.
        if (version >= 22) {
            IMPL = new ViewHelperApi22();
        } else if (version >= 21) {
            IMPL = new ViewHelperApi21();
        } else if (version >= 19) {
            IMPL = new Api19Impl();
        } else if (version >= 18) {
            IMPL = new Api18Impl();
        } else if (version >= 17) {
            IMPL = new Api17Impl();
        } else if (version >= 16) {
            IMPL = new Api16Impl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    /**
     * Below level 19 the platform cannot answer, so the caller's defValue is returned.
     */
    public static boolean isLaidOut(View view, boolean defValue) {
        return IMPL.isLaidOut(view, defValue);
    }

    /**
     * On BaseImpl, Api16Impl and Api17Impl this does nothing, and getClipBounds returns null.
     */
    public static void setClipBounds(View view, Rect rect) {
        IMPL.setClipBounds(view, rect);
    }

    public static Rect getClipBounds(View view) {
        return IMPL.getClipBounds(view);
    }

    public static String getTransitionName(View view) {
        return IMPL.getTransitionName(view);
    }

    public static float getAlpha(View view) {
        return IMPL.getAlpha(view);
    }

    public static void setAlpha(View view, float alpha) {
        IMPL.setAlpha(view, alpha);
    }

    public static void transformMatrixToLocal(View view, Matrix localMatrix) {
        IMPL.transformMatrixToLocal(view, localMatrix);
    }

    public static void transformMatrixToGlobal(View view, Matrix globalMatrix) {
        IMPL.transformMatrixToGlobal(view, globalMatrix);
    }

    public static void transformMatrix(View view, Matrix parentMatrix) {
        IMPL.transformMatrix(view, parentMatrix);
    }

    public static View findViewChild(View parent, ViewGroup mContainerView, Matrix matrix) {
        return IMPL.findViewChild(parent, mContainerView, matrix);
    }

    public static void resetView(View view) {
        IMPL.resetView(view);
    }

    /**
     * Typed as Object because the value differs by level: a WindowId from Api18Impl upward, and
     * the window token below that.
     */
    public static Object getWindowId(View view) {
        return IMPL.getWindowId(view);
    }

    /**
     * Api17Impl and its subclasses answer from the layout direction; below level 17 the answer is
     * always false.
     */
    public static boolean isRtl(View view) {
        return IMPL.isRtl(view);
    }

    public static void setHasTransientState(View view, boolean hasTransientState) {
        IMPL.setHasTransientState(view, hasTransientState);
    }

    /**
     * On BaseImpl this rewrites the private view flags directly instead of calling
     * View.setVisibility.
     */
    public static void setVisibility(View v, int visibility) {
        IMPL.setVisibility(v, visibility);
    }

    public static void setFrame(View v, int left, int top, int right, int bottom) {
        IMPL.setFrame(v, left, top, right, bottom);
    }

    public static void setLayoutParams(View v, ViewGroup.LayoutParams params) {
        IMPL.setLayoutParams(v, params);
    }

    /** The drawable that the theme attribute attr names in the context's theme, or null when it names none. */
    public static Drawable resolveDrawable(int attr, Context context) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final value. A resourceId of 0
        // means the attribute resolved to an inline value, such as a literal color, rather than a
        // resource.
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return null;
        }
        return androidx.core.content.ContextCompat.getDrawable(context, value.resourceId);
    }

    /** Touches the view at (x, y), in its own coordinates: a press and its release, as a tap on the screen would. */
    public static void handleViewTouch(Activity activity, View view, float x, float y) {
        // No events are sent to a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        // Both events share one timestamp, so the release follows the press with zero duration and
        // no meta state.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // The events are returned to the pool only after both dispatches; they must not be used
        // after recycle.
        down.recycle();
        up.recycle();
    }

    /**
     * Clip bounds and WindowId become native calls from this level upward.
     */
    static class Api18Impl extends Api17Impl {
        Api18Impl() {
        }

        @Override
        public void setClipBounds(View view, Rect rect) {
            view.setClipBounds(rect);
        }

        @Override
        public Rect getClipBounds(View view) {
            return view.getClipBounds();
        }

        @Override
        public Object getWindowId(View view) {
            return view.getWindowId();
        }
    }

    /**
     * From this level the view reports its own layout state, so defValue is ignored.
     */
    static class Api19Impl extends Api18Impl {
        Api19Impl() {
        }

        @Override
        public boolean isLaidOut(View view, boolean defValue) {
            return view.isLaidOut();
        }
    }

    /**
     * Root of the chain and the implementation used below level 16.
     */
    static class BaseImpl {
        /**
         * Looked up once when BaseImpl is initialized and shared by every implementation in the
         * chain.
         */
        private static final Field LAYOUT_PARAMS = ReflectionHelper.findField(View.class, "mLayoutParams");
        private static final Method SET_FRAME = ReflectionHelper.findMethod(View.class, "setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
        private static final Field VIEW_FLAGS = ReflectionHelper.findField(View.class, "mViewFlags");

        BaseImpl() {
        }

        public boolean isLaidOut(View view, boolean defValue) {
            return defValue;
        }

        public void setClipBounds(View view, Rect rect) {
        }

        public Rect getClipBounds(View view) {
            return null;
        }

        public String getTransitionName(View view) {
            return (String) view.getTag(R.id.transitionName);
        }

        public float getAlpha(View view) {
            return 0.0f;
        }

        public void setAlpha(View view, float alpha) {
        }

        public void transformMatrixToLocal(View view, Matrix localMatrix) {
        }

        public void transformMatrixToGlobal(View view, Matrix globalMatrix) {
        }

        public void transformMatrix(View view, Matrix parentMatrix) {
        }

        public View findViewChild(View parent, ViewGroup mContainerView, Matrix matrix) {
            return null;
        }

        public void resetView(View view) {
        }

        public Object getWindowId(View view) {
            return view.getWindowToken();
        }

        public boolean isRtl(View view) {
            return false;
        }

        public void setHasTransientState(View view, boolean hasTransientState) {
        }

        public void setVisibility(View view, int visibility) {
            // The mask -13 is ~12, which clears bits 4 and 8 (View.INVISIBLE and View.GONE) before
            // ORing in the new visibility. For example, flags with GONE set and visibility 0 end
            // with both bits clear, so the view becomes visible.
            ReflectionHelper.setFieldValue(view, VIEW_FLAGS, Integer.valueOf(visibility | (((Integer) ReflectionHelper.getFieldValue(view, Integer.valueOf(0), VIEW_FLAGS)).intValue() & -13)));
        }

        public void setFrame(View view, int left, int top, int right, int bottom) {
            // Calls View's hidden setFrame by reflection with the four edges boxed.
            ReflectionHelper.invokeMethod(view, null, SET_FRAME, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
        }

        public void setLayoutParams(View view, ViewGroup.LayoutParams params) {
            // Assigns the field directly instead of calling View.setLayoutParams, so none of that
            // method's side effects run.
            ReflectionHelper.setFieldValue(view, LAYOUT_PARAMS, params);
        }
    }

    static class Api17Impl extends Api16Impl {
        Api17Impl() {
        }

        @Override
        public boolean isRtl(View view) {
            // 1 is View.LAYOUT_DIRECTION_RTL.
            return view.getLayoutDirection() == 1;
        }
    }

    static class Api16Impl extends BaseImpl {
        Api16Impl() {
        }

        @Override
        public void setHasTransientState(View view, boolean hasTransientState) {
            view.setHasTransientState(hasTransientState);
        }
    }
}
