/*
 * Shows one statement entry (a Release) as a list row. The row has title and amount text, an
 * accessibility label, vertical timeline segments above and below, optional primary and secondary
 * labels, and a status badge whose text and colors follow the release's flags. bind goes through
 * showRelease, which runs a fixed sequence: reset, texts, timeline, selection, colors,
 * announcement, then status text, so later steps overwrite what earlier ones set. Status strings
 * come from the per-instance messages map, keyed by strings from the two static decoders. The
 * row-position flags read in updateTimeline are inherited from StatementItemView.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.Release;
import br.com.daldadex.pf.ui.view.TimelineVerticalDecorationView;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import java.io.InvalidObjectException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import common.AmountFormatters;
import o.BlockCipher;
import o.Logger;
import app.BindableViewHolder;
import common.ReleaseTextBuilder;
import common.ReleaseVisibilityChecker;
import androidx.core.content.ContextCompat;
import common.StringNormalizer;
import o.ThemeResolver;
import common.VisibilityChecker;
import br.com.daldadex.pf.R;

public class StatementReleaseItemView extends StatementItemView implements BindableViewHolder.Bindable<Release> {
    /**
     * Tables read by the decoders: decodeBytes copies slices of encodedChars, and decodeInts
     * clones cipherKey on every call so BlockCipher.process never writes into the shared array.
     */
    private static char[] encodedChars = {};
    private static int[] cipherKey = {};

    /**
     * Child views that showRelease and the status helpers write to; nothing in this class assigns
     * them, so they must be set before bind runs.
     */
    RelativeLayout container;
    TextView amountView;
    TextView titleView;
    TextView secondaryLabel;
    TextView primaryLabel;
    TimelineVerticalDecorationView timelineTop;
    TimelineVerticalDecorationView timelineBottom;
    CustomItauFontTextView statusView;

    /**
     * Decides whether a scheduled release shows its primary label; its isVisible can throw
     * InvalidObjectException, which updatePrimaryLabel logs.
     */
    private VisibilityChecker releaseChecker;

    /**
     * Maps interned decoded keys to localized strings from resources; lookupMessage and
     * styleStatus read it, and a missing key yields null.
     */
    private final Map<String, String> messages = new HashMap<>();

    public StatementReleaseItemView(Context context) {
        super(context);
        initMessages();
    }

    public StatementReleaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMessages();
    }

    public StatementReleaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMessages();
    }

    private void initMessages
            () {
        // Every constructor calls this, so the checker is rebuilt each time, while the map below
        // is filled only while it is still empty; a repeated key replaces the earlier entry, as
        // HashMap.put does.
        releaseChecker = new ReleaseVisibilityChecker(getContext());
        if (messages.isEmpty()) {
            messages.put(decodeInts(new int[]{}, Color.alpha(0) + 6).intern(), getContext().getResources().getString(R.string.statement_release_item_view_alpha));
            messages.put(decodeBytes(null, true, new int[]{}).intern(), getContext().getResources().getString(R.string.statement_release_item_view_decode_bytes));
            messages.put(decodeInts(new int[]{}, 8 - KeyEvent.getDeadChar(0, 0)).intern(), getContext().getResources().getString(R.string.statement_release_item_view_dead_char));
            float minVolume = AudioTrack.getMinVolume();
            messages.put(decodeInts(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12).intern(), getContext().getResources().getString(R.string.statement_release_item_view_decode_ints_2));
            messages.put(decodeBytes(new byte[]{}, true, new int[]{}).intern(), getContext().getResources().getString(R.string.statement_release_item_view_decode_bytes_5));
            messages.put(decodeBytes(new byte[]{}, false, new int[]{}).intern(), getContext().getResources().getString(R.string.statement_release_item_view_decode_bytes_6));
            messages.put(decodeInts(new int[]{}, 5 - TextUtils.getOffsetBefore("", 0)).intern(), getContext().getResources().getString(R.string.statement_release_item_view_offset_before));
            messages.put(decodeInts(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 13).intern(), getContext().getResources().getString(R.string.statement_release_item_view_touch_slop));
            messages.put(decodeInts(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 6).intern(), getContext().getResources().getString(R.string.statement_release_item_view_edge_slop));
            messages.put(decodeBytes(new byte[]{}, true, new int[]{}).intern(), getContext().getResources().getString(R.string.statement_release_item_view_decode_bytes_2));
            messages.put(decodeBytes(new byte[]{}, true, new int[]{}).intern(), getContext().getResources().getString(R.string.statement_release_item_view_decode_bytes_3));
            float originLength = PointF.length(0.0F, 0.0F);
            messages.put(decodeInts(new int[]{}, 14 - (originLength > 0.0F ? 1 : originLength == 0.0F ? 0 : -1)).intern(), getContext().getResources().getString(R.string.statement_release_item_view_decode_ints));
            messages.put(decodeBytes(new byte[]{}, true, new int[]{}).intern(), getContext().getString(R.string.statement_release_item_view_decode_bytes_4));
        }
    }

    /**
     * Entry point used by BindableViewHolder; all rendering happens in showRelease.
     */
    @Override
    public void bind(Release item) {
        showRelease((Release) item);
    }

    public void showRelease(Release release) {
        // The alternative description wins only when it is non-null and non-empty; for example an
        // alternative of "" falls back to getDescription().
        String message = (release.getAlternativeDescription() == null || release.getAlternativeDescription().isEmpty()) ? release.getDescription() : release.getAlternativeDescription();

        // A recycled row may still have continuous lines or visible labels from its last release,
        // so these are cleared before anything else is set.
        resetTimelines();

        titleView.setText(message);
        // The spoken label uses the currency format while the visible amount below uses the
        // decimal format.
        String formattedAmount = AmountFormatters.currencyFormat().format(release.getAmount());
        String label = ReleaseTextBuilder.buildLabel(getContext(), message, formattedAmount);
        container.setContentDescription(label);
        amountView.setText(AmountFormatters.decimalFormat().format(release.getAmount()));

        // setSelectableWithTimeline may already call updateStatusText and updateColors; they run
        // again below, so the status text and colors left at the end come from updateColors and
        // updateStatusText.
        updateTimeline(release);
        setSelectableWithTimeline(release);
        updateColors(release);
        announceRelease(release);
        updateStatusText(release);
    }

    private void updatePrimaryLabel(Release release) {
        // Only scheduled releases that the checker accepts get labels; this method only turns
        // labels on and relies on resetTimelines having hidden them first. The secondary label
        // shows only while the release is unconfirmed.
        if (release.isScheduled()) {
            try {
                if (releaseChecker.isVisible(release)) {
                    primaryLabel.setVisibility(VISIBLE);
                    if (release.isConfirmed()){
                        secondaryLabel.setVisibility(GONE);
                    } else {
                        secondaryLabel.setVisibility(VISIBLE);
                    }
                }
            } catch (InvalidObjectException e) {
                Logger.logError(e.getLocalizedMessage(), e);
            }
        }
    }

    private void resetTimelines() {
        timelineTop.setContinuous(false);
        timelineBottom.setContinuous(false);
        primaryLabel.setVisibility(GONE);
        secondaryLabel.setVisibility(GONE);
    }

    /**
     * Sets line continuity and hides the segments that fall outside the row's group.
     */
    private void updateTimeline(Release release) {
        Calendar calendarActual = Calendar.getInstance();
        Date now = new Date();
        calendarActual.setTime(now);
        // Writing DATE back with its own value leaves the calendar at the current instant, so the
        // comparison below includes the time of day.
        calendarActual.set(Calendar.DATE, calendarActual.get(Calendar.DATE));

        // Future releases and scheduled ones get broken lines and decodeBytesAndApply; only past,
        // unscheduled releases get continuous lines and applyStatusDefault.
        if (release.getDate().after(calendarActual.getTime())) {
            timelineTop.setContinuous(false);
            timelineBottom.setContinuous(false);
            decodeBytesAndApply(container);
        } else {

            if (release.isScheduled()) {
                timelineTop.setContinuous(false);
                timelineBottom.setContinuous(false);
                decodeBytesAndApply(container);
            } else {
                timelineTop.setContinuous(true);
                timelineBottom.setContinuous(true);
                applyStatusDefault(container);
            }
        }

        timelineTop.setVisibility(VISIBLE);
        timelineBottom.setVisibility(VISIBLE);

        // Cases: first and in-day but not last hides the top; first, in-day and last hides both;
        // first and not in-day hides the bottom; not first but in-day hides the top; any other row
        // keeps both visible.
        if (releaseIsFirstShown) {
            if (releaseIsInDay) {
                if (!releaseIsLastShown) {
                    timelineTop.setVisibility(INVISIBLE);
                } else {
                    timelineTop.setVisibility(INVISIBLE);
                    timelineBottom.setVisibility(INVISIBLE);
                }
            } else {
                timelineBottom.setVisibility(INVISIBLE);
            }
        } else if (releaseIsInDay) {
            timelineTop.setVisibility(INVISIBLE);
        }
    }

    /**
     * For selectable releases this toggles the status between two texts and announces the matching
     * description; when the current text is not text_2 it switches to text_2, otherwise to text.
     * updateColors then runs so the color follows the new text. Non-selectable releases are left
     * untouched.
     */
    public void updateSecondaryLabel(Release release) {
        if (release.isSelectable()) {
            updatePrimaryLabel(release);
            if (!statusView.getText().equals(getResources().getString(R.string.pfm_statement_release_item_view_text_2))) {
                ReleaseTextBuilder.showMessage(getContext(), this, String.format(getContext().getString(R.string.pfm_statement_release_item_view_content_description), ReleaseTextBuilder.buildLabel(getContext(), release.getDescription(), AmountFormatters.currencyFormat().format(release.getAmount()))));
                statusView.setText(getResources().getString(R.string.pfm_statement_release_item_view_text_2));
                updateColors(release);
            } else {
                ReleaseTextBuilder.showMessage(getContext(), this, String.format(getContext().getString(R.string.pfm_statement_release_item_view_content_description_2), ReleaseTextBuilder.buildLabel(getContext(), release.getDescription(), AmountFormatters.currencyFormat().format(release.getAmount()))));
                statusView.setText(getResources().getString(R.string.pfm_statement_release_item_view_text));
                updateColors(release);
            }
        }
    }

    private void updateStatusText(Release release) {
        // A non-empty status on a non-selectable release goes to the badge logic and returns here,
        // so the transparent background below is not applied on that path.
        if (!TextUtils.isEmpty(release.getStatus()) && !release.isSelectable()) {
            updateStatusMessage(release);
            return;
        }
        // A selectable row that already has status text keeps it; otherwise the default message
        // replaces it.
        if (TextUtils.isEmpty(statusView.getText()) || !release.isSelectable()) {
            statusView.setText(lookupMessage(decodeInts(new int[]{}, 6 - TextUtils.indexOf("", "", 0, 0)).intern(), release));
        }
        statusView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void updateStatusMessage(Release release) {
        // Flags are tested in a fixed order and the first true one wins, so a release with several
        // flags set gets the earliest branch.
        String state = StringNormalizer.normalize(release.getStatus());

        if (release.hasBadgeStatus()) {
            applyStatus(state, release);
        } else if (release.hasDescriptionBadgeStatus()) {
            applyStatusFromText(state, release);
        } else if (release.hasTagStatus()) {
            statusView.setText(lookupMessage(decodeBytes(new byte[]{}, true, new int[]{}).intern(), release));
        } else if (release.hasDefaultTagStatus()) {
            statusView.setText(lookupMessage(decodeInts(new int[]{}, 6 - TextUtils.getCapsMode("", 0, 0)).intern(), release));
        } else if (release.hasBadgeTag()) {
            statusView.setText(lookupMessage(decodeBytes(new byte[]{}, true, new int[]{}).intern(), release));
        } else {
            updateStatusFallback(release, state);
        }
    }

    private void updateStatusFallback(Release release, String state) {
        // Same first-match rule as updateStatusMessage; the last branch uses the normalized status
        // itself as the key, so a status with no map entry gives null text.
        if (release.hasPrimaryTag()) {
            statusView.setText(lookupMessage(decodeInts(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 13).intern(), release));
        } else if (release.hasSecondaryTag() || release.hasOverrideTag()) {
            statusView.setText(lookupMessage(decodeBytes(new byte[]{}, true, new int[]{}).intern(), release));
        } else if (release.hasAlternateTag()) {
            statusView.setText(lookupMessage(decodeBytes(new byte[]{}, false, new int[]{}).intern(), release));
        } else if (release.hasShortTag()) {
            statusView.setText(lookupMessage(decodeInts(new int[]{}, 5 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), release));
        } else if (release.hasExtendedTag()) {
            statusView.setText(lookupMessage(decodeInts(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 14).intern(), release));
        } else if (release.hasLongTag()) {
            statusView.setText(lookupMessage(decodeInts(new int[]{}, KeyEvent.keyCodeFromString("") + 12).intern(), release));
        } else {
            statusView.setText(lookupMessage(state, release));
        }
    }

    /**
     * Paints the badge, then gives the title and amount the badge color; a badge-tag release also
     * replaces the text styleStatus may have set.
     */
    private void applyStatus(String state, Release release) {
        styleStatus(state, release);
        applyTextColor();
        if (release.hasBadgeTag()) {
            statusView.setText(lookupMessage(decodeBytes(new byte[]{}, true, new int[]{}).intern(), release));
        }
    }

    private void applyStatusFromText(String state, Release release) {
        styleStatus(state, release);
        applyTextColor();
        // Picks between two messages by whether the description contains a decoded substring;
        // getDescription must be non-null here.
        if (!release.getDescription().contains(decodeInts(new int[]{}, 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
            statusView.setText(lookupMessage(decodeBytes(new byte[]{}, true, new int[]{}).intern(), release));
        } else {
            statusView.setText(lookupMessage(decodeBytes(new byte[]{}, true, new int[]{}).intern(), release));
        }
    }

    private void applyTextColor() {
        // The theme attribute resolves to a color resource id, which ContextCompat turns into the
        // color applied to title and amount.
        int color = ContextCompat.getColor(getContext(), new ThemeResolver().resolve(getContext(), R.attr.transfer_edit_item_view_dark_color));
        titleView.setTextColor(color);
        amountView.setTextColor(color);
    }

    private void styleStatus(String state, Release release) {
        // The text changes only when the state matches one of two decoded values ignoring case;
        // the badge styling below applies in every case.
        if (state.equalsIgnoreCase(decodeBytes(new byte[]{}, true, new int[]{}).intern()) || state.equalsIgnoreCase(decodeInts(new int[]{}, 13 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
            statusView.setText(messages.get(decodeBytes(new byte[]{}, true, new int[]{}).intern()));
        }

        // Fills the badge shape with the themed color and sets white text on it.
        GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.pfm_statement_release_item_view_gradient_drawable);
        shape.setColor(ContextCompat.getColor(getContext(), new ThemeResolver().resolve(getContext(), R.attr.transfer_edit_item_view_dark_color)));
        statusView.setBackground(shape);
        statusView.setTextColor(Color.WHITE);

        // Zeroes all four margins on the status view's existing layout params object.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
    }

    private void updateColors(Release release) {
        // Starts from the default color. A selectable release whose status reads text gets the
        // selection color; otherwise an amount above zero that is not a credit gets the other
        // color. For example, amount 50.0, not credit and not selectable gives
        // statement_release_item_view_color, while amount 0 keeps the default.
        int color = ContextCompat.getColor(getContext(), R.color.transfer_account_item_view_text_color);

        if (release.isSelectable() && statusView.getText().equals(getResources().getString(R.string.pfm_statement_release_item_view_text))) {
            color = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_color);
        } else if (release.getAmount() > 0.0 && !release.isCredit()) {
            color = ContextCompat.getColor(getContext(), R.color.statement_release_item_view_color);
        }

        statusView.setTextColor(color);
        titleView.setTextColor(color);
        amountView.setTextColor(color);
        // Clearing the background here undoes any badge shape set earlier by styleStatus.
        statusView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void announceRelease(Release release) {
        // Speaks the plain description, not the alternative one shown in the title.
        announceForAccessibility(ReleaseTextBuilder.buildLabel(getContext(), release.getDescription(), AmountFormatters.currencyFormat().format(release.getAmount())));
    }

    public void setSelectableWithTimeline(Release release) {
        // Scheduled, selectable releases get labels and status text only: unconfirmed shows
        // text_2, confirmed shows text, and the early return skips the color update here;
        // showRelease still calls updateColors afterward, which for a confirmed release picks the
        // selection color.
        if (release.isScheduled()) {
            if (release.isSelectable()) {
                updatePrimaryLabel(release);
                if (!release.isConfirmed()) {
                    statusView.setText(getResources().getString(R.string.pfm_statement_release_item_view_text_2));
                } else {
                    statusView.setText(getResources().getString(R.string.pfm_statement_release_item_view_text));
                }
                return;
            }
        }
        updateStatusText(release);
        updateColors(release);
    }

    private String lookupMessage(String state, Release release) {
        // The release argument is unused; the result depends only on the key.
        return messages.get(state);
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decodeBytes(byte[] flags, boolean reverse, int[] parameters) {
        // parameters holds offset, length, shift and rotation in that order; it needs at least
        // four entries, and offset plus length must stay within encodedChars.
        int offset = parameters[0];
        int length = parameters[1];
        int shift = parameters[2];
        int rotation = parameters[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // Each char becomes twice its stored value minus the previous decoded char, plus one where
        // the flag is 1; flags needs at least length entries. Example: stored 3, previous 0, flag
        // 1 gives 7; then stored 5, flag 0 gives 10 - 7 = 3.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Rotates left by rotation, which must not exceed length; for example "abcde" with
        // rotation 2 becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int remaining = length - rotation;
            System.arraycopy(copy, 0, chars, remaining, rotation);
            System.arraycopy(copy, rotation, chars, 0, remaining);
        }
        // Reversal runs after rotation, so swapping these two steps would give a different result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Subtracting the shift from every char is the last step, after reversal.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= parameters[2];
            }
        }
        return new String(chars);
    }

    // Decodes an obfuscated string packed as pairs of ints, two chars per int.
    private static String decodeInts(int[] packed, int length) {
        char[] block = new char[4];
        // Each int carries two chars, so the output holds twice as many chars as there are ints.
        char[] chars = new char[packed.length << 1];
        int[] key = (int[]) cipherKey.clone();
        // Two ints are consumed per step, each split into high and low 16 bits; packed must have
        // an even length or packed[next] runs past the end.
        for (int index = 0; index < packed.length; index += 2) {
            block[0] = (char) (packed[index] >> 16);
            block[1] = (char) packed[index];
            int next = index + 1;
            block[2] = (char) (packed[next] >> 16);
            block[3] = (char) packed[next];
            // The four chars are read back from block afterward, so this relies on process writing
            // its result into block in place.
            BlockCipher.process(block, key, false);
            // Ints at index i and i+1 fill chars 2i through 2i+3; for example index 2 fills chars
            // 4 to 7.
            int target = index << 1;
            chars[target] = block[0];
            chars[target + 1] = block[1];
            chars[target + 2] = block[2];
            chars[target + 3] = block[3];
        }
        // Only the first length chars are kept, so length must not exceed twice packed.length.
        return new String(chars, 0, length);
    }

}
