/*
 * Abstract base for sampling a grid out of a BitMatrix through a perspective mapping. getInstance
 * returns a shared implementation, and a helper clamps points that fall just outside the image.
 * Subclasses supply both sampleGrid forms: one takes a PerspectiveTransform, the other takes four
 * destination corners and four source corners.
 */
package support;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public abstract class MatrixSampler {

  /**
   * Shared default created when the class loads; getInstance always returns this
   * DefaultPieRadarChart object.
   */
  private static MatrixSampler instance = new DefaultPieRadarChart();

  // Moves points lying one step outside the image onto its border, working in from both
  // ends until a point needs no change; points further outside are rejected.
  protected static void clampPoints(BitMatrix image, float[] points) throws NotFoundException {
    int width = image.getWidth();
    int height = image.getHeight();
    boolean nudged = true;
    // Keeps scanning only while the previous point needed moving. With width 100, a first point at
    // x = 100 becomes 99 and the scan goes on, while a point already inside stops it.
    for (int offset = 0; offset < points.length && nudged; offset += 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      // The int cast truncates toward zero, so -1.9 counts as -1 and is moved. Values such as -2
      // or width + 1 fail with NotFoundException.
      if (x < -1 || x > width || y < -1 || y > height) {
        throw NotFoundException.getNotFoundInstance();
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
    nudged = true;
    // A second pass starts from the last pair and works backward, so points outside the image at
    // the end of the array are also handled.
    for (int offset = points.length - 2; offset >= 0 && nudged; offset -= 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw NotFoundException.getNotFoundInstance();
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
  }

  public static MatrixSampler getInstance() {
    return instance;
  }

  public abstract BitMatrix sampleGrid(BitMatrix image,
      int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException;

public abstract BitMatrix sampleGrid(BitMatrix image, 
                int dimensionX, 
                int dimensionY, 
                float p1ToX, float p1ToY, 
                float p2ToX, float p2ToY, 
                float p3ToX, float p3ToY, 
                float p4ToX, float p4ToY, 
                float p1FromX, float p1FromY, 
                float p2FromX, float p2FromY, 
                float p3FromX, float p3FromY, 
                float p4FromX, float p4FromY)throws NotFoundException;

}
