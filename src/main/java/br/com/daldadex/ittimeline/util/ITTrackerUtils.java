/*
 * Acts as a static facade that forwards page, action and error tracking events to one
 * IBusinessTracking implementation. init must run first to store that implementation, and until
 * then, or after init(null), every track method returns without doing anything. The overloads
 * differ only in whether extra key-value data is passed along.
 */
package br.com.daldadex.ittimeline.util;

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName;
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName;
import br.com.daldadex.ittimeline.itbusiness.tracking.interfaces.IBusinessTracking;

import java.util.HashMap;
import java.util.Map;

public class ITTrackerUtils {
    private static IBusinessTracking tracker;
    private static ITTrackerUtils instance;

    private ITTrackerUtils() {
    }

    /**
     * The private instance is created only on the first call, but the tracker is replaced on every
     * call, so a later init redirects all following events.
     */
    public static void init(IBusinessTracking trackerInstance) {
        if (instance == null) {
            instance = new ITTrackerUtils();
        }
        setTracker(trackerInstance);
    }

    public static void trackPage(PageName page) {
        if (tracker == null) return;
        tracker.onTrackPageAdobe(page);
    }

    public static void trackPage(PageName page, HashMap<String, Object> context) {
        if (tracker == null) return;
        tracker.onTrackPageAdobe(page, context);
    }

    public static void trackError(PageName errorPage, String errorMessage) {
        if (tracker == null) return;
        tracker.onTrackErrorAdobe(errorPage, errorMessage);
    }

    /**
     * An error can carry either a plain message or a map of data, and both forms go to
     * onTrackErrorAdobe with the same page.
     */
    public static void trackError(PageName errorPage, Map<String, Object> data) {
        if (tracker == null) return;
        tracker.onTrackErrorAdobe(errorPage, data);
    }

    public static void trackAction(ActionName action) {
        if (tracker == null) return;

        tracker.onTrackActionAdobe(action);
    }

    public static void trackAction(ActionName action, HashMap<String, Object> context) {
        if (tracker == null) return;
        tracker.onTrackActionAdobe(action, context);
    }

    public static void trackErrorAction(ActionName actionName) {
        if (tracker == null) return;
        tracker.onTrackErrorActionAdobe(actionName);
    }

    public static void trackErrorAction(ActionName action, Map<String, Object> data) {
        if (tracker == null) return;
        tracker.onTrackErrorActionAdobe(action, data);
    }

    private static void setTracker(IBusinessTracking tracker) {
        ITTrackerUtils.tracker = tracker;
    }
}
