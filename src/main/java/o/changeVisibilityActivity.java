/*
 * Draws a gradient-filled shape. The constructor reads a label, gradient type, hidden flag and
 * three animations (color stops, start point, end point) from its code argument, passes itself to
 * each animation's GradientDnsDTO and hands each animation to clicked.Data. At draw time a linear
 * or radial shader is built from the animations' current values and set on the inherited
 * CardSelected before the superclass draws. Shaders are cached by a key from rounded animation
 * progress. A color callback installed for isAccessibilityOthers.GradientCard0 overrides the color
 * stop colors.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public class changeVisibilityActivity extends setAccessibilityState {
    private isInvalidWallet colorCallbackAnimation;
    private final getDescriptionSizeDimen<getArgumentError, getArgumentError> colorStops;
    private final getDescriptionSizeDimen<PointF, PointF> endPoint;
    private final boolean hidden;
    private final String label;
    private final getDescriptionSizeDimen<PointF, PointF> startPoint;
    private final configureErrorScreen gradientType;
    private final int scale;
    private final newUnratedRating<LinearGradient> linearGradientCache = new newUnratedRating<>();
    private final newUnratedRating<RadialGradient> radialGradientCache = new newUnratedRating<>();
    private final RectF bounds = new RectF();

    public changeVisibilityActivity(decorateAccessibilityDelegate delegate, onCloseScreenIconClicked clicked, getArgumentErrorCode code) {
        super(delegate, clicked, code.GradientCard1().GradientDnsDTO(), code.Phones().GradientDnsDTO(), code.TextIconView(), code.PasswordRecovery(), code.valueOf(), code.BaseActivity(), code.CardSelected());
        this.label = code.CardListActivity();
        this.gradientType = code.GradientCard0();
        this.hidden = code.RecoveryActivity();
        // Cache granularity: the value is divided by 32 and truncated, so 1000 gives 31 (from
        // 31.25). A result of 0 makes every progress round to 0 and all states share one key.
        this.scale = (int) (delegate.Data().CardSelected() / 32.0f);
        getDescriptionSizeDimen<getArgumentError, getArgumentError> colorStopsAnimation = code.Data().GradientCard0();
        this.colorStops = colorStopsAnimation;
        colorStopsAnimation.GradientDnsDTO(this);
        clicked.Data(this.colorStops);
        getDescriptionSizeDimen<PointF, PointF> startPointAnimation = code.setTextAccentColor().GradientCard0();
        this.startPoint = startPointAnimation;
        startPointAnimation.GradientDnsDTO(this);
        clicked.Data(this.startPoint);
        getDescriptionSizeDimen<PointF, PointF> endPointAnimation = code.GradientDnsDTO().GradientCard0();
        this.endPoint = endPointAnimation;
        endPointAnimation.GradientDnsDTO(this);
        clicked.Data(this.endPoint);
    }

    @Override
    public void Data(Canvas canvas, Matrix matrix, int i) {
        // A hidden shape returns before any shader is built or the superclass draws.
        if (this.hidden) {
            return;
        }
        Data(this.bounds, matrix, false);
        Shader shader = this.gradientType == configureErrorScreen.LINEAR ? createLinearGradient() : createRadialGradient();
        // The local matrix is set on every draw because a cached shader may have been created
        // under a different matrix.
        shader.setLocalMatrix(matrix);
        this.CardSelected.setShader(shader);
        super.Data(canvas, matrix, i);
    }

    @Override
    public String Data() {
        return this.label;
    }

    // Cache key built from the scaled progress of the start, end and color animations.
    private int computeHash() {
        // Example: with scale 31, start progress 0.5 gives 16, end progress 0 gives 0 and color
        // progress 1.0 gives 31. The key is 527*16 = 8432, the end factor is skipped, and the
        // result is 8432*31*31 = 8103152. Zero factors are skipped so they do not zero the key.
        int round = Math.round(this.startPoint.GradientDnsDTO() * this.scale);
        int round2 = Math.round(this.endPoint.GradientDnsDTO() * this.scale);
        int round3 = Math.round(this.colorStops.GradientDnsDTO() * this.scale);
        int i = 17;
        if (round != 0) {
            i = 527 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    private LinearGradient createLinearGradient() {
        int computeHash = computeHash();
        // A non-null entry means a shader for this rounded progress already exists and is reused
        // without reading the animations.
        LinearGradient cached = this.linearGradientCache.GradientCard1(computeHash);
        if (cached != null) {
            return cached;
        }
        PointF start = this.startPoint.BaseActivity();
        PointF end = this.endPoint.BaseActivity();
        getArgumentError gradientColor = this.colorStops.BaseActivity();
        int[] unboxColors = unboxColors(gradientColor.GradientCard1());
        float[] positions = gradientColor.CardSelected();
        // CLAMP repeats the edge colors beyond the start and end points.
        LinearGradient linearGradient = new LinearGradient(start.x, start.y, end.x, end.y, unboxColors, positions, Shader.TileMode.CLAMP);
        this.linearGradientCache.GradientCard0(computeHash, linearGradient);
        return linearGradient;
    }

    private RadialGradient createRadialGradient() {
        int computeHash = computeHash();
        RadialGradient cached = this.radialGradientCache.GradientCard1(computeHash);
        if (cached != null) {
            return cached;
        }
        PointF start = this.startPoint.BaseActivity();
        PointF end = this.endPoint.BaseActivity();
        getArgumentError gradientColor = this.colorStops.BaseActivity();
        int[] unboxColors = unboxColors(gradientColor.GradientCard1());
        float[] positions = gradientColor.CardSelected();
        float x = start.x;
        float y = start.y;
        // The radius is the distance from start to end, so start (0,0) and end (3,4) give a radius
        // of 5.
        float radius = (float) Math.hypot(end.x - x, end.y - y);
        RadialGradient radialGradient = new RadialGradient(x, y, radius, unboxColors, positions, Shader.TileMode.CLAMP);
        this.radialGradientCache.GradientCard0(computeHash, radialGradient);
        return radialGradient;
    }

    // Replaces the colors with those of the color callback, if one is set.
    private int[] unboxColors(int[] colors) {
        isInvalidWallet callback = this.colorCallbackAnimation;
        if (callback != null) {
            Integer[] dynamicColors = (Integer[]) callback.BaseActivity();
            // When the counts differ, a fresh array sized to the callback's colors is returned.
            // Otherwise the callback values are written into the array that was passed in.
            if (colors.length != dynamicColors.length) {
                colors = new int[dynamicColors.length];
                for (int i = 0; i < dynamicColors.length; i++) {
                    colors[i] = dynamicColors[i].intValue();
                }
            } else {
                for (int i2 = 0; i2 < colors.length; i2++) {
                    colors[i2] = dynamicColors[i2].intValue();
                }
            }
        }
        return colors;
    }

    @Override
    public <T> void CardSelected(T property, updateOrderedKeys<T> valueCallback) {
        super.CardSelected(property, valueCallback);
        // Only this property touches the color callback, and every other property is left to the
        // superclass call above.
        if (property == isAccessibilityOthers.GradientCard0) {
            isInvalidWallet callback = this.colorCallbackAnimation;
            if (callback != null) {
                // The previous callback is handed to GradientDnsDTO.GradientCard1 before it is
                // replaced, and the new one goes to GradientDnsDTO.Data.
                GradientDnsDTO.GradientCard1(callback);
            }
            // A null callback clears the override, so later shaders use the color stops' own
            // colors again.
            if (valueCallback == null) {
                this.colorCallbackAnimation = null;
                return;
            }
            isInvalidWallet newCallback = new isInvalidWallet(valueCallback);
            this.colorCallbackAnimation = newCallback;
            newCallback.GradientDnsDTO(this);
            GradientDnsDTO.Data(this.colorCallbackAnimation);
        }
    }
}
