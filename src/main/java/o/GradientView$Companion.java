package o;

/**
 * Builds the {@link EventRepository$Companion} configuration from the values set on the builder.
 */
final class GradientView$Companion {

  private GradientView$Companion() {
  }

  static final class ConfigBuilder extends EventRepository$Companion.Builder {
    private Long maxStorageSize;
    private Integer batchSize;
    private Integer maxEventsPerCleanup;
    private Long maxAge;
    private Integer maxBlobSize;

    @Override
    EventRepository$Companion.Builder maxStorageSize(long value) {
      this.maxStorageSize = value;
      return this;
    }

    @Override
    EventRepository$Companion.Builder batchSize(int value) {
      this.batchSize = value;
      return this;
    }

    @Override
    EventRepository$Companion.Builder maxEventsPerCleanup(int value) {
      this.maxEventsPerCleanup = value;
      return this;
    }

    @Override
    EventRepository$Companion.Builder maxAge(long value) {
      this.maxAge = value;
      return this;
    }

    @Override
    EventRepository$Companion.Builder maxBlobSize(int value) {
      this.maxBlobSize = value;
      return this;
    }

    @Override
    EventRepository$Companion build() {
      if (maxStorageSize == null || batchSize == null || maxEventsPerCleanup == null
          || maxAge == null || maxBlobSize == null) {
        throw new IllegalStateException("Missing required configuration values");
      }
      return new Config(maxStorageSize, batchSize, maxEventsPerCleanup, maxAge, maxBlobSize);
    }
  }

  private static final class Config extends EventRepository$Companion {
    private final long maxStorageSize;
    private final int batchSize;
    private final int maxEventsPerCleanup;
    private final long maxAge;
    private final int maxBlobSize;

    Config(long maxStorageSize, int batchSize, int maxEventsPerCleanup, long maxAge, int maxBlobSize) {
      this.maxStorageSize = maxStorageSize;
      this.batchSize = batchSize;
      this.maxEventsPerCleanup = maxEventsPerCleanup;
      this.maxAge = maxAge;
      this.maxBlobSize = maxBlobSize;
    }

    @Override
    long maxStorageSize() {
      return maxStorageSize;
    }

    @Override
    int batchSize() {
      return batchSize;
    }

    @Override
    int maxEventsPerCleanup() {
      return maxEventsPerCleanup;
    }

    @Override
    long maxAge() {
      return maxAge;
    }

    @Override
    int maxBlobSize() {
      return maxBlobSize;
    }
  }
}
