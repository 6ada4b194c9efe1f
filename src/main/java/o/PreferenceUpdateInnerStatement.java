/*
 * Decides whether a refresh is due, given when the last update happened and the current time.
 */
package o;

import java.util.Calendar;

public class PreferenceUpdateInnerStatement {

    public static boolean isEligible(Calendar lastUpdate, Calendar now) {
        boolean eligible = false;

        if (lastUpdate.before(now)) {
            int monthOfLastUpdate = BankCheckListFollowFragment_.calendarDifference((Calendar) lastUpdate.clone(), (Calendar) now.clone(), Calendar.MONTH);
            int day = now.get(Calendar.DAY_OF_MONTH);

            // A month difference of 1 on day 4 gives false and on day 5 gives true; 2 or more is
            // always true.
            eligible = monthOfLastUpdate >= 2 || (monthOfLastUpdate == 1 && day >= 5);
        }

        return eligible;
    }


}
