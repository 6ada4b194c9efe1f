package support;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the coverage settings: the properties resource on the class path, where present, then the
 * system properties that start with "jacoco-agent.", which take precedence.
 */
final class PropertiesLoader {

    private static final String SYSTEM_PREFIX = "jacoco-agent.";

    private PropertiesLoader() {
    }

    static Properties load(String resource, Properties system) {
        Properties result = new Properties();
        InputStream in = PropertiesLoader.class.getResourceAsStream(resource);
        if (in != null) {
            try {
                try {
                    result.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                // an unreadable resource leaves the settings that were read so far
            }
        }
        for (Map.Entry<Object, Object> entry : system.entrySet()) {
            String key = entry.getKey().toString();
            if (key.startsWith(SYSTEM_PREFIX)) {
                result.put(key.substring(SYSTEM_PREFIX.length()), entry.getValue());
            }
        }
        return result;
    }
}
