package support;

import java.util.Properties;

/**
 * The settings that the coverage agent is started with.
 */
final class CoverageOptions {

    private final Properties properties;

    CoverageOptions(Properties properties) {
        this.properties = new Properties();
        this.properties.putAll(properties);
    }
}
