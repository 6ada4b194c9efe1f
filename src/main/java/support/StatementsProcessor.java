/*
 * Orders statement releases and adds derived balance rows to them. process splits releases into
 * past and future, adds day-balance and late-balance rows to the past list, and sorts both lists
 * ascending. fillReleases sorts a list in place and puts a header row before each date. The clock
 * and the cache are shared state: the clock gives "now" for the late-balance cutoff, and user and
 * key/value data go straight to the cache.
 */
package support;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.feature.pfm.model.PFMDayBalance;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.PFMStatements;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.util.StatementsFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatementsProcessor {

    private static char[] encoded = {};
    private static long keyLong = -6305151482951421861L;

    /**
     * May be null, in which case findCutoff falls back to system time.
     */
    protected Clock clock;
    protected ReleaseCache cache;

    public void applyUser(User user) {
        this.cache.setUser(user);
    }

    public int countFor(User user) {
        return this.cache.countFor(user);
    }

    public void storeValue(String key, String value) {
        this.cache.put(key, value);
    }

    public String getValue(String key) {
        return this.cache.get(key, String.class);
    }

    public void fillReleases(StatementsFilter filter, List<PFMRelease> releases) {
        if (ReleaseUtils.isEmpty(releases)) {
            return;
        }
        // Sorts into a new list first, so the caller's list can then be cleared and refilled, and
        // the caller sees the ordered result with headers in the list it passed in.
        ArrayList<PFMRelease> ordered = new ArrayList<>();
        ordered.addAll(this.orderReleases(releases, filter.isAscending()));
        insertDummyHeaders(ordered);
        releases.clear();
        releases.addAll(ordered);
    }

    protected ArrayList<PFMRelease> orderReleases(List<PFMRelease> releases, boolean ascending) {
        return (ArrayList<PFMRelease>) PFMRelease.orderBy(releases, ascending);
    }

    public PFMRelease lastNonBlank(List<PFMRelease> releases) {
        // Scans from the end, so it returns the last release with non-blank info, or null when the
        // list is empty or every entry is blank.
        for (int i = releases.size() - 1; i >= 0; i--) {
            PFMRelease release = releases.get(i);
            if (!release.getInfo().isBlank()) {
                return release;
            }
        }
        return null;
    }

    // Puts a header release before the first release of each date and drops repeated headers of the same date.
    private static void insertDummyHeaders(List<PFMRelease> releases) {
        Date lastDate = null;

        // Releases with no converted date are skipped and do not change lastDate, so headers
        // follow only dated releases.
        for (int i = 0; i < releases.size(); i++) {
            PFMRelease release = releases.get(i);
            Date releaseDate = release.getInfo().getReleaseDateConverted();

            if (releaseDate == null) {
                continue;
            }

            // A release whose date equals the previous one needs no header, and an existing header
            // in that position is a repeat.
            if (releaseDate.equals(lastDate) && i != 0) {
                if (release.getInfo().isDummyHeader()) {
                    releases.remove(release);
                }
                continue;
            }

            if (!release.getInfo().isDummyHeader()) {
                // Inserting at i moves the current release to i+1. The loop then reaches it with
                // lastDate already set and skips it, so each date gets exactly one header.
                releases.add(i, createHeader(release));
            }
            lastDate = releaseDate;
        }
    }

    public static PFMRelease createHeader(PFMRelease release) {
        String releaseDate = release.getInfo().getReleaseDate();
        PFMRelease header = new PFMRelease();
        // A header is marked as a day balance and also as a dummy header, so insertDummyHeaders
        // can tell it apart from real releases on later passes.
        header.getInfo().setDayBalance(true);
        header.getInfo().setReleaseDate(releaseDate);
        header.getInfo().setScheduled(release.getInfo().isFuture());
        header.getInfo().setIsDummyHeader(true);
        header.getInfo().setReleaseDescription(decode((char) (64230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                18 - Color.argb(0, 0, 0, 0), Drawable.resolveOpacity(0, 0)).intern());
        return header;
    }

    public PFMStatements process(PFMStatements statements) {
        List<PFMRelease> releases = new ArrayList<>();
        List<PFMRelease> futureReleases = new ArrayList<>();

        for (PFMRelease release : statements.getReleases()) {
            // Derived balance rows are added only to the non-future list, and future releases are
            // just sorted.
            if (!release.getInfo().isFuture()) {
                releases.add(release);
            } else {
                futureReleases.add(release);
            }
        }
        // Runs before sorting, so the added rows take their place by date.
        this.addDerived(statements, releases);
        statements.setReleases(this.orderReleases(releases, true));
        statements.setFutureReleases(this.orderReleases(futureReleases, true));

        return statements;
    }

    protected void addDerived(PFMStatements statements, List<PFMRelease> releases) {
        // The order matters: findCutoff in addLateBalance scans the list after the day-balance
        // rows have been added, so their dates can move the cutoff earlier.
        this.addDayBalances(statements, releases);
        this.addLateBalance(statements, releases);
    }

    protected void addLateBalance(PFMStatements statements, List<PFMRelease> releases) {
        if (statements.getBalance() == null) {
            return;
        }
        if (statements.getBalance().getPreviousBalance() != null) {
            // The previous balance goes in as a row dated one day before the earliest release, so
            // it sorts ahead of everything else.
            PFMRelease release = this.newRelease(CalendarUtils.toDateTimeString(this.findCutoff(releases).getTime()),
                    statements.getBalance().getPreviousBalance().doubleValue());
            release.getInfo().configureAsLateBalance();
            releases.add(release);
        }
    }

    // Start of the earliest release day (or of today), moved back by one day.
    protected Calendar findCutoff(List<PFMRelease> releases) {
        Calendar cutoff = CalendarUtils.startOfDay(this.clock == null ? this.today() : this.clock.now());

        if (ReleaseUtils.isNotEmpty(releases)) {
            for (PFMRelease release : releases) {
                Calendar releaseDay = CalendarUtils.toCalendar(release.getInfo().getReleaseDateConverted());
                // Keeps the earliest day. For example, if today is day 10 and the releases fall on
                // days 5 and 7, cutoff becomes day 5, and the step below turns it into day 4.
                if (releaseDay.compareTo(cutoff) < 0) {
                    cutoff = releaseDay;
                }
            }
        }

        cutoff.add(Calendar.DATE, -1);
        return cutoff;
    }

    private Calendar today() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        return calendar;
    }

    // Adds a balance release for every date that has exactly one day balance.
    protected void addDayBalances(PFMStatements statements, List<PFMRelease> releases) {
        if (statements.getBalance() == null) {
            return;
        }
        // Does nothing when there are no day balances.
        if (!ReleaseUtils.isNotEmpty(statements.getBalance().getDayBalances())) {
            return;
        }

        Map<String, Integer> countByDate = this.countByDate(statements.getBalance().getDayBalances());
        for (PFMDayBalance dayBalance : statements.getBalance().getDayBalances()) {
            // Any date that appears more than once is skipped entirely. With dates A, A and B,
            // only B gets a row. Every date is a key here because the counts come from this same
            // list.
            if (countByDate.get(dayBalance.getBalanceDate()).intValue() == 1) {
                releases.add(this.newRelease(dayBalance.getBalanceDate(), dayBalance.getBalanceValue()));
            }
        }
    }

    protected Map<String, Integer> countByDate(List<PFMDayBalance> dayBalances) {
        HashMap<String, Integer> counts = new HashMap<>();

        for (PFMDayBalance dayBalance : dayBalances) {
            String balanceDate = dayBalance.getBalanceDate();
            // The first time a date is seen its count is 1, and each later time adds one.
            Integer count = 1;

            if (counts.containsKey(balanceDate)) {
                count = counts.get(balanceDate).intValue() + 1;
            }

            counts.put(balanceDate, count);
        }

        return counts;
    }

    /**
     * Rows built here carry only a date and a value and are flagged as day balances.
     */
    protected PFMRelease newRelease(String releaseDate, double value) {
        PFMRelease release = new PFMRelease();
        release.getInfo().setDayBalance(true);
        release.getInfo().setReleaseDate(releaseDate);
        release.getInfo().setReleaseValue(value);
        return release;
    }

    // Decodes a string of the given length from the encoded table, starting at the given position.
    private static String decode(char key, int length, int start) {
        char[] result = new char[length];
        return decode0(key, length, start, result, 0);
    }

    private static String decode0(char key, int length, int start, char[] result, int index) {
        // Recursion fills one character per call and ends once index reaches length.
        if (length == index) {
            return new String(result);
        }
        // Each character combines the table entry at start+index with index times keyLong and the
        // key by XOR, narrowed to a char.
        result[index] = (char) (encoded[start + index] ^ (index * keyLong) ^ key);
        return decode0(key, length, start, result, index + 1);
    }
}
