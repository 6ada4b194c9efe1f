/*
 * Chooses how far a decoded image is scaled from its source size towards a requested size, and
 * whether to favour memory or quality when doing so. Each nested strategy is a singleton exposed
 * as a constant, and OPTION carries the chosen one through Glide options with FIT_CENTER as the
 * default. CenterInside builds on CenterOutside, capping its factor and reusing its cache
 * preference. CenterOutside branches on IS_KITKAT_OR_LATER, using exact ratios on KitKat and later
 * and power-of-two factors before it.
 */
package o;

import android.os.Build;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {

  static final boolean IS_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

  public static final DownsampleStrategy AT_LEAST = new AtLeast();

  public static final DownsampleStrategy AT_MOST = new AtMost();

  public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutside();

  public static final DownsampleStrategy CENTER_INSIDE = new CenterInside();

  public static final DownsampleStrategy FIT_CENTER = new FitCenter();

  public static final DownsampleStrategy NONE = new None();

  public static final DownsampleStrategy DEFAULT = FIT_CENTER;

  /**
   * A memory-only option: its value is used when decoding and is not written into disk cache keys.
   */
  public static final Option<DownsampleStrategy> OPTION =
      Option.memory(
          "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy",
          DEFAULT);

  static class AtLeast extends DownsampleStrategy {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Integer division, so a requested width or height of zero throws. For a 1000x800 source and
      // 300x300 request, min(800/300, 1000/300) = min(2, 3) = 2, giving 0.5, or 500x400, still at
      // least the requested size. A factor of 0 means the source is already smaller, so it stays
      // at 1.
      int minIntegerFactor = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
      return minIntegerFactor == 0 ? 1f : 1f / Integer.highestOneBit(minIntegerFactor);
    }

    @Override
    public CachePreference getCachePreference(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return CachePreference.QUALITY;
    }
  }

  static class AtMost extends DownsampleStrategy {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // For a 1000x800 source and 300x300 request, max(2.67, 3.33) rounds up to 4. highestOneBit
      // gives 4, no shift is needed, and 0.25 yields 250x200, within the request. A factor of 3
      // would instead become 2 shifted to 4.
      int maxIntegerFactor = (int) Math.ceil(Math.max((float) sourceHeight / requestedHeight,
          (float) sourceWidth / requestedWidth));
      int lesserOrEqualSampleSize = Math.max(1, Integer.highestOneBit(maxIntegerFactor));
      // Round up to the next power of two unless the factor already is one
      int greaterOrEqualSampleSize =
          lesserOrEqualSampleSize << (lesserOrEqualSampleSize >= maxIntegerFactor ? 0 : 1);
      return 1f / greaterOrEqualSampleSize;
    }

    @Override
    public CachePreference getCachePreference(int sourceWidth,
        int sourceHeight, int requestedWidth, int requestedHeight) {
      return CachePreference.MEMORY;
    }
  }

  static class CenterInside extends DownsampleStrategy {
    @Override

    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Capping at 1 means this strategy never upscales, only shrinks.
      return Math.min(1f,
          CENTER_OUTSIDE.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
    }

    @Override
    public CachePreference getCachePreference(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      float scaleFactor =
          getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
      // A factor of exactly 1 means no downscaling happened, so quality is preferred. Otherwise
      // the CenterOutside choice for this platform applies.
      return scaleFactor == 1f
          ? CachePreference.QUALITY
          : CENTER_OUTSIDE.getCachePreference(sourceWidth, sourceHeight, requestedWidth,
              requestedHeight);
    }
  }

  static class FitCenter extends DownsampleStrategy {
    @Override

    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Takes the larger of the two ratios. For 1000x800 to 300x300 that is max(0.3, 0.375) =
      // 0.375.
      return Math.max((float) requestedWidth / sourceWidth,
          (float) requestedHeight / sourceHeight);
    }

    @Override
    public CachePreference getCachePreference(int sourceWidth,
        int sourceHeight, int requestedWidth, int requestedHeight) {
      return CachePreference.QUALITY;
    }
  }

  static class CenterOutside extends DownsampleStrategy {
    @Override

    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // On KitKat and later the exact smaller ratio is used. Earlier, the larger integer factor is
      // rounded down to a power of two: 1000x800 to 300x300 gives max(2, 3) = 3, then 2, then 0.5.
      if (IS_KITKAT_OR_LATER) {
        return Math.min((float) requestedWidth / sourceWidth,
            (float) requestedHeight / sourceHeight);
      } else {
        int maxIntegerFactor = Math.max(sourceHeight / requestedHeight,
            sourceWidth / requestedWidth);
        return maxIntegerFactor == 0 ? 1f : 1f / Integer.highestOneBit(maxIntegerFactor);
      }
    }

    @Override
    public CachePreference getCachePreference(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Pre-KitKat sizes are coarse power-of-two steps, paired with the memory preference.
      return IS_KITKAT_OR_LATER ? CachePreference.QUALITY : CachePreference.MEMORY;
    }
  }

  static class None extends DownsampleStrategy {
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      // Always keeps the source size, whatever is requested.
      return 1f;
    }

    @Override
    public CachePreference getCachePreference(int sourceWidth, int sourceHeight, int requestedWidth,
        int requestedHeight) {
      return CachePreference.QUALITY;
    }
  }

  /**
   * Returns the multiplier applied to the source dimensions; values below 1 shrink the image.
   */
  public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
      int requestedHeight);

  public abstract CachePreference getCachePreference(int sourceWidth, int sourceHeight,
      int requestedWidth, int requestedHeight);

  public enum CachePreference {
    MEMORY,
    QUALITY
  }
}
