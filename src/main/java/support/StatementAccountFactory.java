/*
 * Factory that builds a StatementAccount from a ReleaseAgency provider and an OriginStatementId
 * provider; get and create funnel into build and the constructor. Each method marks a slot in a
 * coverage probe array that is loaded once and kept in a static field.
 */
package support;

public final class StatementAccountFactory implements ValueSupplier {
    /**
     * Coverage probes, filled lazily by $jacocoInit; each entry is set to true when the code path
     * that owns its index runs.
     */
    private static transient boolean[] $jacocoData;
    private final Provider<ReleaseAgency> releaseAgencyProvider;
    private final Provider<OriginStatementId> originStatementIdProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to build, so get also returns a new StatementAccount on each call.
        StatementAccount build = build();
        $jacocoInit[5] = true;
        return build;
    }

    public StatementAccountFactory(Provider<ReleaseAgency> releaseAgencyProvider, Provider<OriginStatementId> originStatementIdProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.releaseAgencyProvider = releaseAgencyProvider;
        this.originStatementIdProvider = originStatementIdProvider;
        $jacocoInit[0] = true;
    }

    public StatementAccount build() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<ReleaseAgency> provider = this.releaseAgencyProvider;
        $jacocoInit[1] = true;
        // Both providers are asked again on every call; nothing is cached between builds.
        StatementAccount statementAccount = new StatementAccount(provider.get(), this.originStatementIdProvider.get());
        $jacocoInit[2] = true;
        return statementAccount;
    }

    public static StatementAccountFactory create(Provider<ReleaseAgency> releaseAgencyProvider, Provider<OriginStatementId> originStatementIdProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        StatementAccountFactory statementAccountFactory = new StatementAccountFactory(releaseAgencyProvider, originStatementIdProvider);
        $jacocoInit[3] = true;
        return statementAccountFactory;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Only the first call fetches the probe array from SecretDecoder; later calls reuse the
        // cached one.
        if (probes == null) {
            probes = SecretDecoder.decode(2098831282271598597L, "br/com/daldadex/pelvetia/business/PelveTiaBusiness_Factory", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
