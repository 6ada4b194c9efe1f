/*
 * Renders the date header of a group of statement releases and shapes the vertical timeline bars
 * above and below it. bindRelease sets the title from formatHeader, then resets the background,
 * bar continuity and visibility to defaults. It then lets updateTimeline choose one of three cases
 * from the release info's flags. The background overrides recolour both bars around each
 * base-class background change, so every path leaves the bars matching the content background. The
 * views, colours and clock are filled in by PFMStatementHeaderItemView_, so binding works only on
 * an instance of that subclass after its layout is inflated.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import java.util.Date;

import o.Clock;
import support.DateFormatter;
import o.ClickableViewHolder;
import support.PairCipher;

/**
 * Header row of the PFM statement: shows the date title of a group of releases and
 * the timeline bars drawn above and below it.
 */
public class PFMStatementHeaderItemView extends PFMStatementItemView implements ClickableViewHolder.Binder {

    /**
     * These four views are assigned in onViewChanged of PFMStatementHeaderItemView_ after
     * inflation, and stay null before that, so bindRelease would throw a NullPointerException.
     */
    TextView titleText;

    ConstraintLayout contentLayout;

    PFMTimelineVerticalDecorationView timelineTop;

    PFMTimelineVerticalDecorationView timelineBottom;

    /**
     * Both bar colours are loaded once in the subclass init; the background overrides below choose
     * which bar gets which colour.
     */
    int barColorNormal;
    int barColorHighlight;
    /**
     * Supplies the current time that formatHeader compares the release date with.
     */
    Clock clock;

    public PFMStatementHeaderItemView(Context context) {
        super(context);
    }

    public PFMStatementHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementHeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object item) {

        // An item that is not a PFMRelease fails here with a ClassCastException.
        bindRelease((PFMRelease) item);
    }

    public void bindRelease(PFMRelease pfmRelease) {

        // The normalized current time is the action date; the release date is both compared with
        // it and formatted as the title text.
        String title = formatHeader(pfmRelease, DateFormatter.normalize(clock.now().getTime()),
                pfmRelease.getInfo().getReleaseDateConverted());
        titleText.setText(title);
        // The content description is the same string as the visible title, so accessibility
        // services announce what is shown.
        titleText.setContentDescription(title);

        // The branches in updateTimeline change only some of these settings, so all of them are
        // reset on every bind; otherwise a hidden or cut bar from an earlier bind of the same view
        // would remain.
        applyTopBackground(contentLayout);
        setTimelineContinuous(true);

        timelineTop.setVisibility(View.VISIBLE);
        timelineBottom.setVisibility(View.VISIBLE);

        updateTimeline(pfmRelease);
    }

    /**
     * Picks how the timeline around this header is drawn, branching to
     * {@link #updateSortOrder(PFMRelease)} or {@link #updateLines(PFMRelease, boolean)}.
     */
    private void updateTimeline(PFMRelease pfmRelease) {

        // Only non-future releases can reach the two early-return branches; updateLines runs for
        // future releases and for past ones that carry neither flag.
        boolean future = pfmRelease.getInfo().isFuture();

        if (!future && pfmRelease.getInfo().isBeforeFuture()) {

            updateSortOrder(pfmRelease);
            return ;
        }

        // Only the top bar is hidden; the top background and continuous bars set by bindRelease
        // stay as they are.
        if (!future && pfmRelease.getInfo().isBeforeNoFuture()) {

            timelineTop.setVisibility(View.INVISIBLE);
            return ;
        }

        updateLines(pfmRelease, future);
    }

    /**
     * Cuts the timeline at the bottom or at the top, depending on the sort order.
     */
    private void updateSortOrder(PFMRelease pfmRelease) {

        // For oldest-first order the bottom background is used and the bottom bar is cut.
        // Otherwise the top background from bindRelease stays and the top bar is cut instead.
        if (pfmRelease.getInfo().isSortByOldest()) {

            applyBottomBackground(contentLayout);
            timelineBottom.setContinuous(false);
        } else {
            timelineTop.setContinuous(false);
        }
    }

    /**
     * Highlights the header of future releases and hides the timeline of a header in the
     * first position whose release is not after the welcome item.
     */
    private void updateLines(PFMRelease pfmRelease, boolean future) {

        // A future release gets the selected background, with both bars in the normal colour and
        // both cut. Any other release gets white with both bars highlighted.
        if (future) {

            applySelectedBackground(contentLayout);
            setTimelineContinuous(false);
        } else {

            applyWhiteBackground(contentLayout);
        }

        // firstPosition comes from the base class and is false after reset(), so both bars are
        // hidden only when the row was explicitly marked first.
        if (firstPosition && !pfmRelease.getInfo().isAfterWelcome()) {

            timelineTop.setVisibility(View.INVISIBLE);
            timelineBottom.setVisibility(View.INVISIBLE);
        }
    }

    private void setTimelineContinuous(boolean continuous) {

        timelineTop.setContinuous(continuous);
        timelineBottom.setContinuous(continuous);
    }

    private String formatHeader(PFMRelease pfmRelease, Date actionDate, Date title) {

        // The action date's key is compared with the title date's key in the fallback below.
        String actionDateString = DateFormatter.formatKey(actionDate);

        // Date.equals compares milliseconds, so this branch needs the normalized release date and
        // the normalized now to be the same instant; only then does the header string resource
        // precede the long date.
        if (DateFormatter.normalize(pfmRelease.getInfo().getReleaseDateConverted())
                .equals(actionDate)) {

            return getResources().getString(R.string.pfm_statement_header_item_view_string)
                    + decode(new char[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2).intern()
                    + DateFormatter.formatLong(title);
        }

        String titleDateString = DateFormatter.formatKey(title);

        // Otherwise equal keys (compared ignoring case) give the long form. An empty title key
        // always falls through to the short form.
        if (!TextUtils.isEmpty(titleDateString) && titleDateString.equalsIgnoreCase(actionDateString)) {

            return DateFormatter.formatLong(title);
        }

        return DateFormatter.formatShort(title);
    }

    @Override
    protected void applyBottomBackground(View contentView) {

        // Colours are set before the background changes, and each bar is invalidated afterwards so
        // it redraws with its new colour. The bottom background takes a highlighted top bar and a
        // normal bottom bar.
        timelineTop.setBarColor(barColorHighlight);
        timelineBottom.setBarColor(barColorNormal);

        super.applyBottomBackground(contentView);

        timelineTop.invalidate();
        timelineBottom.invalidate();
    }

    @Override
    protected void applyTopBackground(View contentView) {

        // The top background is the mirror of the bottom one: a normal top bar and a highlighted
        // bottom bar.
        timelineTop.setBarColor(barColorNormal);
        timelineBottom.setBarColor(barColorHighlight);

        super.applyTopBackground(contentView);

        timelineTop.invalidate();
        timelineBottom.invalidate();
    }

    @Override
    protected void applyWhiteBackground(View contentView) {

        // The white background highlights both bars.
        timelineTop.setBarColor(barColorHighlight);
        timelineBottom.setBarColor(barColorHighlight);

        super.applyWhiteBackground(contentView);

        timelineTop.invalidate();
        timelineBottom.invalidate();
    }

    @Override
    protected void applySelectedBackground(View contentView) {

        // The selected background uses the normal colour for both bars, because the content itself
        // takes the highlight colour in the base class.
        timelineTop.setBarColor(barColorNormal);
        timelineBottom.setBarColor(barColorNormal);

        super.applySelectedBackground(contentView);

        timelineTop.invalidate();
        timelineBottom.invalidate();
    }

    /**
     * Keys of the string decoder below.
     */
    private static char keyFirst = '\u9fc7';
    private static char keySecond = '\ude2c';
    private static char keyThird = '\u4502';
    private static char keyFourth = '\u78d1';

    // Decodes the buffer two chars at a time and keeps the first size chars.
    private static String decode(char buffer[], int size) {
        char dbuffer[] = new char[buffer.length];
        char oper[] = new char[2];
        // Each step reads buffer[count] and buffer[count + 1], so the buffer length has to be
        // even.
        for (int count = 0; count < buffer.length; count += 2) {
            oper[0] = buffer[count];
            oper[1] = buffer[1 + count];
            // Each pair is decrypted with the four static keys, read back from oper, and stored at
            // the same two positions in the output.
            PairCipher.decrypt(oper, keyFirst, keySecond, keyThird, keyFourth);
            dbuffer[count] = oper[0];
            dbuffer[1 + count] = oper[1];
        }

        // Only the first size chars are returned, so size can be at most the buffer length.
        return new String(dbuffer, 0, size);
    }

}
