package support;

import java.util.Properties;

public final class CoverageProbes {
    private static final CoverageData probes;

    static {
        Properties overrides = PropertiesLoader.load("/jacoco-agent.properties", System.getProperties());
        probes = CoverageAgent
                .getInstance(new CoverageOptions(overrides))
                .getData();
    }

    private CoverageProbes() {}

    public static boolean[] getProbes(long classId, String className, int probeCount) {
        return probes.getExecutionData(classId, className, probeCount).getProbes();
    }
}
