/*
 * Axis-aligned bounds of a region in a BitMatrix, described by four corner points. The
 * constructors check and store the corners, and computeExtremes fills in a missing left or right
 * side along the image edge and derives integer min and max x and y. merge joins a left box and a
 * right box. expand returns a new box stretched up or down on one side, clamped to the matrix.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

final class PointBounds {
   private BitMatrix matrix;
   private ResultPoint topLeft;
   private ResultPoint bottomLeft;
   private ResultPoint topRight;
   private ResultPoint bottomRight;
   private int minX;
   private int maxX;
   private int minY;
   private int maxY;

   PointBounds(BitMatrix matrix, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) throws NotFoundException {
      // Needs at least one top point and one bottom point, and each given top point needs its
      // matching bottom point. For example, topLeft set with bottomLeft null throws. Both left
      // points null with both right points set passes, and the left side is filled in later.
      if ((topLeft != null || topRight != null) && (bottomLeft != null || bottomRight != null) && (topLeft == null || bottomLeft != null) && (topRight == null || bottomRight != null)) {
         this.setPoints(matrix, topLeft, bottomLeft, topRight, bottomRight);
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   /**
    * Copies the corners of a box that was already checked, so the check is not repeated.
    */
   PointBounds(PointBounds boundingBox) {
      this.setPoints(boundingBox.matrix, boundingBox.topLeft, boundingBox.bottomLeft, boundingBox.topRight, boundingBox.bottomRight);
   }

   private void setPoints(BitMatrix matrix, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) {
      this.matrix = matrix;
      this.topLeft = topLeft;
      this.bottomLeft = bottomLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      this.computeExtremes();
   }

   static PointBounds merge(PointBounds leftBox, PointBounds rightBox) throws NotFoundException {
      if (leftBox == null) {
         return rightBox;
      } else {
         // The result takes the left column of leftBox, the right column of rightBox and the
         // matrix of leftBox. If either box is null, the other one is returned unchanged.
         return rightBox == null ? leftBox : new PointBounds(leftBox.matrix, leftBox.topLeft, leftBox.bottomLeft, rightBox.topRight, rightBox.bottomRight);
      }
   }

   /**
    * Only the side chosen by isLeft moves. A count of zero or less leaves that end unchanged.
    */
   PointBounds expand(int missingStartRows, int missingEndRows, boolean isLeft) throws NotFoundException {
      ResultPoint newTopLeft = this.topLeft;
      ResultPoint newBottomLeft = this.bottomLeft;
      ResultPoint newTopRight = this.topRight;
      ResultPoint newBottomRight = this.bottomRight;
      if (missingStartRows > 0) {
         ResultPoint top;
         if (isLeft) {
            top = this.topLeft;
         } else {
            top = this.topRight;
         }

         // Moves the top point up by missingStartRows, stopping at row 0. For example, y 5.6
         // truncates to 5, and 8 missing rows give -3, which is clamped to 0.
         int targetY = (int)top.getY() - missingStartRows;
         if (targetY < 0) {
            targetY = 0;
         }

         ResultPoint newPoint = new ResultPoint(top.getX(), (float)targetY);
         if (isLeft) {
            newTopLeft = newPoint;
         } else {
            newTopRight = newPoint;
         }
      }

      if (missingEndRows > 0) {
         ResultPoint bottom;
         if (isLeft) {
            bottom = this.bottomLeft;
         } else {
            bottom = this.bottomRight;
         }

         // Moves the bottom point down by missingEndRows. With height 100, y 95 and 10 missing
         // rows give 105, which becomes 99.
         int targetY = (int)bottom.getY() + missingEndRows;
         // Clamped to one below matrix.getHeight().
         if (targetY >= this.matrix.getHeight()) {
            targetY = this.matrix.getHeight() - 1;
         }

         ResultPoint newPoint = new ResultPoint(bottom.getX(), (float)targetY);
         if (isLeft) {
            newBottomLeft = newPoint;
         } else {
            newBottomRight = newPoint;
         }
      }

      this.computeExtremes();
      // The new corners pass through the checking constructor, which can throw NotFoundException.
      return new PointBounds(this.matrix, newTopLeft, newBottomLeft, newTopRight, newBottomRight);
   }

   private void computeExtremes() {
      // A missing side is filled in along the matching image edge
      if (this.topLeft == null) {
         // When the left side is absent, both left corners go to x 0 at the heights of the right
         // corners. The constructor check guarantees that both right corners exist in this case.
         this.topLeft = new ResultPoint(0.0F, this.topRight.getY());
         this.bottomLeft = new ResultPoint(0.0F, this.bottomRight.getY());
      } else if (this.topRight == null) {
         // In the same way, a missing right side goes to the last column. With width 100, both
         // right corners get x 99 and the heights of the left corners.
         this.topRight = new ResultPoint((float)(this.matrix.getWidth() - 1), this.topLeft.getY());
         this.bottomRight = new ResultPoint((float)(this.matrix.getWidth() - 1), this.bottomLeft.getY());
      }

      // The casts truncate float coordinates, so 12.8 becomes 12. minX comes from the left
      // corners, maxX from the right ones, minY from the top ones and maxY from the bottom ones.
      this.minX = (int)Math.min(this.topLeft.getX(), this.bottomLeft.getX());
      this.maxX = (int)Math.max(this.topRight.getX(), this.bottomRight.getX());
      this.minY = (int)Math.min(this.topLeft.getY(), this.topRight.getY());
      this.maxY = (int)Math.max(this.bottomLeft.getY(), this.bottomRight.getY());
   }

   int getMinX() {
      return this.minX;
   }

   int getMaxX() {
      return this.maxX;
   }

   int getMinY() {
      return this.minY;
   }

   int getMaxY() {
      return this.maxY;
   }

   ResultPoint getTopLeft() {
      return this.topLeft;
   }

   ResultPoint getTopRight() {
      return this.topRight;
   }

   ResultPoint getBottomLeft() {
      return this.bottomLeft;
   }

   ResultPoint getBottomRight() {
      return this.bottomRight;
   }
}
