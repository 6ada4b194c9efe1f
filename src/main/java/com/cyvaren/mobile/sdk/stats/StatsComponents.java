/*
 * Holds one instance of each of five stats objects. The public fields start null and are filled by
 * the StatsComponentsMembersInjector setters after the no-arg constructor runs.
 */
package com.cyvaren.mobile.sdk.stats;

import javax.inject.Inject;

public class StatsComponents {

    @Inject
    public AppStatsSubscriber                appStats;
    @Inject
    public ImageStatsListener                fieldStats;
    @Inject
    public ImageStatsSubscriber              imageStats;
    @Inject
    public DocumentFieldStatsSubscriber      documentFieldStats;
    @Inject
    public ErrorLogStatsSubscriber           errorLogStats;

    @Inject
    public StatsComponents(){
    }
}
