/*
 * Abstract value type holding five storage limits, built through a fluent Builder whose setters
 * return the builder and whose build() returns the finished instance.
 */
package o;

/**
 * Configuration values, with {@link #DEFAULT} as the default set.
 */
abstract class EventRepository$Companion {
  /**
   * Built once when the class loads: 10*1024*1024 = 10485760 bytes, 80*1024 = 81920 bytes and
   * 86400L*1000*7 = 604800000 ms, with the L suffix making that product a long.
   */
  static final EventRepository$Companion DEFAULT =
      builder()
          .maxStorageSize(10 * 1024 * 1024) // 10 MB
          .batchSize(200)
          .maxEventsPerCleanup(10000) // 10000 events
          .maxAge(86400L * 1000 * 7) // 1 week (in millis)
          .maxBlobSize(80 * 1024) // 80 KB
          .build();

  static Builder builder() {
    return new GradientView$Companion.ConfigBuilder();
  }

  abstract int maxBlobSize();

  abstract int batchSize();

  abstract long maxStorageSize();

  abstract long maxAge();

  abstract int maxEventsPerCleanup();

  abstract static class Builder {

    abstract Builder maxAge(long value);

    abstract Builder batchSize(int value);

    abstract Builder maxStorageSize(long value);

    abstract Builder maxEventsPerCleanup(int value);

    abstract Builder maxBlobSize(int value);

    abstract EventRepository$Companion build();
  }
}
