/*
 * Prepares lists of releases for display and stores strings in an activity's preferences.
 * filterReleases narrows the caller's list in place to a day window and then inserts a header
 * release before each run of one group date. findLastActive and collectReleases give the last
 * visible entry and a merged past-plus-future list. The static sequenceA and sequenceB counters
 * are shared by every instance and updated modulo 128 on most calls, and their parity picks a
 * branch in close, collectReleases and copyRelease. connection must be set before close is called.
 */
package support;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.api.model.Release;
import br.com.daldadex.pf.api.model.Statements;
import br.com.daldadex.pf.util.StatementsFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import o.Disconnectable;
import o.ListUtils;

public class ReleaseHelper {
    /**
     * Assigned by SessionHelper.init; close uses it without a null check.
     */
    Disconnectable connection;
    private static long decryptKey = 9201126802351020776L;
    private static char[] encrypted = {};
    // Rolling counters; some parities end in a deliberate division by zero.
    private static int sequenceB = 1;
    private static int sequenceA;

    public void close() {
        int step = sequenceA + 123;
        sequenceB = step % 128;
        this.connection.disconnect();
        int check = sequenceB + 61;
        sequenceA = check % 128;
        if (check % 2 != 0) {
            int fault = 0 / 0;
        }

    }

    /**
     * Mode 0 is the activity's private preferences file; apply() updates memory at once and writes
     * to disk in the background, so loadString on the same activity sees the value immediately.
     */
    public static void saveString(Activity activity, String key, String value) {
        int step = sequenceA + 3;
        sequenceB = step % 128;
        SharedPreferences.Editor editor = activity.getPreferences(0).edit();
        editor.putString(key, value);
        editor.apply();
        int next = sequenceB + 89;
        sequenceA = next % 128;
    }

    public static String loadString(Activity activity, String key) {
        int step = sequenceB + 23;
        sequenceA = step % 128;
        // Returns null when the key was never saved.
        return activity.getPreferences(0).getString(key, null);
    }

    /**
     * When ListUtils.isEmpty reports the list empty it is left unchanged; otherwise the list's
     * contents are replaced by the releases that Release.filterBy keeps for filter.getDays(), with
     * date headers added.
     */
    public void filterReleases(StatementsFilter filter, List<Release> releases) {
        int step = sequenceA + 119;
        sequenceB = step % 128;
        if (ListUtils.isEmpty(releases)) {
            int next = sequenceB + 53;
            sequenceA = next % 128;
            return;
        }

        // The filtered copy is built in full before releases is cleared, so filterBy still reads
        // the original entries.
        ArrayList<Release> filtered = new ArrayList<>();
        filtered.addAll(Release.filterBy(releases, filter.getDays()));
        removeDuplicates(filtered);
        releases.clear();
        releases.addAll(filtered);
    }

    /**
     * Scans from the end and returns the last release that is not hidden; an empty list or
     * all-hidden list gives null. Example: [a, b hidden] returns a.
     */
    public Release findLastActive(List<Release> releases) {
        int step = sequenceB + 101;
        sequenceA = step % 128;
        int size = releases.size();
        int next = sequenceB + 77;
        sequenceA = next % 128;

        for(int index = size - 1; index >= 0; --index) {
            int loopStep = sequenceA + 103;
            sequenceB = loopStep % 128;
            Release release = releases.get(index);
            if (!release.isHidden()) {
                return release;
            }
        }

        return null;
    }

    /**
     * Returns a new list of past releases followed by future releases; the Release objects are the
     * ones held by statements, so marking them here also changes them there.
     */
    public static List<Release> collectReleases(Statements statements) {
        ArrayList<Release> releases = new ArrayList<>();
        if (ListUtils.hasItems(statements.getReleases())) {
            releases.addAll(statements.getReleases());
        }

        if (ListUtils.hasItems(statements.getFutureReleases())) {
            int step = sequenceA + 83;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                releases.addAll(statements.getFutureReleases());
                int fault = 26 / 0;
            } else {
                releases.addAll(statements.getFutureReleases());
            }
        }

        Iterator<Release> iterator = releases.iterator();

        while(iterator.hasNext()) {
            int step = sequenceB + 125;
            sequenceA = step % 128;
            iterator.next().setMarked(true);
        }

        return releases;
    }

    // Inserts a header before the first release of each date and drops repeated headers.
    private static void removeDuplicates(List<Release> releases) {
        Date lastDate = null;
        int step = sequenceB + 33;
        sequenceA = step % 128;

        // Trace for [r1 d1, r2 d1, r3 d2] with no headers: at index 0 a d1 header is inserted,
        // giving [H1, r1, r2, r3]; r1 and r2 then match lastDate; at index 3 a d2 header is
        // inserted, ending as [H1, r1, r2, H2, r3].
        for(int index = 0; index < releases.size(); ++index) {
            Release release = releases.get(index);
            Date date = release.getGroupDate();
            // Releases without a group date stay in place and do not change lastDate.
            if (date != null) {
                if (date.equals(lastDate) && index != 0) {
                    if (release.isHeader()) {
                        releases.remove(release);
                    }
                } else {
                    if (!release.isHeader()) {
                        int next = sequenceB + 7;
                        sequenceA = next % 128;
                        releases.add(index, copyRelease(release));
                    }

                    lastDate = date;
                }
            }
        }

    }

    /**
     * Only the posting date and marked flag are copied from the source; the result is a read-only
     * header whose description comes from decrypt, with arguments derived from the signs of three
     * platform values.
     */
    public static Release copyRelease(Release release) {
        Release header = new Release();
        header.setPostingDate(release.getPostingDate());
        header.setHeader(true);
        header.setMarked(release.isMarked());
        header.setReadOnly(true);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        header.setDescription(decrypt((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                - 1), 18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1).intern());
        int step = sequenceB + 125;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            int fault = 16 / 0;
        }

        return header;
    }

    /**
     * Each output character is encrypted[offset + index] XOR index times decryptKey XOR key, cut
     * to 16 bits by the char cast; offset + length must stay within encrypted.
     */
    private static String decrypt(char key, int length, int offset) {
        int step = sequenceB + 9;
        sequenceA = step % 128;
        char[] result = new char[length];
        int next = sequenceB + 3;
        sequenceA = next % 128;

        for(int index = 0; index < length; ++index) {
            result[index] = (char)((int)(encrypted[offset + index] ^ index * decryptKey ^ key));
        }

        return new String(result);
    }
}
