/*
 * Produces the current outline path for one animated shape and caches it until something changes.
 * The constructor registers the shape animation with the layer and listens for its updates. Trim
 * contents that arrive before this shape are collected by setContents into a clipper. getPath
 * rebuilds only when the cache flag is false: it copies the animated value, uses even-odd fill and
 * applies the clipper. Value changes clear the flag and ask the drawable to redraw.
 */
package o;

import android.graphics.Path;

import java.util.List;

public class PaymentError implements PathProvider, ValueAnimation.Listener {

    private final Path path = new Path();
    private final AnimatedDrawable delegate;
    private final ValueAnimation<?, Path> shape;
    private final boolean empty;
    private final String label;
    /**
     * True means path already holds the current result. It is cleared whenever the shape or a trim
     * changes.
     */
    private boolean invalidated;
    private PathClipper clipper = new PathClipper();

    public PaymentError(AnimatedDrawable delegate, AnimationLayer layer, ShapeSpec shapeTrimPath) {
        this.label = shapeTrimPath.getName();
        this.empty = shapeTrimPath.isEmpty();
        this.delegate = delegate;
        this.shape = shapeTrimPath.getShape().createAnimation();

        layer.addAnimation(shape);
        shape.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    private void invalidate() {
        // Clears the cache flag first, so the redraw requested next rebuilds the path.
        invalidated = false;
        delegate.invalidateSelf();
    }

    @Override
    public void setContents(List<AccessibilityListener> contentsBefore, List<AccessibilityListener> contentsAfter) {
        // Only PathTrim items of type SIMULTANEOUSLY from the earlier contents are kept. This
        // object also listens to each of them, so trim updates invalidate the cache too.
        for (int i = 0; i < contentsBefore.size(); i++) {
            AccessibilityListener content = contentsBefore.get(i);
            if (!(content instanceof PathTrim)) {
                continue;
            }

            PathTrim trimPath = (PathTrim) content;
            if (trimPath.getType() == TrimSpec.Type.SIMULTANEOUSLY) {
                clipper.addTrim(trimPath);
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (invalidated) {
            return path;
        }

        path.reset();

        // An empty shape yields the reset, blank path, which is cached like any other result.
        if (empty) {
            invalidated = true;
            return path;
        }

        path.set(shape.getValue());
        path.setFillType(Path.FillType.EVEN_ODD);
        clipper.apply(path);

        invalidated = true;
        return path;
    }

    @Override
    public String getName() {
        return label;
    }
}
