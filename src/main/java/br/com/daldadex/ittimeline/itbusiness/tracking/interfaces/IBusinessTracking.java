package br.com.daldadex.ittimeline.itbusiness.tracking.interfaces;

import java.util.HashMap;
import java.util.Map;

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName;
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName;

/**
 * Tracking of the timeline's pages, actions and errors, given by the host app.
 */
public interface IBusinessTracking {

    void onTrackPageAdobe(PageName page);

    void onTrackPageAdobe(PageName page, HashMap<String, Object> context);

    void onTrackErrorAdobe(PageName errorPage, String errorMessage);

    void onTrackErrorAdobe(PageName errorPage, Map<String, Object> data);

    void onTrackActionAdobe(ActionName action);

    void onTrackActionAdobe(ActionName action, HashMap<String, Object> context);

    void onTrackErrorActionAdobe(ActionName action);

    void onTrackErrorActionAdobe(ActionName action, Map<String, Object> data);
}
