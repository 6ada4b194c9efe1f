/*
 * Builds an Android Path for an ellipse from an animated size and position, and reuses it until
 * either animation changes. The constructor subscribes to both animations, so a change reaches
 * onValueChanged, which marks the path stale and asks the drawable to redraw. getPath then
 * rebuilds the path lazily and passes it through a PathClipper that holds the simultaneous trim
 * paths gathered by setContents. addValueCallback lets a callback override the size or position
 * animation.
 */
package support;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseShape
        implements PathContent,
        KeyframeAnimation.UpdateListener,
        ResolvableContent {
    private final String name;
    private final CompositionDrawable callback;
    private final Path shapePath = new Path();
    private final KeyframeAnimation<?, PointF> sizeAnimation;
    private final KeyframeAnimation<?, PointF> positionAnimation;
    private final EllipseProperties shapeProperties;
    /**
     * False after any change; getPath rebuilds only while this is false and sets it back to true.
     */
    private boolean pathValid;
    /**
     * Collects trim paths from setContents and applies them to each freshly built path.
     */
    private PathClipper pathClipper = new PathClipper();

    public EllipseShape(CompositionDrawable callback, AnimationLayer style, EllipseProperties shapeProperties) {
        this.name = shapeProperties.getName();
        this.callback = callback;
        this.sizeAnimation = shapeProperties.getSize().createAnimation();
        this.positionAnimation = shapeProperties.getPosition().createAnimation();
        this.shapeProperties = shapeProperties;
        style.addAnimation(this.sizeAnimation);
        style.addAnimation(this.positionAnimation);
        // Listening to both animations routes every size or position change into onValueChanged,
        // which drops the cached path.
        this.sizeAnimation.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        this.invalidatePath();
    }

    private void invalidatePath() {
        this.pathValid = false;
        // The redraw request leads to a later getPath call, which rebuilds the path because
        // pathValid is now false.
        this.callback.invalidateSelf();
    }

    @Override
    public void setContents(List<AccessibilityListener> addedContents, List<AccessibilityListener> removedContents) {
        int i = 0;
        while (true) {
            if (i >= addedContents.size()) {
                return;
            }
            AccessibilityListener content = addedContents.get(i);
            if (content instanceof TrimPath) {
                if (((TrimPath) content).getType() == TrimPathSpec.Type.SIMULTANEOUSLY) {
                    this.pathClipper.addTrimPath((TrimPath) content);
                    ((TrimPath) content).addListener(this);
                }
            }
            ++i;
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.shapePath;
        }
        this.shapePath.reset();
        // A hidden ellipse yields an empty path that is still marked valid, so it is not rebuilt
        // until something changes.
        if (this.shapeProperties.isHidden()) {
            this.pathValid = true;
            return this.shapePath;
        }
        PointF size = this.sizeAnimation.getValue();
        // Size is the full width and height, so the radii are halves: size (100, 60) gives radii
        // 50 and 30 and control offsets of about 27.61 and 16.57.
        float onePixelCircleEdgeHorizontally = size.x / 2.0f;
        float onPixelCircleEdgeVertically = size.y / 2.0f;
        // Control-point factor for approximating a quarter ellipse with one cubic Bezier curve.
        float bezierCurveWidth = onePixelCircleEdgeHorizontally * 0.55228f;
        float bezierCurveHeight = onPixelCircleEdgeVertically * 0.55228f;
        this.shapePath.reset();
        // Both branches start at the top point (0, -ry). The normal branch runs top, right,
        // bottom, left, and the reversed branch runs top, left, bottom, right; only the winding
        // direction differs.
        if (this.shapeProperties.isReversed()) {
            this.shapePath.moveTo(0.0f, -onPixelCircleEdgeVertically);
            this.shapePath.cubicTo(0.0f - bezierCurveWidth, -onPixelCircleEdgeVertically, -onePixelCircleEdgeHorizontally, 0.0f - bezierCurveHeight, -onePixelCircleEdgeHorizontally, 0.0f);
            this.shapePath.cubicTo(-onePixelCircleEdgeHorizontally, 0.0f + bezierCurveHeight, 0.0f - bezierCurveWidth, onPixelCircleEdgeVertically, 0.0f, onPixelCircleEdgeVertically);
            this.shapePath.cubicTo(0.0f + bezierCurveWidth, onPixelCircleEdgeVertically, onePixelCircleEdgeHorizontally, 0.0f + bezierCurveHeight, onePixelCircleEdgeHorizontally, 0.0f);
            this.shapePath.cubicTo(onePixelCircleEdgeHorizontally, 0.0f - bezierCurveHeight, 0.0f + bezierCurveWidth, -onPixelCircleEdgeVertically, 0.0f, -onPixelCircleEdgeVertically);
        } else {
            this.shapePath.moveTo(0.0f, -onPixelCircleEdgeVertically);
            this.shapePath.cubicTo(0.0f + bezierCurveWidth, -onPixelCircleEdgeVertically, onePixelCircleEdgeHorizontally, 0.0f - bezierCurveHeight, onePixelCircleEdgeHorizontally, 0.0f);
            this.shapePath.cubicTo(onePixelCircleEdgeHorizontally, 0.0f + bezierCurveHeight, 0.0f + bezierCurveWidth, onPixelCircleEdgeVertically, 0.0f, onPixelCircleEdgeVertically);
            this.shapePath.cubicTo(0.0f - bezierCurveWidth, onPixelCircleEdgeVertically, -onePixelCircleEdgeHorizontally, 0.0f + bezierCurveHeight, -onePixelCircleEdgeHorizontally, 0.0f);
            this.shapePath.cubicTo(-onePixelCircleEdgeHorizontally, 0.0f - bezierCurveHeight, 0.0f - bezierCurveWidth, -onPixelCircleEdgeVertically, 0.0f, -onPixelCircleEdgeVertically);
        }
        // The curves are drawn around the origin and then shifted, so the position value becomes
        // the ellipse centre.
        PointF position = this.positionAnimation.getValue();
        this.shapePath.offset(position.x, position.y);
        this.shapePath.close();
        // Trimming happens after the offset and close, so the trim paths act on the final
        // positioned outline.
        this.pathClipper.apply(this.shapePath);
        this.pathValid = true;
        return this.shapePath;
    }

    @Override
    public void resolvePath(ElementPath path, int from, List<ElementPath> others, ElementPath to) {
        ElementPathResolver.resolve(path, from, others, to, this);
    }

    @Override
    public <T> void addValueCallback(T property, PropertyCallback<T> callback) {
        // Properties other than SIZE and POSITION are ignored. The unchecked cast assumes the
        // caller passes a PointF callback for these two keys.
        if (property == ShapeProperty.SIZE) {
            this.sizeAnimation.setValueCallback((PropertyCallback<PointF>) callback);
        } else if (property == ShapeProperty.POSITION) {
            this.positionAnimation.setValueCallback((PropertyCallback<PointF>) callback);
        }
    }
}
