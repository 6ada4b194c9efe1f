/*
 * An immutable metrics report holding a time window, per-log-source metrics, global metrics and a
 * client id, assembled through the nested Builder. Callers set fields and append log-source
 * entries on a Builder, then call build(). toByteArray hands the finished report to the
 * datatransport proto encoder, and the getters tagged with Encodable.Field carry the field names.
 */
package o;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetricsReport {

  /**
   * Built from an untouched Builder, so the window and global metrics are null, the list is empty
   * and the client id is empty.
   */
  private static final MetricsReport DEFAULT_INSTANCE = new Builder().build();
  private final TimeWindow window;
  private final List<LogSourceMetrics> logSourceMetrics;
  private final GlobalMetrics globalMetrics;
  private final String clientId;

  /**
   * Package-private, so code outside the package gets instances only through Builder.
   */
  MetricsReport(TimeWindow window, List<LogSourceMetrics> logSourceMetrics,
      GlobalMetrics globalMetrics, String clientId) {
    this.window = window;
    this.logSourceMetrics = logSourceMetrics;
    this.globalMetrics = globalMetrics;
    this.clientId = clientId;
  }

  public byte[] toByteArray() {
    return ProtoEncoderDoNotUse.encode(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Encodable.Field(name = "window")
  public TimeWindow window() {
    return window;
  }

  @Encodable.Field(name = "logSourceMetrics")
  public List<LogSourceMetrics> logSourceMetrics() {
    return logSourceMetrics;
  }

  @Encodable.Field(name = "globalMetrics")
  public GlobalMetrics globalMetrics() {
    return globalMetrics;
  }

  public String clientId() {
    return clientId;
  }

  public static final class Builder {
    private TimeWindow window = null;
    private List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
    private GlobalMetrics globalMetrics = null;
    private String clientId = "";

    Builder() {}

    public MetricsReport build() {
      // unmodifiableList wraps the builder's own list rather than copying it, so entries added to
      // the same builder after build() also appear in reports built earlier.
      return new MetricsReport(window, Collections.unmodifiableList(logSourceMetrics),
          globalMetrics, clientId);
    }

    public Builder window(TimeWindow value) {
      window = value;
      return this;
    }

    /**
     * Appends in call order and keeps duplicates and nulls, since ArrayList accepts both.
     */
    public Builder addLogSourceMetric(LogSourceMetrics value) {
      logSourceMetrics.add(value);
      return this;
    }

    public Builder globalMetrics(GlobalMetrics value) {
      globalMetrics = value;
      return this;
    }

    public Builder clientId(String value) {
      clientId = value;
      return this;
    }
  }
}
