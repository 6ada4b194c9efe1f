/*
 * Matrix helpers for image transitions: a shared matrix that refuses any change, a routine that
 * installs a matrix as an ImageView's drawing matrix through reflection, and two animator
 * evaluators. MatrixEvaluator blends two matrices element by element into one reused result.
 * NoOpMatrixEvaluator yields null for every fraction. setDrawableMatrix relies on the reflected
 * field being resolved once when the class loads.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.transitionseverywhere.utils.ReflectionUtils;

import java.lang.reflect.Field;

public class MatrixUtils {
   // Shared matrix that rejects every modification.
   public static Matrix LOCKED_MATRIX = new Matrix() {
      // Every overridden mutator below calls this first, so any attempt to change the shared
      // matrix fails at once instead of altering state other callers see.
      void throwImmutable() {
         throw new IllegalStateException("Matrix can not be modified");
      }

      public void set(Matrix src) {
         this.throwImmutable();
      }

      public void reset() {
         this.throwImmutable();
      }

      public void setTranslate(float dx, float dy) {
         this.throwImmutable();
      }

      public void setScale(float sx, float sy, float px, float py) {
         this.throwImmutable();
      }

      public void setScale(float sx, float sy) {
         this.throwImmutable();
      }

      public void setRotate(float degrees, float px, float py) {
         this.throwImmutable();
      }

      public void setRotate(float degrees) {
         this.throwImmutable();
      }

      public void setSinCos(float sinValue, float cosValue, float px, float py) {
         this.throwImmutable();
      }

      public void setSinCos(float sinValue, float cosValue) {
         this.throwImmutable();
      }

      public void setSkew(float kx, float ky, float px, float py) {
         this.throwImmutable();
      }

      public void setSkew(float kx, float ky) {
         this.throwImmutable();
      }

      public boolean setConcat(Matrix first, Matrix second) {
         // Never reached, because throwImmutable always throws; the return only satisfies the
         // boolean signature, and the same holds for the other boolean overrides.
         this.throwImmutable();
         return false;
      }

      public boolean preTranslate(float dx, float dy) {
         this.throwImmutable();
         return false;
      }

      public boolean preScale(float sx, float sy, float px, float py) {
         this.throwImmutable();
         return false;
      }

      public boolean preScale(float sx, float sy) {
         this.throwImmutable();
         return false;
      }

      public boolean preRotate(float degrees, float px, float py) {
         this.throwImmutable();
         return false;
      }

      public boolean preRotate(float degrees) {
         this.throwImmutable();
         return false;
      }

      public boolean preSkew(float kx, float ky, float px, float py) {
         this.throwImmutable();
         return false;
      }

      public boolean preSkew(float kx, float ky) {
         this.throwImmutable();
         return false;
      }

      public boolean preConcat(Matrix other) {
         this.throwImmutable();
         return false;
      }

      public boolean postTranslate(float dx, float dy) {
         this.throwImmutable();
         return false;
      }

      public boolean postScale(float sx, float sy, float px, float py) {
         this.throwImmutable();
         return false;
      }

      public boolean postScale(float sx, float sy) {
         this.throwImmutable();
         return false;
      }

      public boolean postRotate(float degrees, float px, float py) {
         this.throwImmutable();
         return false;
      }

      public boolean postRotate(float degrees) {
         this.throwImmutable();
         return false;
      }

      public boolean postSkew(float kx, float ky, float px, float py) {
         this.throwImmutable();
         return false;
      }

      public boolean postSkew(float kx, float ky) {
         this.throwImmutable();
         return false;
      }

      public boolean postConcat(Matrix other) {
         this.throwImmutable();
         return false;
      }

      public boolean setRectToRect(RectF src, RectF dst, Matrix.ScaleToFit scaleToFit) {
         this.throwImmutable();
         return false;
      }

      public boolean setPolyToPoly(float[] src, int srcIndex, float[] dst, int dstIndex, int pointCount) {
         this.throwImmutable();
         return false;
      }

      public void setValues(float[] values) {
         this.throwImmutable();
      }
   };
   /**
    * Resolved once at class load and reused by every setDrawableMatrix call.
    */
   private static final Field DRAW_MATRIX_FIELD = ReflectionUtils.getPrivateField(ImageView.class, "mDrawMatrix");

   // Applies the matrix to the image; an identity image matrix is replaced through the private draw matrix field first.
   public static void setDrawableMatrix(ImageView view, Matrix matrix) {
      Drawable drawable = view.getDrawable();
      if (drawable != null) {
         Matrix imageMatrix;
         // An intrinsic size of -1 means the drawable has no natural size, so the matrix path
         // needs both dimensions known and a non-null matrix.
         if (matrix != null && drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
            // Bounds are set to the drawable's own size so the matrix maps from drawable space to
            // view space.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix = view.getImageMatrix();
            Matrix target = imageMatrix;
            // An identity image matrix is not written to directly; a new matrix is stored in the
            // private draw-matrix field, and the copy below goes into that stored object.
            if (imageMatrix.isIdentity()) {
               target = new Matrix();
               ReflectionUtils.setFieldValue(view, DRAW_MATRIX_FIELD, target);
            }

            target.set(matrix);
         } else {
            // Without a usable matrix or size, the drawable is stretched to fill the whole view.
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
         }

         // Forces a redraw so the new bounds or matrix take effect.
         view.invalidate();
      }
   }

   public static class MatrixEvaluator implements TypeEvaluator {
      /**
       * One result matrix is reused across calls, so each returned value is overwritten by the
       * next interpolate call; a caller that keeps a value must copy it.
       */
      Matrix result = new Matrix();
      float[] startValues = new float[9];
      float[] endValues = new float[9];

      public Matrix interpolate(float fraction, Matrix start, Matrix end) {
         start.getValues(this.startValues);
         end.getValues(this.endValues);

         for(int i = 0; i < 9; ++i) {
            float[] values = this.endValues;
            // Overwrites endValues in place with the blend; it is reloaded from end on each call.
            // Example: start 1, end 3, fraction 0.25 gives 1 + 2 × 0.25 = 1.5.
            values[i] = this.startValues[i] + (values[i] - this.startValues[i]) * fraction;
         }

         this.result.setValues(this.endValues);
         return this.result;
      }

      public Object evaluate(float fraction, Object startValue, Object endValue) {
         return this.interpolate(fraction, (Matrix)startValue, (Matrix)endValue);
      }
   }

   public static class NoOpMatrixEvaluator implements TypeEvaluator {
      public Matrix interpolate(float fraction, Matrix start, Matrix end) {
         // Returns null for any fraction and input.
         return null;
      }

      public Object evaluate(float fraction, Object startValue, Object endValue) {
         return this.interpolate(fraction, (Matrix)startValue, (Matrix)endValue);
      }
   }
}
