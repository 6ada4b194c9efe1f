/*
 * Supplies a StartLigaAppleMapper whenever the injector asks. get() hands off to getMapper(),
 * which passes the module field to the static provideStartLigaApple. That method calls the
 * module's provider method and turns a null result into a failure through NullGuard.checkNotNull.
 * Each method also marks its own flag in a shared static probe array, which $jacocoInit fetches
 * once and then reuses.
 */
package app;

import support.CoverageProbes;

public final class ProvideStartLigaAppleMapperFactory implements javax.inject.Provider {
    private static transient boolean[] coverageProbes;

    /**
     * Consulted on every get(); no mapper is cached here, so each call asks the module again.
     */
    private br.com.daldadex.ligaapple.di.dagger.MapperModule module;

    @Override
    public Object get() {
        boolean[] blArr = ProvideStartLigaAppleMapperFactory.$jacocoInit();
        StartLigaAppleMapper mapper = getMapper();
        blArr[6] = true;
        return mapper;
    }

    public StartLigaAppleMapper getMapper() {
        boolean[] blArr = ProvideStartLigaAppleMapperFactory.$jacocoInit();
        StartLigaAppleMapper mapper = ProvideStartLigaAppleMapperFactory.provideStartLigaApple(module);
        blArr[1] = true;
        return mapper;
    }

    public static StartLigaAppleMapper provideStartLigaApple(br.com.daldadex.ligaapple.di.dagger.MapperModule mapperModule) {
        boolean[] blArr = ProvideStartLigaAppleMapperFactory.$jacocoInit();
        blArr[3] = true;
        StartLigaAppleMapper mapper = mapperModule.provideStartLigaAppleMapper();
        blArr[4] = true;
        // A null from the module fails here with the given message instead of reaching the
        // injector, so callers never receive null.
        StartLigaAppleMapper mapper2 = NullGuard.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        blArr[5] = true;
        return mapper2;
    }

    // Coverage probes, registered once per class
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // A seven-slot array is registered under this id and class name; the methods set slots
            // 1, 3, 4, 5 and 6.
            probes = CoverageProbes.getProbes(-6484648090486049309L,
                    "br/com/daldadex/ligaapple/di/dagger/MapperModule_ProvideStartLigaAppleMapperFactory", 7);
            coverageProbes = probes;
        }
        return probes;
    }
}
