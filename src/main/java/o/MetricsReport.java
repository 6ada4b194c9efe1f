package o;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetricsReport {

  /**
   * Built from builder defaults: null window and globalMetrics, empty list, empty clientId.
   */
  private static final MetricsReport DEFAULT_INSTANCE = new Builder().build();
  private final WindowInfo window;
  private final List<LogSourceMetric> logSourceMetrics;
  private final GlobalMetric globalMetrics;
  private final String clientId;

  MetricsReport(WindowInfo window, List<LogSourceMetric> logSourceMetrics,
      GlobalMetric globalMetrics, String clientId) {
    this.window = window;
    this.logSourceMetrics = logSourceMetrics;
    this.globalMetrics = globalMetrics;
    this.clientId = clientId;
  }

  public byte[] toByteArray() {
    return ProtoEncoder.encode(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Encodable.Field(name = "window")
  public WindowInfo window() {
    return window;
  }

  @Encodable.Field(name = "logSourceMetrics")
  public List<LogSourceMetric> logSourceMetrics() {
    return logSourceMetrics;
  }

  @Encodable.Field(name = "globalMetrics")
  public GlobalMetric globalMetrics() {
    return globalMetrics;
  }

  public String clientId() {
    return clientId;
  }

  public static final class Builder {
    private WindowInfo window = null;
    private List<LogSourceMetric> logSourceMetrics = new ArrayList<>();
    private GlobalMetric globalMetrics = null;
    private String clientId = "";

    /**
     * Package-private; other callers go through MetricsReport.builder().
     */
    Builder() {}

    /**
     * The list is wrapped, not copied, so later addLogSourceMetric calls on this builder also show
     * in reports it already built.
     */
    public MetricsReport build() {
      return new MetricsReport(window, Collections.unmodifiableList(logSourceMetrics),
          globalMetrics, clientId);
    }

    public Builder window(WindowInfo value) {
      window = value;
      return this;
    }

    /**
     * Appends in call order; duplicates and nulls are kept.
     */
    public Builder addLogSourceMetric(LogSourceMetric value) {
      logSourceMetrics.add(value);
      return this;
    }

    public Builder globalMetrics(GlobalMetric value) {
      globalMetrics = value;
      return this;
    }

    public Builder clientId(String value) {
      clientId = value;
      return this;
    }
  }
}
