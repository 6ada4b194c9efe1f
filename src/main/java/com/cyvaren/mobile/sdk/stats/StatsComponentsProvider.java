/*
 * Dagger factory for StatsComponents. get and createComponents construct the object directly and
 * assign its five fields through the static setters of StatsComponentsMembersInjector, without
 * creating an injector instance. newComponents gives the bare object to callers that inject it
 * themselves.
 */
package com.cyvaren.mobile.sdk.stats;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a fully populated StatsComponents. Each call makes a new instance and pulls a fresh value
 * from every Provider.
 */
public final class StatsComponentsProvider implements Factory {
    /**
     * These are the same five Providers, in the same roles, that StatsComponentsMembersInjector
     * takes, and create and the constructor list them in the same order.
     */
    private final Provider<AppStatsSubscriber> appStatsProvider;

    private final Provider<ImageStatsListener> fieldStatsProvider;

    private final Provider<ImageStatsSubscriber> imageStatsProvider;

    private final Provider<DocumentFieldStatsSubscriber> documentFieldStatsProvider;

    private final Provider<ErrorLogStatsSubscriber> errorLogStatsProvider;

    @Override
    public Object get() {
        // This is the raw Factory get, so the result is typed Object and callers must cast it to
        // StatsComponents.
        return createComponents();
    }

    public StatsComponentsProvider(Provider<AppStatsSubscriber> appStatsProvider, Provider<ImageStatsListener> fieldStatsProvider, Provider<ImageStatsSubscriber> imageStatsProvider, Provider<DocumentFieldStatsSubscriber> documentFieldStatsProvider, Provider<ErrorLogStatsSubscriber> errorLogStatsProvider) {
        this.appStatsProvider = appStatsProvider;
        this.fieldStatsProvider = fieldStatsProvider;
        this.imageStatsProvider = imageStatsProvider;
        this.documentFieldStatsProvider = documentFieldStatsProvider;
        this.errorLogStatsProvider = errorLogStatsProvider;
    }

    public StatsComponents createComponents() {
        final StatsComponents statsComponents = new StatsComponents();
        // Fields are set in the same order injectComponents uses, so subscriber registration order
        // matches on both paths. If a get throws, the half-filled object is dropped and nothing is
        // returned.
        StatsComponentsMembersInjector.setAppStats(statsComponents, appStatsProvider.get());
        StatsComponentsMembersInjector.setFieldStats(statsComponents, fieldStatsProvider.get());
        StatsComponentsMembersInjector.setImageStats(statsComponents, imageStatsProvider.get());
        StatsComponentsMembersInjector.setDocumentFieldStats(statsComponents, documentFieldStatsProvider.get());
        StatsComponentsMembersInjector.setErrorLogStats(statsComponents, errorLogStatsProvider.get());
        return statsComponents;
    }

    public static StatsComponentsProvider create(Provider<AppStatsSubscriber> appStatsProvider, Provider<ImageStatsListener> fieldStatsProvider, Provider<ImageStatsSubscriber> imageStatsProvider, Provider<DocumentFieldStatsSubscriber> documentFieldStatsProvider, Provider<ErrorLogStatsSubscriber> errorLogStatsProvider) {
        return new StatsComponentsProvider(appStatsProvider, fieldStatsProvider, imageStatsProvider, documentFieldStatsProvider, errorLogStatsProvider);
    }

    public static StatsComponents newComponents() {
        // Every field of the returned object is null until something injects it.
        return new StatsComponents();
    }
}
