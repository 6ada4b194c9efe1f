/*
 * Holds optional animated transform properties (translation, position, scale, rotation, a skew
 * angle and skew axis, alpha, blur, shadow) and turns their current values into an Android Matrix.
 * Properties are built from a TransformValues in the constructor or added later through
 * addKeyframe. setProgress pushes one progress value to every present property, after which
 * getMatrix composes the full transform or getMatrix(float) a partial one scaled by a factor. Both
 * overloads write into and return the same Matrix field, so a result holds only until the next
 * call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class ImageTransform {
  /**
   * Scratch array for Matrix.setValues, shared by the three skew matrices; like them it exists
   * only when padding was present at construction. padding never turns from null to non-null
   * later, so getMatrix finds them whenever its padding branch runs.
   */
  private final float[] matrixValues;
  
  private AnimatedProperty<?, Float> shadow;
  
  /**
   * Reset and refilled by both getMatrix overloads and returned directly, so a caller keeping the
   * result sees it change on the next call.
   */
  private final Matrix matrix = new Matrix();
  
  private AnimatedProperty<PointF, PointF> translation;
  
  private AnimatedProperty<?, Float> blur;
  
  private AnimatedProperty<Integer, Integer> alpha;
  
  private AnimatedProperty<?, PointF> position;
  
  private KeyframeListProperty margin;
  
  private final Matrix rotateMatrix;
  
  private final Matrix rotateBackMatrix;
  
  private final Matrix skewMatrix;
  
  /**
   * In getMatrix() this must be a KeyframeProperty or a KeyframeListProperty, because any other
   * subclass is cast to KeyframeListProperty.
   */
  private AnimatedProperty<Float, Float> rotation;
  
  /**
   * Angle in degrees whose tangent is the skew factor in getMatrix(); margin supplies the angle of
   * the axis along which the skew is applied.
   */
  private KeyframeListProperty padding;
  
  private AnimatedProperty<ScaleFactor, ScaleFactor> scale;
  
  /**
   * Each property is built from its TransformValues counterpart or left null when absent; null
   * properties are skipped by both getMatrix overloads, setListener and setProgress.
   */
  public ImageTransform(TransformValues paramTransformValues) {
    this.translation = paramTransformValues.getTranslation() == null ? null : paramTransformValues.getTranslation().build();
    this.position = paramTransformValues.getPosition() == null ? null : paramTransformValues.getPosition().build();
    this.scale = paramTransformValues.getScale() == null ? null : paramTransformValues.getScale().build();
    this.rotation = paramTransformValues.getRotation() == null ? null : paramTransformValues.getRotation().build();
    KeyframeListProperty keyframeListProperty;
    if (paramTransformValues.getPadding() == null) {
      keyframeListProperty = null;
    } else {
      keyframeListProperty = (KeyframeListProperty)paramTransformValues.getPadding().build();
    } 
    this.padding = keyframeListProperty;
    if (keyframeListProperty != null) {
      this.rotateMatrix = new Matrix();
      this.skewMatrix = new Matrix();
      this.rotateBackMatrix = new Matrix();
      this.matrixValues = new float[9];
    } else {
      this.rotateMatrix = null;
      this.skewMatrix = null;
      this.rotateBackMatrix = null;
      this.matrixValues = null;
    } 
    this.margin = paramTransformValues.getMargin() == null ? null : (KeyframeListProperty)paramTransformValues.getMargin().build();
    if (paramTransformValues.getAlpha() != null)
      this.alpha = paramTransformValues.getAlpha().build(); 
    if (paramTransformValues.getBlur() != null) {
      this.blur = paramTransformValues.getBlur().build();
    } else {
      this.blur = null;
    } 
    if (paramTransformValues.getShadow() != null) {
      this.shadow = paramTransformValues.getShadow().build();
    } else {
      this.shadow = null;
    } 
  }
  
  /**
   * Visits all nine properties in this fixed order with null ones included, so the visitor must
   * accept null.
   */
  public void accept(PropertyVisitor paramPropertyVisitor) {
    paramPropertyVisitor.visit(this.alpha);
    paramPropertyVisitor.visit(this.blur);
    paramPropertyVisitor.visit(this.shadow);
    paramPropertyVisitor.visit(this.translation);
    paramPropertyVisitor.visit(this.position);
    paramPropertyVisitor.visit(this.scale);
    paramPropertyVisitor.visit(this.rotation);
    paramPropertyVisitor.visit(this.padding);
    paramPropertyVisitor.visit(this.margin);
  }
  
  public AnimatedProperty<?, Integer> getAlpha() {
    return this.alpha;
  }
  
  public AnimatedProperty<?, Float> getBlur() {
    return this.blur;
  }
  
  /**
   * Pre-concatenation makes the step added last act first on a point: it is shifted by minus the
   * translation, scaled, skewed, rotated and finally moved by position. Example: translation
   * (10,10), scale 2, position (100,0): point (10,10) becomes (0,0), stays there after scaling and
   * lands at (100,0), so the translation point is the pivot placed at position. Zero offsets, zero
   * angles and unit scale are skipped, leaving the matrix unchanged.
   */
  public Matrix getMatrix() {
    this.matrix.reset();
    if (this.position != null) {
      PointF pointF = this.position.getValue();
      if (pointF.x != 0.0F || pointF.y != 0.0F)
        this.matrix.preTranslate(pointF.x, pointF.y); 
    } 
    if (this.rotation != null) {
      float f;
      AnimatedProperty<Float, Float> animatedProperty = this.rotation;
      // A KeyframeProperty gives its angle through getValue; any other kind is read through
      // KeyframeListProperty.getAngle.
      if (animatedProperty instanceof KeyframeProperty) {
        f = ((Float)animatedProperty.getValue()).floatValue();
      } else {
        f = ((KeyframeListProperty)animatedProperty).getAngle();
      } 
      if (f != 0.0F)
        this.matrix.preRotate(f); 
    } 
    if (this.padding != null) {
      // Rotate onto the skew axis, skew, then rotate back.
      float f1;
      float f2;
      // With margin angle a, f2 = cos(90° − a) and f1 = sin(90° − a); a null margin gives f2 = 0
      // and f1 = 1, the same as a = 0.
      if (this.margin == null) {
        f2 = 0.0F;
      } else {
        f2 = (float)Math.cos(Math.toRadians(-this.margin.getAngle() + 90.0F));
      } 
      if (this.margin == null) {
        f1 = 1.0F;
      } else {
        f1 = (float)Math.sin(Math.toRadians(-this.margin.getAngle() + 90.0F));
      } 
      // Skew factor: padding 45° gives 1, padding 0° gives no skew, and angles near ±90° make it
      // grow without bound.
      float f3 = (float)Math.tan(Math.toRadians(this.padding.getAngle()));
      // setValues reads all nine entries and the array is reused for three matrices, so it is
      // zeroed first to keep the translation and perspective slots (indices 2, 5, 6, 7) at 0;
      // index 8 is set to 1 each time.
      resetMatrixValues();
      float[] arrayOfFloat = this.matrixValues;
      // Row-major 3×3 values; with a null margin this is [[0,1],[-1,0]], a quarter turn, and
      // rotateBackMatrix below is its transpose [[0,-1],[1,0]], which is its inverse because f1² +
      // f2² = 1.
      arrayOfFloat[0] = f2;
      arrayOfFloat[1] = f1;
      arrayOfFloat[3] = -f1;
      arrayOfFloat[4] = f2;
      arrayOfFloat[8] = 1.0F;
      this.rotateMatrix.setValues(arrayOfFloat);
      resetMatrixValues();
      arrayOfFloat = this.matrixValues;
      arrayOfFloat[0] = 1.0F;
      // Index 3 is the y-skew slot, so this matrix maps (x, y) to (x, y + f3·x).
      arrayOfFloat[3] = f3;
      arrayOfFloat[4] = 1.0F;
      arrayOfFloat[8] = 1.0F;
      this.skewMatrix.setValues(arrayOfFloat);
      resetMatrixValues();
      arrayOfFloat = this.matrixValues;
      arrayOfFloat[0] = f2;
      arrayOfFloat[1] = -f1;
      arrayOfFloat[3] = f1;
      arrayOfFloat[4] = f2;
      arrayOfFloat[8] = 1.0F;
      this.rotateBackMatrix.setValues(arrayOfFloat);
      // These calls yield rotateBack · skew · rotate, which is then pre-multiplied into matrix, so
      // a point is rotated onto the axis, skewed and rotated back before the earlier rotation and
      // position act on it.
      this.skewMatrix.preConcat(this.rotateMatrix);
      this.rotateBackMatrix.preConcat(this.skewMatrix);
      this.matrix.preConcat(this.rotateBackMatrix);
    } 
    if (this.scale != null) {
      ScaleFactor scaleFactor = (ScaleFactor)this.scale.getValue();
      if (scaleFactor.getScaleX() != 1.0F || scaleFactor.getScaleY() != 1.0F)
        this.matrix.preScale(scaleFactor.getScaleX(), scaleFactor.getScaleY()); 
    } 
    if (this.translation != null) {
      PointF pointF = this.translation.getValue();
      if (pointF.x != 0.0F || pointF.y != 0.0F)
        this.matrix.preTranslate(-pointF.x, -pointF.y); 
    } 
    return this.matrix;
  }
  
  /**
   * Builds a partial transform for a factor t: position offset times t, each scale component
   * raised to the power t, and rotation angle times t around the translation point, or the origin
   * without one. Example t = 0.5: scale 4 becomes 2, rotation 90° becomes 45°, position (100,50)
   * becomes (50,25); t = 0 gives the identity. Padding and margin are not used, and Math.pow
   * returns NaN for a negative scale with a non-integer t.
   */
  public Matrix getMatrix(float paramFloat) {
    AnimatedProperty<?, PointF> animatedProperty1 = this.position;
    PointF anchor = null;
    PointF pointF1;
    if (animatedProperty1 == null) {
      pointF1 = null;
    } else {
      pointF1 = animatedProperty1.getValue();
    } 
    AnimatedProperty<ScaleFactor, ScaleFactor> animatedProperty3 = this.scale;
    ScaleFactor scaleFactor;
    if (animatedProperty3 == null) {
      scaleFactor = null;
    } else {
      scaleFactor = animatedProperty3.getValue();
    } 
    this.matrix.reset();
    if (pointF1 != null)
      this.matrix.preTranslate(pointF1.x * paramFloat, pointF1.y * paramFloat); 
    if (scaleFactor != null) {
      Matrix matrix = this.matrix;
      double d1 = scaleFactor.getScaleX();
      double d2 = paramFloat;
      matrix.preScale((float)Math.pow(d1, d2), (float)Math.pow(scaleFactor.getScaleY(), d2));
    } 
    if (this.rotation != null) {
      // Here rotation is read through getValue whatever its subclass, unlike in getMatrix().
      float f1 = this.rotation.getValue().floatValue();
      AnimatedProperty<PointF, PointF> animatedProperty2 = this.translation;
      if (animatedProperty2 != null)
        anchor = animatedProperty2.getValue(); 
      this.matrix.preRotate(f1 * paramFloat, anchor == null ? 0.0F : anchor.x, anchor != null ? anchor.y : 0.0F);
    } 
    return this.matrix;
  }
  
  public AnimatedProperty<?, Float> getShadow() {
    return this.shadow;
  }
  
  /**
   * Reaches only the properties present now; one created later by addKeyframe gets no listener
   * unless this is called again.
   */
  public void setListener(AnimatedProperty.Listener paramListener) {
    if (this.alpha != null)
      this.alpha.setListener(paramListener); 
    if (this.blur != null)
      this.blur.setListener(paramListener); 
    if (this.shadow != null)
      this.shadow.setListener(paramListener); 
    if (this.translation != null)
      this.translation.setListener(paramListener); 
    if (this.position != null)
      this.position.setListener(paramListener); 
    if (this.scale != null)
      this.scale.setListener(paramListener); 
    if (this.rotation != null)
      this.rotation.setListener(paramListener); 
    if (this.padding != null)
      this.padding.setListener(paramListener); 
    if (this.margin != null)
      this.margin.setListener(paramListener); 
  }
  
  /**
   * Every present property receives the same progress value; as with setListener, properties added
   * afterwards by addKeyframe get it only on the next call.
   */
  public void setProgress(float paramFloat) {
    if (this.alpha != null)
      this.alpha.setProgress(paramFloat); 
    if (this.blur != null)
      this.blur.setProgress(paramFloat); 
    if (this.shadow != null)
      this.shadow.setProgress(paramFloat); 
    if (this.translation != null)
      this.translation.setProgress(paramFloat); 
    if (this.position != null)
      this.position.setProgress(paramFloat); 
    if (this.scale != null)
      this.scale.setProgress(paramFloat); 
    if (this.rotation != null)
      this.rotation.setProgress(paramFloat); 
    if (this.padding != null)
      this.padding.setProgress(paramFloat); 
    if (this.margin != null)
      this.margin.setProgress(paramFloat); 
  }
  
  /**
   * Matches the key by reference against the TransformProperty constants. Translation, position,
   * scale, rotation and alpha are created on demand with start values (0,0), a default
   * ScaleFactor, 0 and 100; an existing property instead appends the source's keyframes. The
   * source is cast unchecked to the property's value type, so each key must be paired with a
   * source of that type. Returns true when the keyframes were taken.
   */
  public <T> boolean addKeyframe(T paramT, KeyframeSource<T> paramKeyframeSource) {
    if (paramT == TransformProperty.TRANSLATION) {
      if (this.translation == null) {
        this.translation = new KeyframeProperty<>(paramKeyframeSource, new PointF());
      } else {
        this.translation.addKeyframes((KeyframeSource<PointF>)paramKeyframeSource);
      } 
    } else if (paramT == TransformProperty.POSITION) {
      if (this.position == null) {
        this.position = new KeyframeProperty<>(paramKeyframeSource, new PointF());
      } else {
        this.position.addKeyframes((KeyframeSource<PointF>)paramKeyframeSource);
      } 
    } else if (paramT == TransformProperty.SCALE) {
      if (this.scale == null) {
        this.scale = new KeyframeProperty<>(paramKeyframeSource, new ScaleFactor());
      } else {
        this.scale.addKeyframes((KeyframeSource<ScaleFactor>)paramKeyframeSource);
      } 
    } else if (paramT == TransformProperty.ROTATION) {
      if (this.rotation == null) {
        this.rotation = new KeyframeProperty<>(paramKeyframeSource, Float.valueOf(0.0F));
      } else {
        this.rotation.addKeyframes((KeyframeSource<Float>)paramKeyframeSource);
      } 
    } else {
      if (paramT != TransformProperty.ALPHA) {
        // Blur, shadow, padding and margin only take keyframes when they already exist.
        if (paramT == TransformProperty.BLUR) {
          AnimatedProperty<?, Float> animatedProperty = this.blur;
          if (animatedProperty != null) {
            if (animatedProperty == null) {
              this.blur = new KeyframeProperty<>(paramKeyframeSource, Integer.valueOf(100));
              return true;
            } 
            animatedProperty.addKeyframes((KeyframeSource<Float>)paramKeyframeSource);
            return true;
          } 
        } 
        if (paramT == TransformProperty.SHADOW) {
          AnimatedProperty<?, Float> animatedProperty = this.shadow;
          if (animatedProperty != null) {
            if (animatedProperty == null) {
              this.shadow = new KeyframeProperty<>(paramKeyframeSource, Integer.valueOf(100));
              return true;
            } 
            animatedProperty.addKeyframes((KeyframeSource<Float>)paramKeyframeSource);
            return true;
          } 
        } 
        if (paramT == TransformProperty.PADDING) {
          KeyframeListProperty keyframeListProperty = this.padding;
          if (keyframeListProperty != null) {
            if (keyframeListProperty == null)
              this.padding = new KeyframeListProperty(Collections.singletonList(new ConstantKeyframe<>(Float.valueOf(0.0F)))); 
            this.padding.addKeyframes((KeyframeSource<Float>)paramKeyframeSource);
            return true;
          } 
        } 
        if (paramT == TransformProperty.MARGIN) {
          KeyframeListProperty keyframeListProperty = this.margin;
          if (keyframeListProperty != null) {
            if (keyframeListProperty == null)
              this.margin = new KeyframeListProperty(Collections.singletonList(new ConstantKeyframe<>(Float.valueOf(0.0F)))); 
            this.margin.addKeyframes((KeyframeSource<Float>)paramKeyframeSource);
            return true;
          } 
        } 
        // Reached for a key matching none of the constants, or for blur, shadow, padding or margin
        // while that property is null; nothing is changed.
        return false;
      } 
      if (this.alpha == null) {
        this.alpha = new KeyframeProperty<>(paramKeyframeSource, Integer.valueOf(100));
      } else {
        this.alpha.addKeyframes((KeyframeSource<Integer>)paramKeyframeSource);
      } 
    } 
    return true;
  }
  
  /**
   * Uses matrixValues, so it may only run when padding was present at construction.
   */
  private void resetMatrixValues() {
    for (byte b = 0; b < 9; b++)
      this.matrixValues[b] = 0.0F; 
  }
}
