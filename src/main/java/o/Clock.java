package o;

import java.util.Calendar;

/**
 * Source of the current date and time: screens and views that compare dates with today read it here.
 */
public class Clock {

    public Calendar now() {
        return Calendar.getInstance();
    }
}
