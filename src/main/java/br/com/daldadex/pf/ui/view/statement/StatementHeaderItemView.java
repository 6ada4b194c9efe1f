/*
 * Date header row of the statement timeline. bind builds a label from the release's date and sets
 * it as both text and accessibility description. It then picks the container background and the
 * look of the top and bottom timeline segments from the release's flags and the row's
 * firstPosition. Every bind first sets the selected background, continuous segments and both
 * segments visible, so these properties do not carry over from a previously bound item.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.Release;
import br.com.daldadex.pf.ui.view.TimelineVerticalDecorationView;

import java.util.Date;

import app.BindableViewHolder;
import common.DateFormatter;
import br.com.daldadex.pf.R;

public class StatementHeaderItemView extends StatementItemView implements BindableViewHolder.Bindable<Release> {

    /**
     * Lookup data read only by decode.
     */
    private static char[] decodeTable = {'{', 'o'};
    private static int decodeOffset = 79;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    TextView dateText;

    RelativeLayout container;

    TimelineVerticalDecorationView timelineStart;

    TimelineVerticalDecorationView timelineEnd;

    public StatementHeaderItemView(Context context) {
        super(context);
    }

    public StatementHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementHeaderItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(Release item) {
        Date today = DateFormatter.normalize(new Date());
        Date date = item.getDate();
        String formattedDate = buildDateLabel(item, today, date);

        dateText.setText(formattedDate);
        dateText.setContentDescription(formattedDate);

        setSelectedBackground(container);

        applyContinuous(true);

        timelineStart.setVisibility(VISIBLE);
        timelineEnd.setVisibility(VISIBLE);


        // Order matters: breaksTimeline wins over hidesTimelineStart. The highlight and
        // first-position checks run only when neither flag is set.
        if (item.breaksTimeline()) {
            // A break that ends the timeline gets the deselected background and a broken bottom
            // segment. Any other break only breaks the top segment.
            if (item.endsTimeline()) {
                setDeselectedBackground(container);
                timelineEnd.setContinuous(false);
            } else {
                timelineStart.setContinuous(false);
            }

        } else if (item.hidesTimelineStart()) {
            timelineStart.setVisibility(INVISIBLE);

        } else {

            // date is raw while today is normalized. For example, a highlighted release dated
            // tomorrow gets the alt background and both segments broken, while one dated yesterday
            // gets white.
            if ((date.after(today) || date.equals(today)) && item.isHighlighted()) {
                setAltBackground(container);
                applyContinuous(false);
            } else {
                setWhiteBackground(container);
            }

            // firstPosition comes from setFirstPosition. A first row whose release has no timeline
            // hides both segments.
            if (firstPosition && !item.hasTimeline()) {
                timelineStart.setVisibility(INVISIBLE);
                timelineEnd.setVisibility(INVISIBLE);
            }
        }
    }

    private void applyContinuous(boolean value) {
        timelineStart.setContinuous(value);
        timelineEnd.setContinuous(value);
    }

    private String buildDateLabel(Release item, Date today, Date date) {
        String todayFormattedDate = DateFormatter.formatDay(today);
        // Three outcomes. A release whose normalized date equals today gets the string resource,
        // the string built by decode, then the time. Otherwise a date whose formatted day matches
        // today's, compared case-insensitively and only when non-empty, shows just the time. Any
        // other date shows the full date.
        if (DateFormatter.normalize(item.getDate()).equals(today)) {
            return getResources().getString(R.string.pfm_statement_header_item_view_string)
                    + decode(new byte[]{-126, -127}, null, null, 175 - AndroidCharacter.getMirror('0')).intern()
                    + DateFormatter.formatTime(date);
        } else {
            String formattedDate = DateFormatter.formatDay(date);
            if (!TextUtils.isEmpty(formattedDate) && formattedDate.equalsIgnoreCase(todayFormattedDate)) {
                return DateFormatter.formatTime(date);
            } else {
                return DateFormatter.formatDate(date);
            }
        }
    }

    // Rebuilds a string from the lookup table, reading the indices back to front.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        char[] table = decodeTable;
        int offset = decodeOffset;
        // While decodeFromBytes is true only this branch runs and chars and ints are never read.
        // That is the only condition under which buildDateLabel's null arguments are not
        // dereferenced.
        if (decodeFromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Reads bytes back to front. Each byte plus shift indexes the table, and offset is
                // subtracted from the entry. An index outside the table throws
                // ArrayIndexOutOfBoundsException.
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }
        // The ints branch runs when decodeFromChars is false, and it subtracts shift instead of
        // adding it.
        if (!decodeFromChars) {
            int length = ints.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }
}
