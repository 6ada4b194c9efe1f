package o;

import com.google.zxing.NotFoundException;

/**
 * Corner points of a region in matrix, with the min and max x and y kept in step whenever the
 * corners change.
 */
final class PointBounds {
   private setHoleRadius matrix;
   private setHighlightEnabled topLeft;
   private setHighlightEnabled bottomLeft;
   private setHighlightEnabled topRight;
   private setHighlightEnabled bottomRight;
   private int minX;
   private int maxX;
   private int minY;
   private int maxY;

   PointBounds(setHoleRadius matrix, setHighlightEnabled topLeft, setHighlightEnabled bottomLeft, setHighlightEnabled topRight, setHighlightEnabled bottomRight) throws NotFoundException {
      // Needs at least one top and one bottom corner, and a top corner on a side needs its bottom
      // corner too. Anything else throws NotFoundException.
      if ((topLeft != null || topRight != null) && (bottomLeft != null || bottomRight != null) && (topLeft == null || bottomLeft != null) && (topRight == null || bottomRight != null)) {
         this.setPoints(matrix, topLeft, bottomLeft, topRight, bottomRight);
      } else {
         throw NotFoundException.GradientCard0();
      }
   }

   PointBounds(PointBounds boundingBox) {
      this.setPoints(boundingBox.matrix, boundingBox.topLeft, boundingBox.bottomLeft, boundingBox.topRight, boundingBox.bottomRight);
   }

   private void setPoints(setHoleRadius matrix, setHighlightEnabled topLeft, setHighlightEnabled bottomLeft, setHighlightEnabled topRight, setHighlightEnabled bottomRight) {
      this.matrix = matrix;
      this.topLeft = topLeft;
      this.bottomLeft = bottomLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      this.computeExtremes();
   }

   /**
    * Either box null gives the other one back, and both null gives null. Otherwise the left
    * corners come from leftBox and the right corners from rightBox.
    */
   static PointBounds merge(PointBounds leftBox, PointBounds rightBox) throws NotFoundException {
      if (leftBox == null) {
         return rightBox;
      } else {
         return rightBox == null ? leftBox : new PointBounds(leftBox.matrix, leftBox.topLeft, leftBox.bottomLeft, rightBox.topRight, rightBox.bottomRight);
      }
   }

   /**
    * Only the side picked by isLeft moves. Corners keep their x and shift in y, and the result is
    * a new box.
    */
   PointBounds expand(int missingStartRows, int missingEndRows, boolean isLeft) throws NotFoundException {
      setHighlightEnabled newTopLeft = this.topLeft;
      setHighlightEnabled newBottomLeft = this.bottomLeft;
      setHighlightEnabled newTopRight = this.topRight;
      setHighlightEnabled newBottomRight = this.bottomRight;
      if (missingStartRows > 0) {
         setHighlightEnabled top;
         if (isLeft) {
            top = this.topLeft;
         } else {
            top = this.topRight;
         }

         // Clamped at row 0. For example, top y 5 with 8 missing rows gives 0.
         int targetY = (int)top.Data() - missingStartRows;
         if (targetY < 0) {
            targetY = 0;
         }

         setHighlightEnabled newPoint = new setHighlightEnabled(top.GradientCard0(), (float)targetY);
         if (isLeft) {
            newTopLeft = newPoint;
         } else {
            newTopRight = newPoint;
         }
      }

      if (missingEndRows > 0) {
         setHighlightEnabled bottom;
         if (isLeft) {
            bottom = this.bottomLeft;
         } else {
            bottom = this.bottomRight;
         }

         int targetY = (int)bottom.Data() + missingEndRows;
         // Clamped to one below matrix.GradientCard1().
         if (targetY >= this.matrix.GradientCard1()) {
            targetY = this.matrix.GradientCard1() - 1;
         }

         setHighlightEnabled newPoint = new setHighlightEnabled(bottom.GradientCard0(), (float)targetY);
         if (isLeft) {
            newBottomLeft = newPoint;
         } else {
            newBottomRight = newPoint;
         }
      }

      this.computeExtremes();
      return new PointBounds(this.matrix, newTopLeft, newBottomLeft, newTopRight, newBottomRight);
   }

   private void computeExtremes() {
      // A missing side is filled in along the matching image edge
      if (this.topLeft == null) {
         // The constructor check guarantees topRight and bottomRight here. Any given bottomLeft is
         // replaced.
         this.topLeft = new setHighlightEnabled(0.0F, this.topRight.Data());
         this.bottomLeft = new setHighlightEnabled(0.0F, this.bottomRight.Data());
      } else if (this.topRight == null) {
         this.topRight = new setHighlightEnabled((float)(this.matrix.Phones() - 1), this.topLeft.Data());
         this.bottomRight = new setHighlightEnabled((float)(this.matrix.Phones() - 1), this.bottomLeft.Data());
      }

      // Casting to int truncates fractional corner coordinates.
      this.minX = (int)Math.min(this.topLeft.GradientCard0(), this.bottomLeft.GradientCard0());
      this.maxX = (int)Math.max(this.topRight.GradientCard0(), this.bottomRight.GradientCard0());
      this.minY = (int)Math.min(this.topLeft.Data(), this.topRight.Data());
      this.maxY = (int)Math.max(this.bottomLeft.Data(), this.bottomRight.Data());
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

   setHighlightEnabled getTopLeft() {
      return this.topLeft;
   }

   setHighlightEnabled getTopRight() {
      return this.topRight;
   }

   setHighlightEnabled getBottomLeft() {
      return this.bottomLeft;
   }

   setHighlightEnabled getBottomRight() {
      return this.bottomRight;
   }
}
