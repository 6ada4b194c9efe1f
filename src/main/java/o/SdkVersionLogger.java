/*
 * Collector for the SDK analytics version, stored under CollectorKeys.Sdk.ANALYTICS_VERSION.
 * setValue stores the enum through EnumCollector and then logs its name, formatted with Locale.US
 * so the text does not vary with the device locale.
 */
package o;

import java.util.Locale;

class SdkVersionLogger extends EnumCollector<SdkVersionLogger.SdkVersion> {
    SdkVersionLogger(final Optional optional) {
        super(optional);
    }

    @Override
    protected CollectorKey getKey() {
        return CollectorKeys.Sdk.ANALYTICS_VERSION;
    }

    @Override
    protected void setValue(final SdkVersion sdkVersion) {
        super.setValue(sdkVersion);
        Logger2.debug(String.format(Locale.US, "Collectors > set SDK Analytics Version : %s", sdkVersion.toString()));
    }

    enum SdkVersion {
        V1(""),
        V2(""),
        Unspecified("Unspecified");

        private SdkVersion(final String s) {
            this.fromString(s);
        }

        SdkVersion fromString(final String s) {
            // Null or empty input gives Unspecified. Other input is upper-cased and checked
            // against the V2 label first, then the V1 label, and falls back to Unspecified.
            if (s != null && !s.isEmpty()) {
                final String upperCase = s.toUpperCase();
                if (!upperCase.equals("")) {
                    if (!upperCase.equals("")) {
                        return SdkVersion.Unspecified;
                    }
                    return SdkVersion.V1;
                }
                return SdkVersion.V2;
            }
            return SdkVersion.Unspecified;
        }
    }
}
