package support;

/**
 * The process-wide coverage agent: started once with the first options it is given, it holds the
 * probes of every class that reports to it.
 */
final class CoverageAgent {

    private static CoverageAgent instance;

    private final CoverageOptions options;
    private final CoverageData data = new CoverageData();

    private CoverageAgent(CoverageOptions options) {
        this.options = options;
    }

    static synchronized CoverageAgent getInstance(CoverageOptions options) {
        if (instance == null) {
            instance = new CoverageAgent(options);
        }
        return instance;
    }

    CoverageData getData() {
        return data;
    }
}
