/*
 * Locates a square code in a binarized image and samples it into a module grid. detect takes an
 * optional point callback from the hints, runs MarkerFinder for three corner markers, and passes
 * them to processFinderPatternInfo, which estimates module size and dimension, looks for an extra
 * pattern near the fourth corner, builds a perspective transform and samples through ImageSampler.
 * The callback lives in a field that the alignment search reads later, so it reaches that search
 * only when detect ran first.
 */
package o;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;
import com.google.zxing.common.BitMatrix;

public class LocationDetector {
  private final BitMatrix image;
  
  private PointCallback resultPointCallback;
  
  public LocationDetector(BitMatrix image) {
    this.image = image;
  }
  
  public final DetectedGrid detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
    PointCallback callback;
    if (hints == null) {
      callback = null;
    } else {
      // Cast to PointCallback, so a value of another type under this key fails with
      // ClassCastException.
      callback = (PointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
    } 
    this.resultPointCallback = callback;
    return processFinderPatternInfo(new MarkerFinder(this.image, callback).find(hints));
  }
  
  protected final DetectedGrid processFinderPatternInfo(MarkerTriple info) throws NotFoundException, FormatException {
    CornerMarker topLeft = info.getTopLeft();
    CornerMarker topRight = info.getTopRight();
    CornerMarker bottomLeft = info.getBottomLeft();
    float moduleSize = calculateModuleSize(topLeft, topRight, bottomLeft);
    // Fewer than one pixel per module leaves nothing to sample, so detection stops.
    if (moduleSize < 1.0F) {
      throw NotFoundException.getNotFoundInstance();
    }
    int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
    SymbolVersion version = SymbolVersion.forDimension(dimension);
    int moduleCount = version.getDimension();
    EstimatedPattern estimatedPattern = null;
    if (version.getAlignmentCenters().length > 0) {
      float topRightX = topRight.getX();
      float topLeftX = topLeft.getX();
      float bottomLeftX = bottomLeft.getX();
      float topRightY = topRight.getY();
      float topLeftY = topLeft.getY();
      float bottomLeftY = bottomLeft.getY();
      // The alignment center is predicted as the parallelogram's fourth corner (topRight - topLeft
      // + bottomLeft) pulled toward topLeft by 1 - 3/(dimension - 7); dimension 25 gives 1 - 3/18
      // ≈ 0.833, so topLeft (0,0), topRight (100,0), bottomLeft (0,100) yield (83,83).
      moduleCount -= 7;
      float correction = 1.0F - 3.0F / moduleCount;
      int estimateX = (int) (topLeft.getX() + (topRightX - topLeftX + bottomLeftX - topLeft.getX()) * correction);
      int estimateY = (int) (topLeft.getY() + correction * (topRightY - topLeftY + bottomLeftY - topLeft.getY()));
      // Widen the search region until an alignment pattern is found
      int factor = 4;
      // Tries windows of 4, 8 and 16 module sizes; if all three throw, estimatedPattern stays null
      // and the transform uses the parallelogram corner.
      while (factor <= 16) {
        try {
          estimatedPattern = findAlignmentInRegion(moduleSize, estimateX, estimateY, (float) factor);
          break;
        } catch (NotFoundException notFoundException) {
          factor <<= 1;
        }
      }
    }
    QuadTransform transform = createTransform(topLeft, topRight, bottomLeft, estimatedPattern, dimension);
    BitMatrix bits = sampleGrid(this.image, transform, dimension);
    // Ordered bottomLeft, topLeft, topRight, then the alignment pattern when one was found.
    ScanPoint[] points = estimatedPattern == null ? new ScanPoint[] { bottomLeft, topLeft, topRight }
        : new ScanPoint[] { bottomLeft, topLeft, topRight, estimatedPattern };
    return new DetectedGrid(bits, points);
  }
  
  /**
   * Maps grid coordinates, where marker centers sit 3.5 modules in from the edges, onto image
   * points; a found alignment center sits three modules further in, so for dimension 25 its grid
   * spot is 18.5 instead of 21.5.
   */
  private static QuadTransform createTransform(ScanPoint topLeft, ScanPoint topRight, ScanPoint bottomLeft, ScanPoint alignment, int dimension) {
    float farEdge = dimension - 3.5F;
    float bottomRightX;
    float bottomRightY;
    float cornerEdge;
    if (alignment != null) {
      bottomRightX = alignment.getX();
      bottomRightY = alignment.getY();
      cornerEdge = farEdge - 3.0F;
    } else {
      float topRightX = topRight.getX();
      float topLeftX = topLeft.getX();
      float bottomLeftX = bottomLeft.getX();
      float topRightY = topRight.getY();
      float topLeftY = topLeft.getY();
      float bottomLeftY = bottomLeft.getY();
      bottomRightX = topRightX - topLeftX + bottomLeftX;
      bottomRightY = topRightY - topLeftY + bottomLeftY;
      cornerEdge = farEdge;
    } 
    return QuadTransform.fromQuadrilaterals(3.5F, 3.5F, farEdge, 3.5F, cornerEdge, cornerEdge, 3.5F, farEdge, topLeft.getX(), topLeft.getY(),
        topRight.getX(), topRight.getY(), bottomRightX, bottomRightY, bottomLeft.getX(), bottomLeft.getY());
  }
  
  private static BitMatrix sampleGrid(BitMatrix image, QuadTransform transform, int dimension) throws NotFoundException {
    return ImageSampler.getInstance().sampleGrid(image, dimension, dimension, transform);
  }
  
  private static int computeDimension(ScanPoint topLeft, ScanPoint topRight, ScanPoint bottomLeft, float moduleSize) throws NotFoundException {
    // Averages both side lengths in modules and adds 7 because the centers sit 3.5 modules in from
    // each edge; sides of 14 modules give 21.
    int dimension = (MathHelper.round(ScanPoint.distance(topLeft, topRight) / moduleSize)
        + MathHelper.round(ScanPoint.distance(topLeft, bottomLeft) / moduleSize)) / 2 + 7;
    // Snap the dimension to the form 4n + 1
    int remainder = dimension & 3;
    // E.g. 20 and 22 both become 21, while 23 is rejected.
    if (remainder == 0) {
      dimension++;
    } else if (remainder == 2) {
      dimension--;
    } else if (remainder == 3) {
      throw NotFoundException.getNotFoundInstance();
    }
    return dimension;
  }
  
  protected final float calculateModuleSize(ScanPoint topLeft, ScanPoint topRight, ScanPoint bottomLeft) {
    return (calculateModuleSizeBetween(topLeft, topRight) + calculateModuleSizeBetween(topLeft, bottomLeft)) / 2.0F;
  }
  
  /**
   * Each one-way figure spans a black-white-black run measured from the marker center in two
   * opposite directions, treated as seven modules, hence /7 for one figure and /14 for two; a NaN
   * figure is dropped.
   */
  private float calculateModuleSizeBetween(ScanPoint point, ScanPoint otherPoint) {
    float forward = calculateModuleSizeOneWay((int) point.getX(), (int) point.getY(), (int) otherPoint.getX(), (int) otherPoint.getY());
    float backward = calculateModuleSizeOneWay((int) otherPoint.getX(), (int) otherPoint.getY(), (int) point.getX(), (int) point.getY());
    if (Float.isNaN(forward))
      return backward / 7.0F; 
    if (Float.isNaN(backward))
      return forward / 7.0F; 
    return (forward + backward) / 14.0F;
  }
  
  /**
   * Adds the run toward the target to the run in the mirrored direction, minus 1 for the shared
   * start pixel. The mirror end is clipped by scaling the vector: from (10,50) toward (40,60) on a
   * 100-wide image, mirror x -20 scales by 10/30 to 0, and y 50 - 10/3 truncates to 46.
   */
  private float calculateModuleSizeOneWay(int fromX, int fromY, int toX, int toY) {
    float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
    int otherToX = fromX - (toX - fromX);
    int otherToY = 0;
    float scale;
    if (otherToX < 0) {
      scale = (float) fromX / (fromX - otherToX);
      otherToX = 0;
    } else if (otherToX >= this.image.getWidth()) {
      scale = (float) (this.image.getWidth() - 1 - fromX) / (otherToX - fromX);
      otherToX = this.image.getWidth() - 1;
    } else {
      scale = 1.0F;
    } 
    float startY = fromY;
    int projectedY = (int) (startY - (toY - fromY) * scale);
    float scaleY;
    if (projectedY < 0) {
      scaleY = startY / (fromY - projectedY);
    } else if (projectedY >= this.image.getHeight()) {
      scaleY = (float) (this.image.getHeight() - 1 - fromY) / (projectedY - fromY);
      otherToY = this.image.getHeight() - 1;
    } else {
      otherToY = projectedY;
      scaleY = 1.0F;
    } 
    return result + sizeOfBlackWhiteBlackRun(fromX, fromY, (int) (fromX + (otherToX - fromX) * scaleY), otherToY) - 1.0F;
  }
  
  /**
   * Walks a Bresenham line from a start expected to be black and returns the distance to the first
   * pixel past a black, white and black run; ending inside the third run measures to the line's
   * end, otherwise NaN.
   */
  private float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    int majorFrom;
    int majorTo;
    int minorFrom;
    int minorTo;
    if (steep) {
      majorFrom = fromY;
      majorTo = toY;
      minorFrom = fromX;
      minorTo = toX;
    } else {
      majorFrom = fromX;
      minorFrom = fromY;
      majorTo = toX;
      minorTo = toY;
    } 
    int majorDelta = Math.abs(majorTo - majorFrom);
    int minorDelta = Math.abs(minorTo - minorFrom);
    // Starting at minus half the major span puts each minor step at the midpoint, rounding the
    // line.
    int error = -majorDelta / 2;
    int minorStep = -1;
    int majorStep;
    if (majorFrom < majorTo) {
      majorStep = 1;
    } else {
      majorStep = -1;
    } 
    if (minorFrom < minorTo) {
      minorStep = 1;
    } 
    int majorLimit = majorTo + majorStep;
    int minor = minorFrom;
    int state = 0;
    // Walk the line (Bresenham) counting black/white/black transitions
    for (int major = majorFrom; major != majorLimit; major += majorStep) {
      int x = steep ? minor : major;
      int y = steep ? major : minor;
      boolean inMiddleRun = state == 1;
      // State 0 waits for white, 1 for black, 2 for white; each match advances it, and the match
      // in state 2 ends the run.
      if (inMiddleRun == this.image.get(x, y)) {
        if (state == 2)
          return MathHelper.distance(major, minor, majorFrom, minorFrom); 
        state++;
      } 
      error += minorDelta;
      if (error > 0) {
        // Stops once the minor coordinate has reached its end.
        if (minor == minorTo)
          break; 
        minor += minorStep;
        error -= majorDelta;
      } 
    } 
    if (state == 2)
      return MathHelper.distance(majorLimit, minorTo, majorFrom, minorFrom); 
    return Float.NaN;
  }
  
  /**
   * Searches allowanceFactor module sizes either side of the estimate, clipped to the image, and
   * throws if the window is under three modules wide or high; module size 4 and factor 4 give up
   * to 32 pixels with a 12-pixel minimum.
   */
  protected final EstimatedPattern findAlignmentInRegion(float moduleSize, int estimateX, int estimateY, float allowanceFactor) throws NotFoundException {
    int allowance = (int) (allowanceFactor * moduleSize);
    int left = Math.max(0, estimateX - allowance);
    int width = Math.min(this.image.getWidth() - 1, estimateX + allowance) - left;
    float minimumSize = 3.0F * moduleSize;
    if (width < minimumSize) {
      throw NotFoundException.getNotFoundInstance();
    }
    int top = Math.max(0, estimateY - allowance);
    int height = Math.min(this.image.getHeight() - 1, estimateY + allowance) - top;
    if (height < minimumSize) {
      throw NotFoundException.getNotFoundInstance();
    }
    return (new AlignmentSearch(this.image, left, top, width, height, moduleSize, this.resultPointCallback)).find();
  }
}
