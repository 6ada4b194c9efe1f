package support;

import android.content.Context;

/**
 * Holds a context and a target and fills in the data read from the context.
 */
public final class SortByOldestFactory extends ContextDataHolder {
  private Context context;
  private Object target;

  private SortByOldestFactory(Context context, Object target) {
    this.context = context;
    this.target = target;
    init();
  }

  /**
   * Creates a new instance for the given context and target.
   */
  public static SortByOldestFactory create(Context context, Object target) {
    return new SortByOldestFactory(context, target);
  }

  private void init() {
    primaryData = PrimaryDataReader.read(context);
    secondaryData = SecondaryDataReader.read(context);
  }
}
