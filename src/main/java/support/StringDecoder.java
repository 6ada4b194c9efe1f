/*
 * Builds release notices. createMessage joins a text prefix produced by decode with the release
 * description and formats the release date. configureWindows gives a notice two time windows on
 * the release date. decode rebuilds a string from a slice of the static character table through
 * optional steps chosen by its parameters. The static cursor and offset fields are rewritten on
 * each call and shared by all instances, but the string decode returns does not depend on them.
 */
package support;

import br.com.daldadex.pf.api.model.Release;

import java.util.Calendar;
import java.util.Date;

public class StringDecoder {
    private static int cursor = 0;
    private static int offset = 1;
    private static char[] table = {'y', '\u00e9', '\u00f5', '\u0101', '\u0144', '\u0142', '\u00d5'};

    public void configureWindows(Release wrapper, ReleaseNotice message) {
        Date date = DateConverter.toDate(wrapper.getDate());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Only the hour changes; minutes, seconds and milliseconds keep the release date's values,
        // so a date at 14:30 gives slots at 08:30 and 10:30.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        long firstStart = calendar.getTimeInMillis();
        TimeSlot first = new TimeSlot(false, firstStart, 0);

        calendar.set(Calendar.HOUR_OF_DAY, 10);
        long firstEnd = calendar.getTimeInMillis();
        TimeSlot second = new TimeSlot(false, firstEnd, 0);

        TimeWindow firstWindow = new TimeWindow();
        firstWindow.setSlot(first);

        TimeWindow secondWindow = new TimeWindow();
        secondWindow.setSlot(second);

        message.setFirstWindow(firstWindow);
        message.setSecondWindow(secondWindow);

        offset = (cursor + 43) % 128;
        int protocol = offset % 2;
    }

    public ReleaseNotice createMessage(Release wrapper) {

        ReleaseNotice message = new ReleaseNotice();

        // The prefix depends only on these constant arguments, so it is the same for every
        // release, and interning makes each call return the same String instance.
        message.setText(decode(new byte[]{0, 0, 1, 1, 1, 1, 1}, false, new int[]{0, 7, 151, 0}).intern() + wrapper.getDescription());

        message.setDateText(DateFormatProvider.getDisplayFormat().format(wrapper.getReleaseDate()));
        offset = (cursor + 81) % 128;
        int value = offset % 2;
        return message;
    }

    /**
     * parameters holds, in order, the start index into table, the symbol count, a value subtracted
     * from each symbol when positive, and a rotation amount. A start plus count beyond the table
     * makes arraycopy throw.
     */
    private static String decode(byte[] missingSymbols, boolean offsetEven, int[] parameters) {
        int from = parameters[0];
        int nbSymbols = parameters[1];
        int c = parameters[2];
        int slide = parameters[3];

        try {
            char[] tabFrom = new char[nbSymbols];
            System.arraycopy(table, from, tabFrom, 0, nbSymbols);

            if (missingSymbols != null) {
                char[] missing = new char[nbSymbols];
                char prevChar = '\0';
                for (int j = 0; j < nbSymbols; j++) {
                    // With a flag of 1, each symbol becomes twice its table value plus one, minus
                    // the previous output symbol; with 0 the plus one is dropped. Each output
                    // therefore depends on all symbols before it, and missingSymbols must be at
                    // least as long as the count.
                    if (missingSymbols[j] == 1) {
                        cursor = (offset + 47) % 128;
                        int value = cursor % 2;

                        prevChar = missing[j] = (char) ((1 + (tabFrom[j] << 1)) - prevChar);
                    } else {
                        prevChar = missing[j] = (char) (((tabFrom[j] << 1)) - prevChar);
                    }
                }
                tabFrom = missing;
            }

            // Rotates left by slide, so abcde with slide 2 becomes cdeab. slide must not exceed
            // the symbol count.
            if (slide > 0) {
                char[] slided = new char[nbSymbols];
                System.arraycopy(tabFrom, 0, slided, 0, nbSymbols);
                System.arraycopy(slided, 0, tabFrom, nbSymbols - slide, slide);
                System.arraycopy(slided, slide, tabFrom, 0, nbSymbols - slide);
            }

            // The reversal runs after the rotation, so the two steps applied in the other order
            // would give a different string.
            if (offsetEven) {
                char[] reversed = new char[nbSymbols];
                for (int j = 0; j < nbSymbols; j++) {
                    cursor = (offset + 43) % 128;
                    int value = cursor % 2;
                    reversed[j] = tabFrom[nbSymbols - j - 1];
                }
                cursor = (offset + 117) % 128;
                int value = cursor % 2;
                tabFrom = reversed;
            }
            if (c > 0) {
                offset = (cursor + 109) % 128;
                int value = offset % 2;
                for (int j = 0; j < nbSymbols; j++) {
                    tabFrom[j] -= parameters[2];
                }
            }
            return new String(tabFrom);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
