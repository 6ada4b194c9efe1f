/*
 * Builds the ordered list of PFMRelease rows for a period and formats the text and colors shown
 * with them. buildReleases is the entry point. With no input releases it returns a summary row
 * with zero totals and a no-items row. Otherwise buildSections returns a summary row, then a
 * future section and an other section, each holding one date header per distinct date plus the
 * matching releases, newest first. Every method advances the shared static counters, and the
 * static block fills the fields that decode reads before any method can run.
 */
package support;

import android.content.Context;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;

public class PfmReleaseHelper {
	// Counters stepped on every call; their parity selects a branch.
	private static int stateA = 1;
	private static int stateB = 0;

	/**
	 * Holds only static members, so no instance is ever needed; the protected constructor still
	 * allows subclassing.
	 */
	protected PfmReleaseHelper() {
	}

	/**
	 * Returns a resolved color int, not an icon. It gives amount_formatter_color_2 when cumulative
	 * is below the threshold and the release item text color otherwise. The threshold is 1.0 when
	 * stateA is even and 0.0 when it is odd. After class setup stateB is 74, so the first call
	 * sets stateA to (74+37)%128 = 111 and compares against 0.0. Double.compare ranks NaN above
	 * every value, so NaN always gets the text color.
	 */
	public static int iconFor(double cumulative, Context context) {
	    stateA = (stateB + 37) % 128;
	    int i;
	    if (stateA % 2 == 0) {
	        i = Double.compare(cumulative, 1.0) == -1 ? 1 : 0;
	    } else {
	        i = Double.compare(cumulative, 0.0) == -1 ? 1 : 0;
	    }
	    int delta = R.color.pfm_statement_release_item_view_text_color;
	    if (i != 0) {
	        delta = R.color.amount_formatter_color_2;
	    }
	    int result = ContextCompat.getColor(context, delta);
	    stateB = (stateA + 101) % 128;
	    
	    try {
	        if (stateB % 2 != 0) {
	            int x = ((Object[]) null).length;
	        }
	    } catch (Throwable th) {
	        throw th;
	    }
	    return result;
	}

	/**
	 * Fills template_2 with ano, mes and data as the first, second and third format arguments.
	 */
	public static String formatTriple(Context context, String ano, String mes, String data) {
	    stateB = (stateA + 1) % 128;
	    String template = context.getString(R.string.pfm_release_helper_template_2);
	    String formatted = String.format(template, ano, mes, data);
	    stateA = (stateB + 41) % 128;
	    if (stateA % 2 == 0) {
	        try {
	            int x = ((Object[]) null).length;
	        } catch (Throwable th) {
	            throw th;
	        }
	    }
	    return formatted;
	}

	/**
	 * The Date is first turned into text by DateHelper.format with a pattern built by decode, and
	 * that text becomes the third format argument after ano and mes.
	 */
	public static String formatDated(Context context, String ano, String mes, Date data) {
	    stateA = (stateB + 35) % 128;
	    String template = context.getString(R.string.pfm_release_helper_template);
	    // decode adds this shift to every byte before using it as a keyChars index; intern returns
	    // the pooled copy of the pattern string.
	    String key = DateHelper.format(decode(new byte[]{ -122, -122, -122, -122, -126, -125, -124, -127, -125, -126, -123, -123, -123, -123, -126, -125, -124, -127, -125, -126, -127 }, null, null, 127 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), data);
	    String formatted = String.format(template, ano, mes, key);
	    stateB = (stateA + 65) % 128;
	    
	    try {
	        if (stateB % 2 != 0) {
	            Object[] o = null;
	            o.hashCode();
	        }
	    } catch (Throwable th) {
	        throw th;
	    }
	    return formatted;
	}

	/**
	 * Both branches pass ano and then mes. The odd-stateB branch adds a trailing null, which
	 * String.format ignores unless template_3 has a third specifier.
	 */
	public static String formatPair(Context context, String ano, String mes) {
	    stateB = (stateA + 119) % 128;
	    String template = context.getString(R.string.pfm_release_helper_template_3);
	    String formatted;
	    if (stateB % 2 != 0) {
	        Object[] args = new Object[] { ano, mes, null };
	        formatted = String.format(template, args);
	    } else {
	        formatted = String.format(template, ano, mes);
	    }
	    stateA = (stateB + 111) % 128;
	    if (stateA % 2 == 0) {
	        try {
	            int x = ((Object[]) null).length;
	        } catch (Throwable th) {
	            throw th;
	        }
	    }
	    return formatted;
	}

	/**
	 * The input is copied first, so summaries itself is never modified by either path. An empty
	 * input yields exactly two rows, the summary and the no-items placeholder, and cumulative and
	 * discount are not used. Any other input goes to buildSections.
	 */
	public static List<PFMRelease> buildReleases(List<PFMRelease> summaries, double cumulative, double discount, PFMPeriod period, String operationIndicator) {
	    List<PFMRelease> releases = new ArrayList<>();
	    releases.addAll(summaries);
	    if (summaries.isEmpty()) {
	        stateA = (stateB + 83) % 128;
	        List<PFMRelease> noReleases;
	        if (stateA % 2 == 0) {
	            noReleases = addSummaryRows(releases, period, operationIndicator);
	            int x = 37 / 0;
	        } else {
	            noReleases = addSummaryRows(releases, period, operationIndicator);
	        }
	        stateB = (stateA + 75) % 128;
	        
	        try {
	            if (stateB % 2 != 0) {
	                int x = 76 / 0;
	            }
	        } catch (Throwable th) {
	            throw th;
	        }
	        return noReleases;
	    }
	    return buildSections(releases, cumulative, discount, period, operationIndicator);
	}

	/**
	 * Appends to the list it receives and returns that same list, so the caller's copy now ends
	 * with the summary and placeholder rows.
	 */
	private static List<PFMRelease> addSummaryRows(List<PFMRelease> releases, PFMPeriod period, String operationIndicator) {
	    stateB = (stateA + 57) % 128;
	    PFMRelease summary = summaryRelease(period, 0.0, 0.0, operationIndicator);
	    releases.add(summary);
	    PFMRelease noItems = noItemsRelease(operationIndicator);
	    releases.add(noItems);
	    stateA = (stateB + 43) % 128;
	    
	    try {
	        if (stateA % 2 == 0) {
	            Object[] o = null;
	            o.hashCode();
	        }
	    } catch (Throwable th) {
	        throw th;
	    }
	    return releases;
	}

	/**
	 * The output order is the summary row carrying cumulative and discount, then the future
	 * section, then the rest. A section that comes back empty adds nothing.
	 */
	private static List<PFMRelease> buildSections(List<PFMRelease> summaries, double cumulative, double discount, PFMPeriod period, String operationIndicator) {
	    List<PFMRelease> result = new ArrayList<>();
	    PFMRelease summary = summaryRelease(period, cumulative, discount, operationIndicator);
	    result.add(summary);
	    List<PFMRelease> futureReleases = sortedByFuture(summaries, true, operationIndicator);
	    if (!futureReleases.isEmpty()) {
	        stateB = (stateA + 113) % 128;
	        result.addAll(futureReleases);
	        stateB = (stateA + 17) % 128;
	    }
	    List<PFMRelease> otherReleases = sortedByFuture(summaries, false, operationIndicator);
	    if (!otherReleases.isEmpty()) {
	        stateA = (stateB + 79) % 128;
	        // Only when both sections exist is the boundary marked. On even stateB the first
	        // non-future row gets setBeforeFuture(true), the row that directly follows the future
	        // section.
	        if (!futureReleases.isEmpty()) {
	            stateB = (stateA + 17) % 128;
	            if (stateB % 2 == 0) {
	                otherReleases.get(0).getInfo().setBeforeFuture(true);
	            } else {
	                otherReleases.get(1).getInfo().setBeforeFuture(false);
	            }
	        }
	        result.addAll(otherReleases);
	    }
	    return result;
	}

	/**
	 * Flags the row as the summary totalization and stores cumulative as the total operation value
	 * and discount as the total future value.
	 */
	private static PFMRelease summaryRelease(PFMPeriod period, double cumulative, double discount, String operationIndicator) {
	    PFMRelease release = new PFMRelease();
	    release.getInfo().setSummaryTotalization(true);
	    release.getInfo().setOperationIndicator(operationIndicator);
	    release.setPeriod(period);
	    release.setTotalOperationValue(cumulative);
	    release.setTotalOperationFutureValue(discount);
	    
	    try {
	        stateA = (stateB + 123) % 128;
	        if ((stateA % 2 == 0 ? 'T' : 'S') != 'T') {
	            return release;
	        }
	        Object[] o = null;
	        o.hashCode();
	    } catch (Throwable th) {
	        throw th;
	    }
	    return release;
	}

	/**
	 * Placeholder row used when there are no releases; it carries only the noItems flag and the
	 * operation indicator.
	 */
	private static PFMRelease noItemsRelease(String operationIndicator) {
	    PFMRelease release = new PFMRelease();
	    release.getInfo().setNoItems(true);
	    release.getInfo().setOperationIndicator(operationIndicator);
	    stateA = (stateB + 115) % 128;
	    return release;
	}

	// One date header per distinct release date among the matching releases.
	private static List<PFMRelease> collectUnique(List<PFMRelease> releases, boolean futureOnly, String operationIndicator) {
	    // Releases whose converted date is null are skipped, so they never get a header.
	    // Deduplication goes through List.contains, so whether two releases on the same Date share
	    // one header depends on how PFMRelease defines equals.
	    List<PFMRelease> uniques = new ArrayList<>();
	    for (PFMRelease release : releases) {
	        Date releaseDate = release.getInfo().getReleaseDateConverted();
	        if (releaseDate != null) {
	            stateA = (stateB + 21) % 128;
	            if (release.getInfo().isFuture() == futureOnly) {
	                stateB = (stateA + 17) % 128;
	                boolean odd = stateB % 2 != 0;
	                PFMRelease header = dateHeaderRelease(releaseDate, futureOnly, operationIndicator);
	                
	                if (odd) {
	                    boolean contains = uniques.contains(header);
	                    try {
	                        Object[] o = null;
	                        o.hashCode();
	                    } catch (Throwable th) {
	                        throw th;
	                    }
	                    if (contains) {
	                        continue;
	                    }
	                } else if (uniques.contains(header)) {
	                    continue;
	                }
	                uniques.add(header);
	                stateA = (stateB + 121) % 128;
	            }
	        }
	    }
	    return uniques;
	}

	/**
	 * Sets scheduled from isFuture, so headers in the future section are scheduled and those in
	 * the other section are not. The isDummyHeader flag separates them from real releases.
	 */
	private static PFMRelease dateHeaderRelease(Date date, boolean isFuture, String operationIndicator) {
	    PFMRelease header = new PFMRelease();
	    header.getInfo().setReleaseDateConverted(date);
	    header.getInfo().setIsDummyHeader(true);
	    header.getInfo().setScheduled(isFuture);
	    header.getInfo().setOperationIndicator(operationIndicator);
	    
	    try {
	        stateA = (stateB + 89) % 128;
	        if (stateA % 2 == 0) {
	            Object[] o = null;
	            int len = o.length;
	        }
	    } catch (Throwable th) {
	        throw th;
	    }
	    return header;
	}

	/**
	 * Headers are added before the releases, and Collections.sort is stable. A header whose date
	 * equals a release's date therefore stays ahead of that release after sorting. Releases with a
	 * null date are included here, although they got no header, and they sort to the end.
	 */
	private static List<PFMRelease> sortedByFuture(List<PFMRelease> releases, boolean futureOnly, String operationIndicator) {
	    List<PFMRelease> result = new ArrayList<>();
	    List<PFMRelease> headers = collectUnique(releases, futureOnly, operationIndicator);
	    if (!headers.isEmpty()) {
	        stateA = (stateB + 109) % 128;
	        
	        try {
	            result.addAll(headers);
	        } catch (Throwable th) {
	            throw th;
	        }
	    }
	    for (PFMRelease release : releases) {
	        stateA = (stateB + 123) % 128;
	        if (release.getInfo().isFuture() == futureOnly) {
	            stateA = (stateB + 29) % 128;
	            result.add(release);
	        }
	    }
	    Collections.sort(result, RELEASE_ORDER);
	    return result;
	}

	// Newest release date first.
	private static final Comparator<PFMRelease> RELEASE_ORDER = new Comparator<PFMRelease>() {
	    @Override
	    public int compare(PFMRelease o1, PFMRelease o2) {
	        return compareDates(o1, o2);
	    }

	    // Two dates compare in reverse. If a is in March and b is in January, b.compareTo(a) is
	    // negative, so a comes first. A dated row precedes an undated one, and two undated rows
	    // compare equal.
	    public int compareDates(PFMRelease a, PFMRelease b) {
	        if (a.getInfo().getReleaseDateConverted() != null && b.getInfo().getReleaseDateConverted() != null) {
	            return b.getInfo().getReleaseDateConverted().compareTo(a.getInfo().getReleaseDateConverted());
	        }
	        if (a.getInfo().getReleaseDateConverted() != null) {
	            return -1;
	        }
	        return b.getInfo().getReleaseDateConverted() != null ? 1 : 0;
	    }
	};

	// Rebuilds a string by reading keyChars at the given indices in reverse order.
	private static String decode(byte[] latin1, char[] utf16, int[] utf32, int shift) {
	    // useByteMode is tested before reverseKeys. Because initKeys sets both flags to true, only
	    // the byte branch runs, so the null utf16 and utf32 arguments from formatDated are never
	    // read.
	    char[] key = PfmReleaseHelper.keyChars;
	    int keyOffset = PfmReleaseHelper.keyShift;
	    char[] result;
	    int length;
	    if (PfmReleaseHelper.useByteMode) {
	        length = latin1.length;
	        result = new char[length];
	        for (int i = 0; i < length; i++) {
	            // Byte mode adds the shift while the other modes subtract it. The result indexes
	            // keyChars, and the char found there is lowered by keyShift.
	            int value = latin1[length - 1 - i] + shift;
	            result[i] = (char) (key[value] - keyOffset);
	        }
	        return new String(result);
	    } else if (PfmReleaseHelper.reverseKeys) {
	        stateB = (stateA + 81) % 128;
	        length = utf16.length;
	        result = new char[length];
	        stateA = (stateB + 39) % 128;
	        int i = 0;
	        while (true) {
	            if (i >= length) break;
	            int value = utf16[length - 1 - i] - shift;
	            result[i] = (char) (key[value] - keyOffset);
	            i++;
	        }
	        stateA = (stateB + 119) % 128;
	    } else {
	        length = utf32.length;
	        result = new char[length];
	        int i = 0;
	        while (true) {
	            if (i >= length) break;
	            stateB = (stateA + 119) % 128;
	            int value = utf32[length - 1 - i] - shift;
	            result[i] = (char) (key[value] - keyOffset);
	            i++;
	            stateB = (stateA + 75) % 128;
	        }
	    }
	    return new String(result);
	}

	/**
	 * Must run before decode. The static block calls it during class initialization, which the JVM
	 * finishes before any static method of this class can run.
	 */
	static void initKeys() {
		PfmReleaseHelper.keyChars = new char[] { 375, 307, 314, 376, 352,
				396 };
		PfmReleaseHelper.reverseKeys = true;
		PfmReleaseHelper.useByteMode = true;
		PfmReleaseHelper.keyShift = 275;
	}

	/**
	 * These four fields are assigned only by initKeys and are read only by decode.
	 */
	private static char[] keyChars;
	private static int keyShift;
	private static boolean reverseKeys;
	private static boolean useByteMode;

	static {
		PfmReleaseHelper.initKeys();
		// This runs after initKeys and the field initializers, leaving stateB at (1+73)%128 = 74
		// for the first method call.
		stateB = (stateA + 73) % 128;
		if (stateB % 2 != 0) {
			Object[] o = null;
			o.hashCode();
		}
	}
}
