/*
 * Fills a StatsComponents field by field. injectMembers, required by ParseError, forwards to
 * injectComponents, which pulls each value from its Provider and hands it to a static setter. The
 * setters are plain assignments, so they work on any instance, wherever it was built.
 */
package com.cyvaren.mobile.sdk.stats;

import javax.inject.Provider;
import o.ParseError;

/**
 * Fills the fields of an existing StatsComponents from five Provider sources. The
 * static setters are also used by StatsComponentsProvider.
 */
public final class StatsComponentsMembersInjector implements ParseError<StatsComponents> {
    /**
     * Providers are kept rather than values, so each injection calls get again instead of reusing
     * a first result.
     */
    private final Provider<AppStatsSubscriber> appStatsProvider;

    private final Provider<ImageStatsListener> fieldStatsProvider;

    private final Provider<ImageStatsSubscriber> imageStatsProvider;

    private final Provider<DocumentFieldStatsSubscriber> documentFieldStatsProvider;

    private final Provider<ErrorLogStatsSubscriber> errorLogStatsProvider;

    @Override
    public void injectMembers(StatsComponents o) {
        // This is the entry point required by ParseError, and all the work happens in
        // injectComponents.
        injectComponents((StatsComponents) o);
    }

    public StatsComponentsMembersInjector(Provider<AppStatsSubscriber> appStatsProvider, Provider<ImageStatsListener> fieldStatsProvider, Provider<ImageStatsSubscriber> imageStatsProvider, Provider<DocumentFieldStatsSubscriber> documentFieldStatsProvider, Provider<ErrorLogStatsSubscriber> errorLogStatsProvider) {
        this.appStatsProvider = appStatsProvider;
        this.fieldStatsProvider = fieldStatsProvider;
        this.imageStatsProvider = imageStatsProvider;
        this.documentFieldStatsProvider = documentFieldStatsProvider;
        this.errorLogStatsProvider = errorLogStatsProvider;
    }

    /**
     * The result is returned as ParseError, so callers holding it see only injectMembers unless
     * they cast.
     */
    public static ParseError<StatsComponents> create(Provider<AppStatsSubscriber> appStatsProvider, Provider<ImageStatsListener> fieldStatsProvider, Provider<ImageStatsSubscriber> imageStatsProvider, Provider<DocumentFieldStatsSubscriber> documentFieldStatsProvider, Provider<ErrorLogStatsSubscriber> errorLogStatsProvider) {
        return new StatsComponentsMembersInjector(appStatsProvider, fieldStatsProvider, imageStatsProvider, documentFieldStatsProvider, errorLogStatsProvider);
    }

    /**
     * Overwrites all five fields, each with a value freshly taken from its Provider.
     * Earlier values are replaced, not merged.
     */
    public void injectComponents(StatsComponents instance) {
        // The five get calls run in this order. Because the subscriber constructors register on
        // the bus, this is also their registration order when the Providers build new objects. If
        // one get throws, the fields already set stay set and the rest keep their old values.
        setAppStats(instance, appStatsProvider.get());
        setFieldStats(instance, fieldStatsProvider.get());
        setImageStats(instance, imageStatsProvider.get());
        setDocumentFieldStats(instance, documentFieldStatsProvider.get());
        setErrorLogStats(instance, errorLogStatsProvider.get());
    }

    public static void setAppStats(StatsComponents instance, AppStatsSubscriber appStats) {
        // There is no null check, so a null argument is stored as it is.
        instance.appStats = appStats;
    }

    public static void setFieldStats(StatsComponents instance, ImageStatsListener fieldStats) {
        instance.fieldStats = fieldStats;
    }

    public static void setImageStats(StatsComponents instance, ImageStatsSubscriber imageStats) {
        instance.imageStats = imageStats;
    }

    public static void setDocumentFieldStats(StatsComponents instance, DocumentFieldStatsSubscriber documentFieldStats) {
        instance.documentFieldStats = documentFieldStats;
    }

    public static void setErrorLogStats(StatsComponents instance, ErrorLogStatsSubscriber errorLogStats) {
        instance.errorLogStats = errorLogStats;
    }
}
