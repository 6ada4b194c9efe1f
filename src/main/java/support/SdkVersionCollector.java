/*
 * Collector that reports the SDK version. collect delegates to collectVersion, which reads the
 * fixed string from getSdkVersion, logs it and returns it, and getType tags the result as
 * CollectorTypes.Sdk.VERSION.
 */
package support;

import java.util.Locale;

import o.Optional;

class SdkVersionCollector extends BaseCollector {
  protected SdkVersionCollector(CollectorContext context, Optional localDataSource) {
    super(context, localDataSource);
  }

  @Override
  protected Object collect() {
    return collectVersion();
  }

  @Override
  protected CollectorType getType() {
    return CollectorTypes.Sdk.VERSION;
  }

  protected String collectVersion() {
    String sdkVersion = getSdkVersion();

    // Locale.US keeps the log text independent of the device locale.
    Logger2.log(String.format(Locale.US, "Collectors > SDK version : %s", sdkVersion));

    return sdkVersion;
  }

  private String getSdkVersion() {
    return "3.6.1";
  }
}
