/*
 * Finds a square or rectangular 2D code in a binary image and resamples it into a module grid. The
 * white-rectangle finder supplies four corners. A line walk in transitions counts colour changes
 * along each candidate side, and the two quietest sides, which must share a corner, are taken as
 * the solid L. The fourth corner is then pushed outward by about one module, by estimateCorner for
 * near-square shapes or estimateCornerPair for elongated ones. Counts along the refined top and
 * right sides set the grid size for sampleGrid.
 */
package support;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>Locates a square or rectangular 2D code from the corners found by {@link WhiteRectangleDetector}
 * and samples its module grid.</p>
 *
 * <ol>
 * <li>Find the two sides of the candidate rectangle with the fewest black/white transitions.</li>
 * <li>The point shared by both sides is the corner of the "L"; the three points of the "L" are ordered.</li>
 * <li>The corner that is on neither side is the top right one; its position is refined by estimation.</li>
 * <li>The grid between the four corners is sampled.</li>
 * </ol>
 */
public final class MatrixDetector {
  /**
   * Binary image that is searched and sampled; every transition count and bounds check reads it.
   */
  private final BitMatrix image;
  /**
   * Built once from the same image; detect asks it for the four starting corners.
   */
  private final WhiteRectangleDetector finder;

  /**
   * Building the finder can itself throw NotFoundException, which propagates to the caller.
   */
  public MatrixDetector(BitMatrix image) throws NotFoundException {
    this.image = image;
    this.finder = new WhiteRectangleDetector(image);
  }

  /**
   * <p>Detects the code in the image.</p>
   *
   * @return {@link DetectorResult} holding the sampled grid and its four corner points
   * @throws com.google.zxing.NotFoundException if the corners cannot be resolved
   */
  public DetectorResult detect() throws NotFoundException {
    // Throws NotFoundException when no rectangle is found; otherwise yields the four points used
    // below as A, B, C and D.
    ResultPoint[] corners = finder.detect();

    ResultPoint pointA = corners[0];
    ResultPoint pointB = corners[1];
    ResultPoint pointC = corners[2];
    ResultPoint pointD = corners[3];

    // Only the sides A-B, A-C, B-D and C-D are measured, so A/D and B/C are treated as opposite
    // corners and the diagonals are never counted.
    List<Transition> transitions = new ArrayList(4);
     transitions.add(transitions(pointA, pointB));
     transitions.add(transitions(pointA, pointC));
     transitions.add(transitions(pointB, pointD));
     transitions.add(transitions(pointC, pointD));

    // Sorts ascending by count; Collections.sort is stable, so on ties the side added earlier
    // wins, e.g. A-B before C-D.
    Collections.sort(transitions, new TransitionComparator());

    // The two sides with the fewest transitions come first
    Transition lSideOne = transitions.get(0);
    Transition lSideTwo = transitions.get(1);

    // Figure out which points are involved with the relevant transitions, prepare
    // to build the points array
    Map<ResultPoint, Integer> pointCount = new HashMap();
    // Each endpoint of the two chosen sides is tallied; if the sides share a point, that point
    // reaches 2 and the map holds three keys.
    countPoint(pointCount, lSideOne.getFrom());
    countPoint(pointCount, lSideOne.getTo());
    countPoint(pointCount, lSideTwo.getFrom());
    countPoint(pointCount, lSideTwo.getTo());

    ResultPoint maybeTopLeft = null;
    ResultPoint bottomLeft = null;
    ResultPoint maybeBottomRight = null;
    // With three keys, exactly one has count 2 and the other two fill the two "maybe" slots in map
    // iteration order, which orderBestPatterns then settles.
    for (Iterator<Map.Entry<ResultPoint, Integer>> it = pointCount.entrySet().iterator(); it.hasNext();) {
    	Map.Entry<ResultPoint, Integer> entry = it.next();
      ResultPoint point = entry.getKey();
      Integer value = entry.getValue();
      if (value.intValue() == 2) {
        bottomLeft = point; // shared by both sides -- the corner of the "L"
      } else {
        // Otherwise it's either top left or bottom right -- just assign the two arbitrarily now
        if (maybeTopLeft == null) {
          maybeTopLeft = point;
        } else {
          maybeBottomRight = point;
        }
      }
    }

    // If the two quietest sides are opposite (e.g. A-B and C-D), all four counts are 1, no point
    // reaches 2 and bottomLeft stays null, so detection fails here.
    if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Order the three points of the "L"
    ResultPoint[] cornerPoints = new ResultPoint[] { maybeTopLeft, bottomLeft, maybeBottomRight };
    // orderBestPatterns puts the right-angle corner in the middle slot and orders the two ends by
    // turning direction, so the slot order fixes which end is top-left.
    ResultPoint.orderBestPatterns(cornerPoints);
    ResultPoint bottomRight = cornerPoints[0];
    bottomLeft = cornerPoints[1];
    ResultPoint topLeft = cornerPoints[2];

    // The one corner point that is not part of a found side is the topRight corner
    ResultPoint topRight;
    // Three of A..D are keys in pointCount by now; the absent one is opposite the L corner. The
    // final else takes D when A, B and C are all present.
    if (!pointCount.containsKey(pointA)) {
      topRight = pointA;
    } else if (!pointCount.containsKey(pointB)) {
      topRight = pointB;
    } else if (!pointCount.containsKey(pointC)) {
      topRight = pointC;
    } else {
      topRight = pointD;
    }

    // Counts along the two sides that are not on the L, from each end of the L to the fourth
    // corner.
    int dimensionTop = transitions(topLeft, topRight).getCount();
    int dimensionRight = transitions(bottomRight, topRight).getCount();
    
    
    // Odd counts are bumped to even; with the +2 below, 15 becomes 16 then 18, and 16 becomes 18.
    if ((dimensionTop & 0x01) == 1) {
      dimensionTop++;
    }
    if ((dimensionRight & 0x01) == 1) {
      dimensionRight++;
    }

    // Rounded up to even, then 2 added
    dimensionTop += 2;
    dimensionRight += 2;
    
    BitMatrix narrowerInvertedBitMatrix;
    
    // Near-square test: each side must be under 7/4 of the other. Example: 18 and 30 pass (72 <
    // 210, 120 < 126); 18 and 32 fail because 128 is not under 126.
    if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
      // Roughly square: one dimension is used for both sides

      ResultPoint maybeCorner = estimateCorner(bottomLeft, bottomRight, topLeft, topRight,  Math.min(dimensionRight, dimensionTop));
      // The smaller dimension serves as the module count for both sides. A null estimate means
      // both candidates fell off the image, so the finder's corner is kept.
      if (maybeCorner != null) {
    	  topRight = maybeCorner;
      }

      // Both sides are recounted to the refined corner, and the larger count plus one, rounded up
      // to even, is used for both grid dimensions: a max of 13 gives 14, and a max of 14 gives 16.
      int newCorners = Math.max(
    		  transitions(topLeft, topRight).getCount(), 
    		  transitions(bottomRight, topRight).getCount());
      newCorners++;
      if ((newCorners & 0x01) == 1) {
    	  newCorners++;
      }
      int newDimension = newCorners;
      // Sample the grid between the four corners
      narrowerInvertedBitMatrix = sampleGrid(image, topLeft, bottomLeft, bottomRight, topRight, newCorners, newDimension);

  	} else {
  		
      // Elongated shape: each side keeps its own dimension for the estimate.
      ResultPoint maybeCorner = estimateCornerPair(bottomLeft, bottomRight, topLeft, topRight, dimensionTop, dimensionRight);
      if (maybeCorner != null) {
    	  topRight = maybeCorner;
      }
      
      // Sizes are recounted to the refined corner and only rounded up to even, without the +1 or
      // +2 used elsewhere: 11 gives 12, 26 stays 26.
      int newCorners = transitions(topLeft, topRight).getCount();
      int newDimension = transitions(bottomRight, topRight).getCount();

      if ((newCorners & 0x01) == 1) {
    	  newCorners++;
      }
      
      if ((newDimension & 0x01) == 1) {
    	  newDimension++;
      }
      
      // newCorners is the column count along the top and newDimension the row count along the
      // right side.
      narrowerInvertedBitMatrix = sampleGrid(image, topLeft, bottomLeft, bottomRight, topRight, newCorners, newDimension);
    }

    // Corners are returned in the order top-left, bottom-left, bottom-right, top-right, using the
    // refined top-right.
    return new DetectorResult(narrowerInvertedBitMatrix, 
            new ResultPoint[] { topLeft, bottomLeft, bottomRight, topRight });  }

  /**
   * Works like estimateCorner, but the bottom module size uses dimensionTop and the left one uses
   * dimensionRight. When both candidates lie on the image, the tie is broken against the expected
   * dimensions rather than by squareness.
   */
  private ResultPoint estimateCornerPair(ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topLeft, ResultPoint topRight,  int dimensionTop, int dimensionRight) {
	int roughWidth = roundedDistance(bottomLeft, bottomRight);
	// Module width is estimated from the bottom side: 180 pixels over 18 modules gives 10 pixels
	// per module.
	float bottomRightDist = (float)roughWidth / (float)dimensionTop;
	
	// dx is the rounded length of the top side, so targetDx/dx and targetDy/dx form a unit vector
	// along the top from left to right; a zero length gives NaN or infinite coordinates, which
	// isInside rejects.
	float dx= roundedDistance(topLeft, topRight);
	float targetDx = topRight.getX() - topLeft.getX();
	float targetDy = topRight.getY() - topLeft.getY();

    float xDist = (targetDx / dx) * bottomRightDist;
    float yDist = (targetDy / dx) * bottomRightDist;
    
    // First candidate: the corner moved outward by one module in the direction of the top side.
    float esx = topRight.getX() + xDist;
    float esy = topRight.getY() + yDist;
    ResultPoint estimatedCorner = new ResultPoint(esx, esy);
    
    // Second candidate uses the module height from the left side and moves the corner outward in
    // the right side's direction, from bottom-right toward top-right.
    float bottomLeftDist = (float)roundedDistance(bottomLeft, topLeft) / (float)dimensionRight;
    dx = roundedDistance(bottomRight, topRight);
    targetDx = topRight.getX() - bottomRight.getX();
    targetDy = topRight.getY() - bottomRight.getY();

    xDist = (targetDx / dx) * bottomLeftDist;
    yDist = (targetDy / dx) * bottomLeftDist;
    esx = topRight.getX() + xDist;
    esy = topRight.getY() + yDist;
    ResultPoint estimatedCorner2 = new ResultPoint(esx, esy);

    
    // A candidate off the image is discarded; null tells detect to keep its current corner.
    if (!isInside(estimatedCorner)) {
        if (isInside(estimatedCorner2)) {
            return estimatedCorner2;
        }
        return null;
    } else if (!isInside(estimatedCorner2)) {
        return estimatedCorner;
    }
    
    // Both estimates are inside the image: keep the one whose transition counts
    // are closest to the expected dimensions
    int ds1 = Math.abs(dimensionTop - transitions(topLeft, estimatedCorner).getCount()) + Math.abs(dimensionRight - transitions(bottomRight, estimatedCorner).getCount()); 
    int ds2 = Math.abs(dimensionTop - transitions(topLeft, estimatedCorner2).getCount()) + Math.abs(dimensionRight - transitions(bottomRight, estimatedCorner2).getCount());

    // Ties favour the first candidate, the one extended along the top side.
    return ds1 <= ds2 ? estimatedCorner : estimatedCorner2;
  }

  /**
   * Uses one module count for both sides and builds two candidates: the top-right corner shifted
   * one module outward along the top side, or along the right side.
   */
  private ResultPoint estimateCorner(ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topLeft, ResultPoint topRight,  int width) {
	int roughWidth = roundedDistance(bottomLeft, bottomRight);
	float bottomRightDist = (float)roughWidth / (float)width;
	
	float dx= roundedDistance(topLeft, topRight);
	float targetDx = topRight.getX() - topLeft.getX();
	float targetDy = topRight.getY() - topLeft.getY();

    float xDist = (targetDx / dx) * bottomRightDist;
    float yDist = (targetDy / dx) * bottomRightDist;
    
    float esx = topRight.getX() + xDist;
    float esy = topRight.getY() + yDist;
    ResultPoint estimatedCorner = new ResultPoint(esx, esy);

    float bottomLeftDist = (float)roundedDistance(bottomLeft, topLeft) / (float)width;
    dx = roundedDistance(bottomRight, topRight);
    targetDx = topRight.getX() - bottomRight.getX();
    targetDy = topRight.getY() - bottomRight.getY();

    xDist = (targetDx / dx) * bottomLeftDist;
    yDist = (targetDy / dx) * bottomLeftDist;
    esx = topRight.getX() + xDist;
    esy = topRight.getY() + yDist;
    ResultPoint estimatedCorner2 = new ResultPoint(esx, esy);

    if (!isInside(estimatedCorner)) {
        if (isInside(estimatedCorner2)) {
            return estimatedCorner2;
        }
        return null;
    } else if (!isInside(estimatedCorner2)) {
        return estimatedCorner;
    }

    // Prefer the estimate whose two sides have the more similar transition counts
    Transition transitionBravo = transitions(topLeft, estimatedCorner);
    Transition transitionYankee = transitions(bottomRight, estimatedCorner);
    Transition transitionBravo2 = transitions(topLeft, estimatedCorner2);
    Transition transitionYankee2 = transitions(bottomRight, estimatedCorner2);

    // A smaller difference means the refined shape is closer to square; e.g. counts 16/18
    // (difference 2) beat 14/20 (difference 6), and equal differences keep the first candidate.
    int distA = Math.abs(transitionBravo.getCount() - transitionYankee.getCount());
    int distB = Math.abs(transitionBravo2.getCount() - transitionYankee2.getCount());
    if (distA > distB) {
        return estimatedCorner2;
    }
    return estimatedCorner;
  }

  /**
   * @return true if {@code point} lies on the image.
   */
  private boolean isInside(ResultPoint point) {
      // Bounds are in pixels: x from 0 inclusive, y above 0, each below the image size. NaN
      // coordinates fail every comparison.
      return point.getX() >= 0.0f && point.getX() < image.getWidth() &&
              point.getY() > 0.0f && point.getY() < image.getHeight();
  }

  /**
   * Euclidean distance rounded to the nearest whole pixel.
   */
  private static int roundedDistance(ResultPoint a, ResultPoint b) {
    return MathUtils.round(ResultPoint.distance(a, b));
  }

  /**
   * An absent point starts at 1, and each repeat adds 1.
   */
  private static void countPoint(Map<ResultPoint, Integer> pointCount, ResultPoint point) {
    Integer count = pointCount.get(point);
    pointCount.put(point, count == null ? 1 : count + 1);
  }
  
  /**
   * Maps module centres, from (0.5, 0.5) to (dimensionX - 0.5, dimensionY - 0.5), onto the image
   * corners in matching order: top-left, top-right, bottom-right, bottom-left. The result is
   * dimensionX wide and dimensionY high, and the sampler can throw NotFoundException.
   */
  private static BitMatrix sampleGrid(BitMatrix image,
                                                  ResultPoint topLeft,
                                                  ResultPoint bottomLeft,
                                                  ResultPoint bottomRight,
                                                  ResultPoint topRight,
                                                  int dimensionX,
                                                  int dimensionY) throws NotFoundException {
    GridSampler gridSampler = GridSampler.getInstance();
    return gridSampler.sampleGrid(image,
            dimensionX,
            dimensionY,
            0.5f,
            0.5f,
            dimensionX - 0.5f,
            0.5f,
            dimensionX - 0.5f,
            dimensionY - 0.5f,
            0.5f,
            dimensionY - 0.5f,
            topLeft.getX(),
            topLeft.getY(),
            topRight.getX(),
            topRight.getY(),
            bottomRight.getX(),
            bottomRight.getY(),
            bottomLeft.getX(),
            bottomLeft.getY());
  }

  /**
   * Walks the pixels between two points on a Bresenham line and counts colour changes. Endpoints
   * are truncated to ints, and the end pixel itself is not read.
   */
  private Transition transitions(ResultPoint from, ResultPoint to) {
    int fromX = (int) from.getX();
    int fromY = (int) from.getY();
    int toX = (int) to.getX();
    int toY = (int) to.getY();
    // Steep lines swap x and y so the loop always steps along the longer axis; each pixel read
    // swaps them back.
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    // An error term starting at -dx/2 rounds each minor-axis step to the nearest pixel.
    int error = -dx / 2;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    int transitions = 0;
    // The start pixel's colour is the baseline, so a line of one colour yields 0 and
    // black-white-black yields 2.
    boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);

    for (int x = fromX, y = fromY; x != toX; x += xstep) {
      boolean isBlack = image.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }
      error += dy;
      if (error > 0) {
        // Stops once the minor axis has reached its target instead of stepping past it.
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }
    return new Transition(from, to, transitions);
  }


  /**
   * A pair of points, including the number of black/white transitions between them.
   */
  static final class Transition {

    private static char[] encoded = {'F'};

	private final ResultPoint from;
    private final ResultPoint to;
    private final int count;

    /**
     * Immutable record of two endpoints and the count computed by transitions.
     */
    private Transition(ResultPoint from, ResultPoint to, int transitions) {
      this.from = from;
      this.to = to;
      this.count = transitions;
    }

    ResultPoint getFrom() {
      return from;
    }

    ResultPoint getTo() {
      return to;
    }

    int getCount() {
      return count;
    }

    @Override
    public String toString() {
      return from + decode(new byte[]{0}, true, new int[]{0, 1, 93, 1}).intern() + to + "/" + count;
    }

    // Rebuilds a string from the encoded character table
    private static String decode(byte[] bits, boolean reverse, int[] layout) {
      int offset = layout[0];
      int length = layout[1];
      int shift = layout[2];
      int rotation = layout[3];
      char[] chars = new char[length];
      System.arraycopy(encoded, offset, chars, 0, length);
      if (bits != null) {
        char[] unpacked = new char[length];
        char previous = '\0';
        for (int i = 0; i < length; i++) {
          if (bits[i] == 1) {
            unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
          } else {
            unpacked[i] = (char) ((chars[i] << 1) - previous);
          }
          previous = unpacked[i];
        }
        chars = unpacked;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = chars[length - i - 1];
        }
        chars = reversed;
      }
      if (shift > 0) {
        for (int i = 0; i < length; i++) {
          chars[i] -= shift;
        }
      }
      return new String(chars);
    }

  }

  /**
   * Orders {@link Transition}s by ascending count of black/white transitions
   */
  static final class TransitionComparator implements  Comparator, Serializable {
    /**
     * Only created inside this class, by detect.
     */
    private TransitionComparator() {}

    @Override
    public int compare(Object o1, Object o2) {
    	Transition a = (Transition) o1;
    	Transition b = (Transition) o2;
      return compareCounts(a, b);
    }

    public int	compareCounts(Transition a, Transition b) {
    	// Counts are non-negative and bounded by line length, so the subtraction keeps the correct
    	// sign.
    	return a.getCount() - b.getCount();
    }
  }

}
