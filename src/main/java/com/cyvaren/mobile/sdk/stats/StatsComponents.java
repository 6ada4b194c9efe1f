package com.cyvaren.mobile.sdk.stats;

import o.DeviceFingerprintCollector;

/**
 * Holder for the five stats subscribers; every field stays null until
 * StatsComponentsMembersInjector or StatsComponentsProvider fills it.
 */
public class StatsComponents {

    @DeviceFingerprintCollector
    public AppStatsSubscriber                appStats;
    @DeviceFingerprintCollector
    public ImageStatsListener                fieldStats;
    @DeviceFingerprintCollector
    public ImageStatsSubscriber              imageStats;
    @DeviceFingerprintCollector
    public DocumentFieldStatsSubscriber      documentFieldStats;
    @DeviceFingerprintCollector
    public ErrorLogStatsSubscriber           errorLogStats;

    @DeviceFingerprintCollector
    public StatsComponents(){
    }
}
