package common;

import java.util.List;

/**
 * The days of one page of the date picker, with the view id of a day cell and the view mode the
 * page was built in.
 */
public class MonthModel {

    private final int dayViewId;
    private final List<DayModel> days;
    private final int viewMode;

    public MonthModel(int dayViewId, List<DayModel> days, int viewMode) {
        this.dayViewId = dayViewId;
        this.days = days;
        this.viewMode = viewMode;
    }
}
