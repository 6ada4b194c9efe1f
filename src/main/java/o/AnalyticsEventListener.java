/*
 * Forwards event, screen and action callbacks to the Tracker singleton as the matching TrackEvents
 * type, with parameters converted by Converters; actions are also passed to StringLogger.
 */
package o;

import java.util.HashMap;

public class AnalyticsEventListener implements EventHandler.Listener {
    @Override
    public void onEvent(final String s, final HashMap<String, Object> hashMap) {
        Tracker.getInstance().track(new TrackEvents.CustomEvent(s, Converters.toEventParams(hashMap)));
    }
    
    @Override
    public void onScreen(final String s) {
        Tracker.getInstance().track(new TrackEvents.ScreenEvent(Converters.toName(s)));
    }
    
    @Override
    public void onAction(final String s, final HashMap<String, Object> hashMap) {
        Tracker.getInstance().track(new TrackEvents.ActionEvent(s, Converters.toActionParams(hashMap)));
        StringLogger.log(s);
    }
}
