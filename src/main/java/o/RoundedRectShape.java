/*
 * Builds a rounded-rectangle Path from three animated values taken from the shape data: a centre
 * position, a size and a corner radius. The constructor registers each animation with the host and
 * passes this shape to each animation's GradientDnsDTO. GradientCard1 marks the cached path stale
 * and asks the callback to redraw. The next GradientDnsDTO call then rebuilds the path and hands
 * it to a PathClipper, which GradientCard0 feeds with simultaneous trim contents. CardSelected
 * routes a value callback to the animation that matches the property.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectShape implements getDescriptionSizeDimen.CardSelected,
        configBackgroundType,
        setCancelCallback {
    private final decorateAccessibilityDelegate callback;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final String name;
    /**
     * When true, the path is left empty.
     */
    private final boolean empty;
    private final getDescriptionSizeDimen<?, PointF> position;
    private final getDescriptionSizeDimen<?, PointF> size;
    private final getDescriptionSizeDimen<?, Float> cornerRadius;
    /**
     * Receives the trim contents from GradientCard0 and the finished path from GradientDnsDTO.
     */
    private PathClipper pathClipper = new PathClipper();
    /**
     * Cache flag; when false, the next GradientDnsDTO call rebuilds the path.
     */
    private boolean pathValid;

    public RoundedRectShape(decorateAccessibilityDelegate callback, onCloseScreenIconClicked animationHost, backToPreviousScreen shapeData) {
        this.name = shapeData.GradientCard1();
        this.empty = shapeData.CardSelected();
        this.callback = callback;
        this.position = shapeData.GradientCard0().GradientCard0();
        this.size = shapeData.Data().GradientCard0();
        this.cornerRadius = shapeData.GradientDnsDTO().GradientCard0();
        // All three animations are registered with the host before this shape passes itself to
        // them.
        animationHost.Data(this.position);
        animationHost.Data(this.size);
        animationHost.Data(this.cornerRadius);
        this.position.GradientDnsDTO(this);
        this.size.GradientDnsDTO(this);
        this.cornerRadius.GradientDnsDTO(this);
    }

    @Override
    public String Data() {
        return this.name;
    }

    @Override
    public void GradientCard1() {
        this.invalidatePath();
    }

    private void invalidatePath() {
        // The flag is cleared before invalidateSelf, so a redraw triggered by that call rebuilds
        // the path rather than reusing the old one.
        this.pathValid = false;
        this.callback.invalidateSelf();
    }

    @Override
    public void GradientCard0(List<AccessibilityListener> contentsBefore, List<AccessibilityListener> contentsAfter) {
        // Only trim contents whose BaseActivity() is SIMULTANEOUSLY are used; each goes to the
        // clipper and is passed this shape through GradientCard1.
        for (int index = 0; index < contentsBefore.size(); ++index) {
            AccessibilityListener content = contentsBefore.get(index);
            if (content instanceof getBackgroundRes) {
                getBackgroundRes trimContent = (getBackgroundRes) content;
                if (trimContent.BaseActivity() == onBackToHomeClicked.Data.SIMULTANEOUSLY) {
                    this.pathClipper.GradientCard0(trimContent);
                    trimContent.GradientCard1(this);
                }
            }
        }

    }

    // Builds the rectangle path, rounding the corners by the clamped corner radius.
    @Override
    public Path GradientDnsDTO() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // An empty shape still caches its reset path as valid, so later calls return it at once.
        if (this.empty) {
            this.pathValid = true;
            return this.path;
        }
        PointF sizeValue = this.size.BaseActivity();
        float halfWidth = sizeValue.x / 2.0F;
        float halfHeight = sizeValue.y / 2.0F;
        getDescriptionSizeDimen<?, Float> radiusAnimation = this.cornerRadius;
        float radius;
        // Without a radius animation the corners are square.
        if (radiusAnimation == null) {
            radius = 0.0F;
        } else {
            // The cast needs the radius animation to be a getImagePaddingBottomPx.
            radius = ((getImagePaddingBottomPx) radiusAnimation).TextIconView();
        }

        // For example, a size of 100 x 40 gives half sizes 50 and 20, so a radius of 30 is cut to
        // 20 and the short sides become full semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF positionValue = this.position.BaseActivity();
        // Starts on the right edge just below the top-right corner and goes clockwise on screen (y
        // grows downward): right edge, bottom, left edge, top, with a quarter arc at each corner.
        this.path.moveTo(positionValue.x + halfWidth, positionValue.y - halfHeight + radius);
        this.path.lineTo(positionValue.x + halfWidth, positionValue.y + halfHeight - radius);
        if (radius > 0.0F) {
            this.rect.set(positionValue.x + halfWidth - radius * 2.0F, positionValue.y + halfHeight - radius * 2.0F, positionValue.x + halfWidth, positionValue.y + halfHeight);
            // forceMoveTo false joins each arc to the end of the previous line segment.
            this.path.arcTo(this.rect, 0.0F, 90.0F, false);
        }

        this.path.lineTo(positionValue.x - halfWidth + radius, positionValue.y + halfHeight);
        if (radius > 0.0F) {
            float diameter = radius * 2.0F;
            this.rect.set(positionValue.x - halfWidth, positionValue.y + halfHeight - diameter, positionValue.x - halfWidth + diameter, positionValue.y + halfHeight);
            this.path.arcTo(this.rect, 90.0F, 90.0F, false);
        }

        this.path.lineTo(positionValue.x - halfWidth, positionValue.y - halfHeight + radius);
        if (radius > 0.0F) {
            float diameter = radius * 2.0F;
            this.rect.set(positionValue.x - halfWidth, positionValue.y - halfHeight, positionValue.x - halfWidth + diameter, positionValue.y - halfHeight + diameter);
            this.path.arcTo(this.rect, 180.0F, 90.0F, false);
        }

        this.path.lineTo(positionValue.x + halfWidth - radius, positionValue.y - halfHeight);
        if (radius > 0.0F) {
            this.rect.set(positionValue.x + halfWidth - radius * 2.0F, positionValue.y - halfHeight, positionValue.x + halfWidth, positionValue.y - halfHeight + radius * 2.0F);
            this.path.arcTo(this.rect, 270.0F, 90.0F, false);
        }

        // close joins the end of the last arc back to the start point.
        this.path.close();
        // The clipper gets the finished path before it is marked valid and cached.
        this.pathClipper.GradientDnsDTO(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public void GradientCard0(businessError keyPath, int depth, List<businessError> accumulator, businessError currentPartialKeyPath) {
        // Key-path matching is handed to decodeMessageKeys with this shape as the content.
        decodeMessageKeys.GradientCard0(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void CardSelected(T property, updateOrderedKeys<T> callback) {
        // Properties are compared by identity: one selects size, one position and one the corner
        // radius, and any other property is ignored.
        if (property == isAccessibilityOthers.setTextAccentColor) {
            this.size.GradientCard1((updateOrderedKeys<PointF>) callback);
        } else if (property == isAccessibilityOthers.valueOf) {
            this.position.GradientCard1((updateOrderedKeys<PointF>) callback);
        } else if (property == isAccessibilityOthers.CardSelected) {
            this.cornerRadius.GradientCard1((updateOrderedKeys<Float>) callback);
        }

    }
}
