/*
 * Holds transform state for one view (alpha, pivot, three rotations, scale and translation) in a
 * zero-duration Animation attached to the view with fill-after. applyTransformation writes that
 * state into the transformation the framework applies when drawing, and wrap keeps one instance
 * per view in a weak map. Each geometric setter records the view's transformed bounds, changes the
 * value, then invalidates the parent over the union of old and new bounds, so both the vacated
 * area and the newly covered area are redrawn. Position and scroll accessors go through the view's
 * layout edges and scroll offsets.
 */
package o;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
    /**
     * Parses the SDK string; the flag is true below API level 11.
     */
    public static final boolean PRE_HONEYCOMB = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    /**
     * Weak keys let a view be collected while its wrapper is still cached; the wrapper refers to
     * the view only weakly.
     */
    private static final WeakHashMap<View, ViewTransformAnimation> wrappers = new WeakHashMap();
    /**
     * The camera, matrix and rects are reused for every bounds or matrix computation.
     */
    private final Camera camera = new Camera();
    private final WeakReference<View> viewRef;
    private float alpha = 1.0f;
    private float pivotX;
    private boolean pivotSet;
    private float pivotY;
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float translationX;
    private float translationY;
    /**
     * Holds the transformed bounds from before the latest change; invalidateOldBounds fills it and
     * invalidateNewBounds reads it.
     */
    private final RectF bounds = new RectF();
    private final RectF tempBounds = new RectF();
    private final Matrix matrix = new Matrix();

    public static ViewTransformAnimation wrap(View view) {
        ViewTransformAnimation viewState = (ViewTransformAnimation) wrappers.get(view);
        // A cached wrapper is reused only while it is still the view's animation. If another
        // animation replaced it, a new wrapper with default values is attached instead.
        if (viewState != null && viewState == view.getAnimation()) {
            return viewState;
        }
        viewState = new ViewTransformAnimation(view);
        wrappers.put(view, viewState);
        return viewState;
    }

    private ViewTransformAnimation(View view) {
        // Fill-after keeps the transformation applied after the zero-length run ends, so the
        // stored state persists on every draw.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference(view);
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setAlpha(float alpha) {
        // Alpha does not move the bounds, so only the view itself is invalidated.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            View view = (View) this.viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    public float getPivotX() {
        return this.pivotX;
    }

    public void setPivotX(float pivotX) {
        // The first call always applies, because the pivot switches from the view centre to
        // explicit values. pivotSet is shared, so setting only X also fixes pivotY at its stored
        // value, 0 by default, rather than half the height.
        if (!this.pivotSet || this.pivotX != pivotX) {
            invalidateOldBounds();
            this.pivotSet = true;
            this.pivotX = pivotX;
            invalidateNewBounds();
        }
    }

    public float getPivotY() {
        return this.pivotY;
    }

    public void setPivotY(float pivotY) {
        if (!this.pivotSet || this.pivotY != pivotY) {
            invalidateOldBounds();
            this.pivotSet = true;
            this.pivotY = pivotY;
            invalidateNewBounds();
        }
    }

    public float getRotationZ() {
        return this.rotationZ;
    }

    public void setRotationZ(float rotation) {
        if (this.rotationZ != rotation) {
            invalidateOldBounds();
            this.rotationZ = rotation;
            invalidateNewBounds();
        }
    }

    public float getRotationX() {
        return this.rotationX;
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            invalidateOldBounds();
            this.rotationX = rotationX;
            invalidateNewBounds();
        }
    }

    public float getRotationY() {
        return this.rotationY;
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            invalidateOldBounds();
            this.rotationY = rotationY;
            invalidateNewBounds();
        }
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            invalidateOldBounds();
            this.scaleX = scaleX;
            invalidateNewBounds();
        }
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            invalidateOldBounds();
            this.scaleY = scaleY;
            invalidateNewBounds();
        }
    }

    /**
     * Scroll accessors act on the view directly and read as 0 once the view is gone.
     */
    public int getScrollX() {
        View view = (View) this.viewRef.get();
        return view == null ? 0 : view.getScrollX();
    }

    public void setScrollX(int x) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.scrollTo(x, view.getScrollY());
        }
    }

    public int getScrollY() {
        View view = (View) this.viewRef.get();
        return view == null ? 0 : view.getScrollY();
    }

    public void setScrollY(int y) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.scrollTo(view.getScrollX(), y);
        }
    }

    public float getTranslationX() {
        return this.translationX;
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            invalidateOldBounds();
            this.translationX = translationX;
            invalidateNewBounds();
        }
    }

    public float getTranslationY() {
        return this.translationY;
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            invalidateOldBounds();
            this.translationY = translationY;
            invalidateNewBounds();
        }
    }

    public float getX() {
        View view = (View) this.viewRef.get();
        // Position is the layout left edge plus translation; for example, with left at 100,
        // setX(150) stores a translationX of 50.
        return view == null ? 0.0f : ((float) view.getLeft()) + this.translationX;
    }

    public void setX(float x) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            setTranslationX(x - ((float) view.getLeft()));
        }
    }

    public float getY() {
        View view = (View) this.viewRef.get();
        return view == null ? 0.0f : ((float) view.getTop()) + this.translationY;
    }

    public void setY(float y) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            setTranslationY(y - ((float) view.getTop()));
        }
    }

    /**
     * This only captures the current transformed bounds. It must run before the value changes, so
     * that invalidateNewBounds can union the old and new areas.
     */
    private void invalidateOldBounds() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            computeBounds(this.bounds, view);
        }
    }

    /**
     * Bounds are rounded outward so partly covered pixels are redrawn; when the view has no
     * parent, nothing is invalidated.
     */
    private void invalidateNewBounds() {
        View view = (View) this.viewRef.get();
        if (view != null && view.getParent() != null) {
            RectF tempBounds = this.tempBounds;
            computeBounds(tempBounds, view);
            tempBounds.union(this.bounds);
            ((View) view.getParent()).invalidate((int) Math.floor((double) tempBounds.left), (int) Math.floor((double) tempBounds.top), (int) Math.ceil((double) tempBounds.right), (int) Math.ceil((double) tempBounds.bottom));
        }
    }

    /**
     * Maps the view's local rectangle through the transform, then shifts it into parent
     * coordinates by the layout offset. The swaps restore left ≤ right and top ≤ bottom if the
     * mapped rectangle comes out flipped.
     */
    private void computeBounds(RectF bounds, View view) {
        bounds.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        Matrix m = this.matrix;
        m.reset();
        buildMatrix(m, view);
        m.mapRect(bounds);
        bounds.offset((float) view.getLeft(), (float) view.getTop());
        if (bounds.right < bounds.left) {
            float f = bounds.right;
            bounds.right = bounds.left;
            bounds.left = f;
        }
        if (bounds.bottom < bounds.top) {
            float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }

    private void buildMatrix(Matrix transformMatrix, View view) {
        float pivotX;
        float pivotY;
        float x = (float) view.getWidth();
        float y = (float) view.getHeight();
        // Without an explicit pivot the centre is used; for example, 50,25 for a 100x50 view.
        if (this.pivotSet) {
            pivotX = this.pivotX;
        } else {
            pivotX = x / 2.0f;
        }
        if (this.pivotSet) {
            pivotY = this.pivotY;
        } else {
            pivotY = y / 2.0f;
        }
        float rotX = this.rotationX;
        float rotY = this.rotationY;
        float rotZ = this.rotationZ;
        // Rotation is skipped when all angles are zero. Otherwise the camera matrix is shifted so
        // that it rotates about the pivot rather than the origin.
        if (!(rotX == 0.0f && rotY == 0.0f && rotZ == 0.0f)) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotX);
            camera.rotateY(rotY);
            camera.rotateZ(-rotZ);
            camera.getMatrix(transformMatrix);
            camera.restore();
            transformMatrix.preTranslate(-pivotX, -pivotY);
            transformMatrix.postTranslate(pivotX, pivotY);
        }
        float scX = this.scaleX;
        float scY = this.scaleY;
        // postScale scales about the origin, and the following translation moves the pivot back.
        // With width 100, pivotX 50 and scaleX 2, point 50 maps to 100, then shifts by -50 back to
        // 50.
        if (!(scX == 1.0f && scY == 1.0f)) {
            transformMatrix.postScale(scX, scY);
            transformMatrix.postTranslate(-((pivotX / x) * ((scX * x) - x)), -((pivotY / y) * ((scY * y) - y)));
        }
        // Translation is applied last, after rotation and scale.
        transformMatrix.postTranslate(this.translationX, this.translationY);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            t.setAlpha(this.alpha);
            buildMatrix(t.getMatrix(), view);
        }
    }
}
