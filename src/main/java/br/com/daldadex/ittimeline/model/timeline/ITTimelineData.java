/*
 * Outer Gson wrapper whose data key holds the ITTimeline, which getData returns as stored.
 */
package br.com.daldadex.ittimeline.model.timeline;

import com.google.gson.annotations.SerializedName;

public class ITTimelineData {

    @SerializedName("data")
    private ITTimeline timeline;


    public ITTimelineData(ITTimeline timeline) {
        this.timeline = timeline;
    }

    public ITTimeline getData() {
        return timeline;
    }

}
