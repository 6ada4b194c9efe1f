package support;

import org.jacoco.agent.rt.internal_0d33b58.Offline;

public final class CoverageProbes {

    private CoverageProbes() {}

    /**
     * The probes of an instrumented class, from JaCoCo's offline runtime: it loads /jacoco-agent.properties over the
     * system properties and starts its agent once, as the instrumentation expects.
     */
    public static boolean[] getProbes(long classId, String className, int probeCount) {
        return Offline.getProbes(classId, className, probeCount);
    }
}
